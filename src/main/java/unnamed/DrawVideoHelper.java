/*
 * Builds a draw widget through DPHolder and swaps its fragment into the given container.
 * setCallback must come before init, because the listener is read when the params are built.
 */
package unnamed;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidget;

/** Places the content SDK's full-screen draw feed (videos only, recommended channel) into a container. */
public class DrawVideoHelper {

    private IDPDrawListener callback;
    private IDPWidget widget;

    public void setCallback(IDPDrawListener callback) {
        this.callback = callback;
    }

    public void init(FragmentManager fragmentManager, @IdRes int containerId) {
        widget = DPHolder.getInstance().buildDrawWidget(DPWidgetDrawParams.obtain()
                .drawContentType(1)
                .drawChannelType(1)
                .hideClose(true, null)
                .listener(callback));
        if (widget != null) {
            // commitAllowingStateLoss lets the swap go ahead even after the host's state is saved;
            // if the factory returned null, the container is left as it was.
            fragmentManager.beginTransaction().replace(containerId, widget.getFragment()).commitAllowingStateLoss();
        }
    }

    public Fragment getFragment() {
        return widget == null ? null : widget.getFragment();
    }
}
