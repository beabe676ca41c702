/*
 * Binds a chat message bean to a left-aligned row in a multitype RecyclerView list. Its ChatHolder
 * looks up the avatar, name and message views and fills them in one bind call. The right-side and
 * red-envelope binders reuse it, so every chat row binds the same way.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivalio.v.show.R;
import com.garrilix.common.bean.redenvelope.HongBaoMessage1Bean;

import me.drakeet.multitype.ItemViewBinder;

/** A group member's chat line, on the left. */
public class Message1ViewBinder extends ItemViewBinder<HongBaoMessage1Bean, Message1ViewBinder.ChatHolder> {

    @NonNull
    @Override
    protected ChatHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the layout params resolve.
        return new ChatHolder(inflater.inflate(R.layout.item_red_message_left, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ChatHolder holder, @NonNull HongBaoMessage1Bean item) {
        holder.bind(item.getName(), item.getMsg(), item.getTouxiang());
    }

    static class ChatHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView msg;

        ChatHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avatar);
            name = itemView.findViewById(R.id.tv_name);
            msg = itemView.findViewById(R.id.tv_msg);
        }

        void bind(String nameText, String msgText, String avatarUrl) {
            name.setText(nameText);
            msg.setText(msgText);
            // Glide shows the default avatar until the url loads, and a recycled row's new load
            // replaces the earlier one on this view.
            Glide.with(avatar).load(avatarUrl).placeholder(R.drawable.main_avatar_default).into(avatar);
        }
    }
}
