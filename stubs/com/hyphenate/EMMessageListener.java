package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * Stand-in for Hyphenate's EMMessageListener: told of messages received.
 */
public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);
}
