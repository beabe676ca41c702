// Stand-in for the ByteDance content SDK widget (com.bytedance.sdk.dp.IDPWidget): a fragment to place.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void destroy();
}
