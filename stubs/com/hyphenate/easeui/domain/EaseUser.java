package com.hyphenate.easeui.domain;

/**
 * Stand-in for EaseIMKit's EaseUser: how a chat user is shown.
 */
public class EaseUser {
    private String nickname;
    private String avatar;
    private int defaultAvatarDrawableRes;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getDefaultAvatarDrawableRes() {
        return defaultAvatarDrawableRes;
    }

    public void setDefaultAvatarDrawableRes(int defaultAvatarDrawableRes) {
        this.defaultAvatarDrawableRes = defaultAvatarDrawableRes;
    }
}
