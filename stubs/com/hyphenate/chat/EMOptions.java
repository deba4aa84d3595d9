package com.hyphenate.chat;

/**
 * Stand-in for Hyphenate's EMOptions: the settings the client is started with.
 */
public class EMOptions {
    private String appKey;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }
}
