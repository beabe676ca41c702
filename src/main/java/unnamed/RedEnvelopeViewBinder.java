/*
 * Binds a red-envelope message row in two steps. The shared chat fields come from the ChatHolder
 * base. The envelope bubble's activated state, label and finger hint then follow the bean's isDone
 * and isShowFinger flags. A tap on the bubble hands the bound bean to the bridge.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivalio.v.show.R;
import com.garrilix.common.bean.redenvelope.HongBaoBean;

import me.drakeet.multitype.ItemViewBinder;

/** A red envelope bubble: opened look once done, a finger hint on the one to tap next. */
public class RedEnvelopeViewBinder extends ItemViewBinder<HongBaoBean, RedEnvelopeViewBinder.Holder> {
    private final RedEnvelopeBridge bridge;

    public RedEnvelopeViewBinder(RedEnvelopeBridge bridge) {
        this.bridge = bridge;
    }

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_red_envelope, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull HongBaoBean item) {
        holder.bind(item.getName(), item.getMsg(), item.getTouxiang());
        // Set on every bind, done or not, because a recycled holder keeps the previous row's
        // state.
        holder.envelope.setActivated(item.isDone());
        holder.state.setText(item.isDone() ? "红包已领取" : "同城红包");
        holder.finger.setVisibility(item.isShowFinger() ? View.VISIBLE : View.GONE);
        // The listener captures this bind's item, so a recycled holder reports the row it now
        // shows; with a null bridge, taps do nothing.
        holder.envelope.setOnClickListener(v -> {
            if (bridge != null) {
                bridge.onHongBaoClick(item);
            }
        });
    }

    /**
     * Because it extends ChatHolder, item_red_envelope must also contain iv_avatar, tv_name and
     * tv_msg.
     */
    static class Holder extends Message1ViewBinder.ChatHolder {
        final View envelope;
        final TextView state;
        final View finger;

        Holder(View itemView) {
            super(itemView);
            envelope = itemView.findViewById(R.id.ll_envelope);
            state = itemView.findViewById(R.id.tv_state);
            finger = itemView.findViewById(R.id.tv_finger);
        }
    }
}
