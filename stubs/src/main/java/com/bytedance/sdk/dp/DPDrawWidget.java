// Part of the ByteDance content SDK stand-in: the draw widget that DPSdk.factory().createDraw(..) returns.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

final class DPDrawWidget implements IDPWidget {
    private final DPWidgetDrawParams params;
    private DPDrawFragment fragment;

    DPDrawWidget(DPWidgetDrawParams params) {
        this.params = params;
    }

    @Override
    public Fragment getFragment() {
        if (fragment == null) {
            fragment = new DPDrawFragment();
            fragment.setParams(params);
        }
        return fragment;
    }

    @Override
    public void destroy() {
        if (fragment != null) {
            fragment.setParams(null);
            fragment = null;
        }
    }
}
