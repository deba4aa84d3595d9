package com.hyphenate;

/**
 * Stand-in for Hyphenate's EMConnectionListener: told when the client connects or disconnects.
 */
public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);

    void onTokenWillExpire();
}
