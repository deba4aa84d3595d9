package com.hyphenate.chat;

import android.net.Uri;

import com.hyphenate.EMCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Hyphenate's EMMessage: a chat message, its sender, conversation, body and
 * attributes.
 */
public class EMMessage {
    private final EMMessageBody body;
    private final String to;
    private String from;
    private ChatType chatType = ChatType.Chat;
    private long msgTime;
    private final long localTime;
    private boolean needGroupAck;
    private EMCallBack messageStatusCallback;
    private final Map<String, String> attributes = new HashMap<>();

    private EMMessage(EMMessageBody body, String to) {
        this.body = body;
        this.to = to;
        this.from = EMClient.getInstance().getCurrentUser();
        this.localTime = System.currentTimeMillis();
        this.msgTime = localTime;
    }

    public static EMMessage createTextSendMessage(String content, String username) {
        return new EMMessage(new EMTextMessageBody(content), username);
    }

    /**
     * sendOriginalImage is ignored here; the body keeps only the local URI.
     */
    public static EMMessage createImageSendMessage(Uri imageUri, boolean sendOriginalImage, String username) {
        return new EMMessage(new EMImageMessageBody(imageUri), username);
    }

    /**
     * Always the recipient id, even for a received single-chat message, where Hyphenate's gives
     * the sender's id.
     */
    public String conversationId() {
        return to;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public long getMsgTime() {
        return msgTime;
    }

    void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public long localTime() {
        return localTime;
    }

    /**
     * The flag is stored, but nothing in this stub reads it, so no group read acknowledgement is
     * asked for.
     */
    public void setIsNeedGroupAck(boolean needGroupAck) {
        this.needGroupAck = needGroupAck;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.messageStatusCallback = callback;
    }

    public void setAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public String getStringAttribute(String attribute, String defaultValue) {
        String value = attributes.get(attribute);
        return value != null ? value : defaultValue;
    }

    void onSent(int code, String error) {
        if (messageStatusCallback == null) {
            return;
        }
        if (code == 0) {
            messageStatusCallback.onSuccess();
        } else {
            messageStatusCallback.onError(code, error);
        }
    }

    public enum ChatType {
        Chat,
        GroupChat
    }
}
