/*
 * Shows a list by handing it to the adapter and scrolling to its last item; an empty list does not
 * scroll.
 */
package com.hyphenate.easeui.modules.chat;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.adapter.EaseMessageAdapter;

import java.util.List;

/**
 * Stand-in for EaseIMKit's EaseChatMessageListLayout: the list of a conversation's messages.
 */
public class EaseChatMessageListLayout extends RecyclerView {
    private final EaseMessageAdapter messageAdapter = new EaseMessageAdapter();

    public EaseChatMessageListLayout(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(messageAdapter);
    }

    public EaseMessageAdapter getMessageAdapter() {
        return messageAdapter;
    }

    void showMessages(List<EMMessage> messages) {
        messageAdapter.setMessages(messages);
        if (!messages.isEmpty()) {
            scrollToPosition(messages.size() - 1);
        }
    }
}
