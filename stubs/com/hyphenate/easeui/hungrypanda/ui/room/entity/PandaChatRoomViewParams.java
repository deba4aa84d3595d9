package com.hyphenate.easeui.hungrypanda.ui.room.entity;

/**
 * Stand-in for the chat kit fork's PandaChatRoomViewParams: which conversation the chat screen
 * shows; chatType 2 is a group chat, any other value a one-to-one chat.
 */
public class PandaChatRoomViewParams {
    private String conversationId;
    private int chatType;
    private boolean roam;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public boolean isRoam() {
        return roam;
    }

    public void setRoam(boolean roam) {
        this.roam = roam;
    }
}
