package unnamed;

import android.view.View;

/**
 * Visibility setter the bindings call: shown when true, gone when false.
 */
public class ViewVisibilityAdapter {

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
