/*
 * Builds a feed widget through DPHolder, with no listener, and swaps its fragment into a
 * container; getFragment returns null until init has produced a widget.
 */
package unnamed;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;

/** Places the content SDK's feed (videos and picture sets, recommended and hot channels) into a container. */
public class FeedVideoHelper {

    private IDPWidget widget;

    public void init(FragmentManager fragmentManager, @IdRes int containerId) {
        widget = DPHolder.getInstance().buildDrawWidget(DPWidgetDrawParams.obtain()
                .drawContentType(3)
                .drawChannelType(3)
                .hideClose(true, null));
        if (widget != null) {
            // The state-loss commit lets the swap run even after the host's state is saved.
            fragmentManager.beginTransaction().replace(containerId, widget.getFragment()).commitAllowingStateLoss();
        }
    }

    public Fragment getFragment() {
        return widget == null ? null : widget.getFragment();
    }
}
