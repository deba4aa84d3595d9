/*
 * Holds one conversation row for the message center. The constructor fixes the summary values
 * (text, display time, type, id, count and timestamp), and none of them has a setter. The other
 * party's user details and the closed flag are filled in later through setters, and start as null
 * or false.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.model;

import com.hyphenate.chat.EMConversation;

/**
 * 消息中心的一条会话：最后一条消息摘要、时间、未读数，以及对方的用户信息
 */
public class MessageContentModel {
    private String content;
    private String showTime;
    private EMConversation.EMConversationType type;
    private String conversationId;
    /**
     * The count is fixed at construction, so a changed unread count needs a new object.
     */
    private int num;
    /**
     * This raw timestamp is stored apart from showTime, and nothing here keeps the two in step.
     */
    private long msgTime;
    private String userId;
    private String nickName;
    private String phoneNumber;
    private String iconUrl;
    /**
     * Starts false. MessageCenterFragment sets it true when a group's members cannot be fetched,
     * and after that, opening the row only shows the closed prompt.
     */
    private boolean groupClosed;

    public MessageContentModel(String content, String showTime, EMConversation.EMConversationType type,
                               String conversationId, int num, long msgTime) {
        this.content = content;
        this.showTime = showTime;
        this.type = type;
        this.conversationId = conversationId;
        this.num = num;
        this.msgTime = msgTime;
    }

    public String getContent() {
        return content;
    }

    public String getShowTime() {
        return showTime;
    }

    public EMConversation.EMConversationType getType() {
        return type;
    }

    public String getConversationId() {
        return conversationId;
    }

    public int getNum() {
        return num;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean isGroupClosed() {
        return groupClosed;
    }

    public void setGroupClosed(boolean groupClosed) {
        this.groupClosed = groupClosed;
    }
}
