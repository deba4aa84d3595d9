/*
 * Unlike Hyphenate's, insertMessage here appends at the end whatever the message's time, and
 * markAllMessagesAsRead only zeroes the count, since these messages carry no read flag.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Hyphenate's EMConversation: one chat's messages, oldest first, and its unread count.
 */
public class EMConversation {
    private final String conversationId;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();
    private int unreadMsgCount;

    EMConversation(String conversationId, EMConversationType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    public String conversationId() {
        return conversationId;
    }

    public EMConversationType getType() {
        return type;
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized void markAllMessagesAsRead() {
        unreadMsgCount = 0;
    }

    /**
     * Adds a local message (such as a tip) that is neither sent nor unread.
     */
    public void insertMessage(EMMessage message) {
        appendMessage(message, false);
    }

    synchronized void appendMessage(EMMessage message, boolean unread) {
        messages.add(message);
        if (unread) {
            unreadMsgCount++;
        }
    }

    public enum EMConversationType {
        Chat,
        GroupChat
    }
}
