package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Hyphenate's EMClient (io.hyphenate:hyphenate-chat). No chat server is reached: the
 * login state, conversations, messages and groups live in memory for as long as the process, and
 * every callback comes back on the caller's thread.
 */
public class EMClient {
    /** Hyphenate's error code for an operation that needs a logged-in user. */
    static final int USER_NOT_LOGIN = 201;

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private EMOptions options;
    private volatile String currentUser;
    private volatile String token;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.options = options;
    }

    public boolean isSdkInited() {
        return options != null;
    }

    public void loginWithToken(String username, String token, EMCallBack callback) {
        this.currentUser = username;
        this.token = token;
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
        callback.onSuccess();
    }

    /**
     * The user's conversations and groups go with the session.
     */
    public void logout(boolean unbindToken, EMCallBack callback) {
        currentUser = null;
        token = null;
        chatManager.clear();
        groupManager.clear();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public boolean isLoggedIn() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void renewToken(String newToken, EMCallBack callback) {
        if (currentUser == null) {
            callback.onError(USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        token = newToken;
        callback.onSuccess();
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }
}
