/*
 * Lays the message list, weighted to take the spare height, above the input menu. It reaches the
 * text box, send button, top slot and extend-menu row through the menu's package-private fields.
 */
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * Stand-in for EaseIMKit's EaseChatLayout: the chat screen's view, the message list over the input
 * menu.
 */
public class EaseChatLayout extends LinearLayout {
    private final EaseChatMessageListLayout messageListLayout;
    private final EaseChatInputMenu chatInputMenu;

    public EaseChatLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        messageListLayout = new EaseChatMessageListLayout(context);
        chatInputMenu = new EaseChatInputMenu(context);
        addView(messageListLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        addView(chatInputMenu, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public EaseChatInputMenu getChatInputMenu() {
        return chatInputMenu;
    }

    public EaseChatMessageListLayout getChatMessageListLayout() {
        return messageListLayout;
    }

    public EditText getInputEditText() {
        return chatInputMenu.primaryMenu.editText;
    }

    public Button getSendButton() {
        return chatInputMenu.primaryMenu.sendButton;
    }

    public void setQuickReplyView(View view) {
        chatInputMenu.primaryMenu.setQuickReplyView(view);
    }

    public void setInputTopView(View view) {
        chatInputMenu.topContainer.removeAllViews();
        chatInputMenu.topContainer.addView(view);
    }

    public void addExtendMenuItem(String name, int id, View.OnClickListener listener) {
        Button item = new Button(getContext());
        item.setId(id);
        item.setText(name);
        item.setOnClickListener(listener);
        chatInputMenu.extendMenu.addView(item);
    }

    public void showMessages(List<EMMessage> messages) {
        messageListLayout.showMessages(messages);
    }
}
