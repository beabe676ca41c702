// Stand-in for the ByteDance content SDK entry (com.bytedance.sdk.dp.DPSdk): no remote content; init marks it ready
// and the factory builds placeholder feed widgets.
package com.bytedance.sdk.dp;

import android.content.Context;

public final class DPSdk {
    private static volatile boolean initSuccess;
    private static final IDPWidgetFactory FACTORY = DPDrawWidget::new;

    private DPSdk() {
    }

    public static void init(Context context, String configName, DPSdkConfig config) {
        initSuccess = true;
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
