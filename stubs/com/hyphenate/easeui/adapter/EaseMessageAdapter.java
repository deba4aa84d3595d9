/*
 * Unlike EaseIMKit's adapter, which gives each message type its own row layout with an avatar and
 * bubble, each row here is three plain views built in code, and every body that is not an image is
 * read as text.
 */
package com.hyphenate.easeui.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseSmileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for EaseIMKit's EaseMessageAdapter: one row per message, the sender's name (from the
 * app's user provider) over its text, image, order card or tip.
 */
public class EaseMessageAdapter extends RecyclerView.Adapter<EaseMessageAdapter.MessageViewHolder> {
    private final List<EMMessage> messages = new ArrayList<>();

    public void setMessages(List<EMMessage> messages) {
        this.messages.clear();
        this.messages.addAll(messages);
        notifyDataSetChanged();
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MessageViewHolder(row);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        EMMessage message = messages.get(position);
        String tipTitle = message.getStringAttribute("safe_tip_title", null);
        if (tipTitle != null) {
            holder.name.setText(tipTitle);
            holder.name.setGravity(Gravity.CENTER_HORIZONTAL);
            holder.content.setText(message.getStringAttribute("safe_tip_content", ""));
            holder.image.setImageURI(null);
            return;
        }
        holder.name.setGravity(Gravity.START);
        holder.name.setText(displayName(message.getFrom()));
        if (message.getBody() instanceof EMImageMessageBody) {
            holder.content.setText("");
            holder.image.setImageURI(((EMImageMessageBody) message.getBody()).getLocalUri());
        } else {
            CharSequence text = EaseSmileUtils.getSmiledText(holder.itemView.getContext(),
                    ((EMTextMessageBody) message.getBody()).getMessage());
            String order = message.getStringAttribute("order_card", null);
            holder.content.setText(order == null ? text : text + "\n" + order);
            holder.image.setImageURI(null);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    private static String displayName(String userId) {
        EaseUser user = EaseIM.getInstance().getUserProvider() == null
                ? null : EaseIM.getInstance().getUserProvider().getUser(userId);
        return user != null && user.getNickname() != null ? user.getNickname() : userId;
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView content;
        final ImageView image;

        MessageViewHolder(LinearLayout row) {
            super(row);
            name = new TextView(row.getContext());
            content = new TextView(row.getContext());
            image = new ImageView(row.getContext());
            image.setAdjustViewBounds(true);
            row.addView(name);
            row.addView(content);
            row.addView(image);
        }
    }
}
