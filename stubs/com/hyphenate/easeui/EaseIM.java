package com.hyphenate.easeui;

import com.hyphenate.easeui.provider.EaseSettingsProvider;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;

/**
 * Stand-in for EaseIMKit's EaseIM (the app's fork of io.hyphenate:ease-im-kit): holds the
 * providers the chat screen asks for user profiles and settings.
 */
public class EaseIM {
    private static final EaseIM INSTANCE = new EaseIM();

    private EaseSettingsProvider settingsProvider;
    private EaseUserProfileProvider userProvider;

    public static EaseIM getInstance() {
        return INSTANCE;
    }

    public EaseIM setSettingsProvider(EaseSettingsProvider settingsProvider) {
        this.settingsProvider = settingsProvider;
        return this;
    }

    public EaseIM setUserProvider(EaseUserProfileProvider userProvider) {
        this.userProvider = userProvider;
        return this;
    }

    public EaseUserProfileProvider getUserProvider() {
        return userProvider;
    }
}
