package unnamed;

import android.app.Activity;

import com.lxj.xpopup.XPopup;

/** XPopup builder for a page's popups. */
public class PopupFactory {
    public static XPopup.Builder create(Activity activity) {
        return new XPopup.Builder(activity);
    }
}
