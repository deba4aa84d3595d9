/*
 * Holds one node of a withdrawal progress timeline: a title, a content line and an int status. All
 * three are set through the constructor and can be replaced later through the setters. The class
 * has no parceling support of its own.
 */
package com.jalrebex.waimai.staffnew.ui.earning.withdraw.detail.entity;

/**
 * 提现进度的一个节点，status 决定节点的样式
 */
public class WithdrawTimeLineModel {

    private String title;
    private String content;
    /**
     * No range is checked; the int the caller passes is kept as is.
     */
    private int status;

    public WithdrawTimeLineModel(String title, String content, int status) {
        this.title = title;
        this.content = content;
        this.status = status;
    }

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
