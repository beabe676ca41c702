// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core.BottomPopupView): the content at the bottom, full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getPopupWidth() {
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    int getContentGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
