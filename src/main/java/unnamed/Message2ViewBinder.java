/*
 * Binds the user's own messages to a right-aligned row with the left binder's ChatHolder, so only
 * the inflated layout differs. That layout must therefore contain iv_avatar, tv_name and tv_msg,
 * or findViewById yields null and bind fails.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brivalio.v.show.R;
import com.garrilix.common.bean.redenvelope.HongBaoMessage2Bean;

import me.drakeet.multitype.ItemViewBinder;

/** A line the user typed, on the right. */
public class Message2ViewBinder extends ItemViewBinder<HongBaoMessage2Bean, Message1ViewBinder.ChatHolder> {

    @NonNull
    @Override
    protected Message1ViewBinder.ChatHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Message1ViewBinder.ChatHolder(inflater.inflate(R.layout.item_red_message_right, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Message1ViewBinder.ChatHolder holder, @NonNull HongBaoMessage2Bean item) {
        holder.bind(item.getName(), item.getMsg(), item.getTouxiang());
    }
}
