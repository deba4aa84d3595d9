/*
 * Every send builds an EMMessage, sets its chat type (2 gives a group chat, any other value a
 * one-to-one chat), gives it to the chat manager, then refresh marks the conversation read and
 * reloads all its messages into the list. Order cards and the safety tip first scan the stored
 * messages, by the order_sn and safe_tip_title attributes, and skip a duplicate. Only
 * sendImageMessage and refresh use the id given at construction.
 */
package com.hyphenate.easeui.hungrypanda.ui.room;

import android.net.Uri;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.hungrypanda.chat.bean.PandaOrderInfoModel;
import com.hyphenate.easeui.hungrypanda.chat.bean.SafeTipMode;
import com.hyphenate.easeui.modules.chat.EaseChatLayout;
import com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout;

/**
 * Stand-in for the chat kit fork's PandaChatRoomHelper: what the app may do on an open chat screen.
 * Messages go through EMClient's chat manager and the screen shows the conversation again after.
 */
public class PandaChatRoomHelper {
    private final EaseChatLayout chatLayout;
    private final String conversationId;

    PandaChatRoomHelper(EaseChatLayout chatLayout, String conversationId) {
        this.chatLayout = chatLayout;
        this.conversationId = conversationId;
    }

    public EaseChatLayout getChatLayout() {
        return chatLayout;
    }

    public EaseChatMessageListLayout getEaseChatMessageListLayout() {
        return chatLayout.getChatMessageListLayout();
    }

    public void showInputTopView(View view) {
        chatLayout.setInputTopView(view);
    }

    public void sendTextMessage(String content, String conversationId, int chatType) {
        send(EMMessage.createTextSendMessage(content, conversationId), chatType);
    }

    void sendImageMessage(Uri imageUri, int chatType) {
        send(EMMessage.createImageSendMessage(imageUri, false, conversationId), chatType);
    }

    /**
     * The order card is the text followed by the order's lines.
     */
    public void sendOrderMessage(String content, PandaOrderInfoModel order, String conversationId, int chatType) {
        EMMessage message = EMMessage.createTextSendMessage(content, conversationId);
        message.setAttribute("order_sn", order.getOrderSn());
        StringBuilder card = new StringBuilder();
        for (String line : new String[]{order.getOrderSnStr(), order.getProductNameStr(), order.getBuyDetailStr(),
                order.getCreateTimeStr(), order.getOrderRemarkStr(), order.getAddressRemarkStr()}) {
            if (line != null && !line.isEmpty()) {
                card.append(card.length() == 0 ? "" : "\n").append(line);
            }
        }
        message.setAttribute("order_card", card.toString());
        send(message, chatType);
    }

    /**
     * Sends the order card unless this order's card is already in the conversation.
     */
    public void autoSendOrderMessage(String content, PandaOrderInfoModel order, String conversationId, int chatType) {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        if (conversation != null) {
            for (EMMessage message : conversation.getAllMessages()) {
                if (order.getOrderSn() != null && order.getOrderSn().equals(message.getStringAttribute("order_sn", null))) {
                    return;
                }
            }
        }
        sendOrderMessage(content, order, conversationId, chatType);
    }

    /**
     * The safety tip is a local message, shown once in the conversation and never sent.
     */
    public void sendSafeInfoMessage(String content, SafeTipMode tip, String conversationId) {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        if (conversation == null) {
            return;
        }
        for (EMMessage message : conversation.getAllMessages()) {
            if (message.getStringAttribute("safe_tip_title", null) != null) {
                return;
            }
        }
        EMMessage message = EMMessage.createTextSendMessage(content, conversationId);
        message.setAttribute("safe_tip_title", tip.getTitle() != null ? tip.getTitle() : content);
        message.setAttribute("safe_tip_content", tip.getContent() != null ? tip.getContent() : "");
        conversation.insertMessage(message);
        refresh();
    }

    void refresh() {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
            chatLayout.showMessages(conversation.getAllMessages());
        }
    }

    private void send(EMMessage message, int chatType) {
        message.setChatType(chatType == 2 ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat);
        EMClient.getInstance().chatManager().sendMessage(message);
        refresh();
    }
}
