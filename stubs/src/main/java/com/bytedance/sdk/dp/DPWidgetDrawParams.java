// Stand-in for the ByteDance content SDK draw-feed options (com.bytedance.sdk.dp.DPWidgetDrawParams).
package com.bytedance.sdk.dp;

import android.view.View;

public class DPWidgetDrawParams {
    public boolean mIsHideClose;
    public View.OnClickListener mCloseListener;
    public int mTitleTopMargin = -1;
    public int mDrawContentType;
    public int mDrawChannelType;
    public boolean mIsHideChannelName;
    public boolean mIsHideFollow;
    public IDPDrawListener mListener;

    private DPWidgetDrawParams() {
    }

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams hideClose(boolean hideClose, View.OnClickListener closeListener) {
        mIsHideClose = hideClose;
        mCloseListener = closeListener;
        return this;
    }

    /**
     * This stub stores titleTopMargin, drawContentType, drawChannelType, hideChannelName and
     * hideFollow, but its draw feed reads none of them. The SDK applies them to the feed.
     */
    public DPWidgetDrawParams titleTopMargin(int titleTopMargin) {
        mTitleTopMargin = titleTopMargin;
        return this;
    }

    public DPWidgetDrawParams drawContentType(int drawContentType) {
        mDrawContentType = drawContentType;
        return this;
    }

    public DPWidgetDrawParams drawChannelType(int drawChannelType) {
        mDrawChannelType = drawChannelType;
        return this;
    }

    public DPWidgetDrawParams hideChannelName(boolean hideChannelName) {
        mIsHideChannelName = hideChannelName;
        return this;
    }

    public DPWidgetDrawParams hideFollow(boolean hideFollow) {
        mIsHideFollow = hideFollow;
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        mListener = listener;
        return this;
    }
}
