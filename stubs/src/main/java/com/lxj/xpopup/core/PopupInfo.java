// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core.PopupInfo): the options a Builder collects.
package com.lxj.xpopup.core;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss = false;
    public int shadowBgColor = 0;
    public int maxWidth;
    public int maxHeight;
}
