// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core.CenterPopupView): the content centred, at most 72% of the screen wide unless maxWidth is set.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        if (popupInfo == null) {
            return 0;
        }
        return popupInfo.maxWidth == 0
                ? (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.72f) : popupInfo.maxWidth;
    }

    @Override
    int getContentGravity() {
        return Gravity.CENTER;
    }
}
