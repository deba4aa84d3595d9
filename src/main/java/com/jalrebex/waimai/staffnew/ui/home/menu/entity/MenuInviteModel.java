/*
 * Plain holder for one invite entry: a title, a styled description, an icon resource id and a
 * share URL, all set through setters. Unlike the beans beside it, it has no parcel methods.
 */
package com.jalrebex.waimai.staffnew.ui.home.menu.entity;

import android.text.SpannableStringBuilder;

public class MenuInviteModel {
    /**
     * 邀请title
     */
    private String inviteTitle;
    /**
     * 邀请描述 SpannableStringBuilder
     */
    private SpannableStringBuilder inviteDesc;

    /**
     * 图标资源 id
     */
    private int imageRes;

    /**
     * 分享页面 url
     */
    private String inviteUrl;

    public int getImageRes() {
        return imageRes;
    }

    /**
     * Returns the builder itself, so edits by a caller change the text this model holds.
     */
    public SpannableStringBuilder getInviteDesc() {
        return inviteDesc;
    }

    public String getInviteTitle() {
        return inviteTitle;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setInviteDesc(SpannableStringBuilder inviteDesc) {
        this.inviteDesc = inviteDesc;
    }

    public void setInviteTitle(String inviteTitle) {
        this.inviteTitle = inviteTitle;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }
}
