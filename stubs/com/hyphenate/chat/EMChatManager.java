/*
 * Unlike Hyphenate's, whose sendMessage goes through the server and reports status later, this
 * stub stores the message and runs its status callback before returning, with success only while a
 * user is logged in.
 */
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Hyphenate's EMChatManager: the current user's conversations, in memory. A message
 * sent is stored in its conversation; messages handed to receiveMessages (the entry point for a
 * run, in place of the server) are stored as unread and reach the message listeners.
 */
public class EMChatManager {
    private final EMClient client;
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void sendMessage(EMMessage message) {
        message.setMsgTime(System.currentTimeMillis());
        getOrCreateConversation(message).appendMessage(message, false);
        if (client.isLoggedIn()) {
            message.onSent(0, null);
        } else {
            message.onSent(EMClient.USER_NOT_LOGIN, "User is not logged in");
        }
    }

    public void receiveMessages(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            getOrCreateConversation(message).appendMessage(message, true);
            if (message.getChatType() == EMMessage.ChatType.GroupChat) {
                client.groupManager().addMember(message.conversationId(), message.getFrom());
            }
        }
        for (EMMessageListener listener : messageListeners) {
            listener.onMessageReceived(new ArrayList<>(messages));
        }
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    public synchronized EMConversation getConversation(String id) {
        return conversations.get(id);
    }

    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : conversations.values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    public void addMessageListener(EMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    synchronized void clear() {
        conversations.clear();
    }

    private synchronized EMConversation getOrCreateConversation(EMMessage message) {
        EMConversation conversation = conversations.get(message.conversationId());
        if (conversation == null) {
            conversation = new EMConversation(message.conversationId(),
                    message.getChatType() == EMMessage.ChatType.GroupChat
                            ? EMConversation.EMConversationType.GroupChat
                            : EMConversation.EMConversationType.Chat);
            conversations.put(message.conversationId(), conversation);
        }
        return conversation;
    }
}
