package com.hyphenate.easeui.hungrypanda.chat.bean;

/**
 * Stand-in for the chat kit fork's SafeTipMode: the safety tip shown in a conversation.
 */
public class SafeTipMode {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
