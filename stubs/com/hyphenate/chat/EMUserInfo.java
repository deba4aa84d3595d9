package com.hyphenate.chat;

/**
 * Stand-in for Hyphenate's EMUserInfo: a user's public profile.
 */
public class EMUserInfo {
    private final String userId;
    private String nickname;
    /**
     * Only the nickname has a setter in this stub, so avatarUrl, phoneNumber and ext stay null.
     */
    private String avatarUrl;
    private String phoneNumber;
    private String ext;

    public EMUserInfo(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getExt() {
        return ext;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
