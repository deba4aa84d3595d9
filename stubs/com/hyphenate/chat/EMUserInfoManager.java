package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Hyphenate's EMUserInfoManager: the profiles users have set, in memory. A profile
 * handed to putUserInfo (the entry point for a run, in place of the server) is what a fetch answers
 * for that user; a user who has set none has a profile with only its id.
 */
public class EMUserInfoManager {
    private final Map<String, EMUserInfo> profiles = new HashMap<>();

    public synchronized void putUserInfo(EMUserInfo info) {
        profiles.put(info.getUserId(), info);
    }

    public void fetchUserInfoByUserId(String[] userIds, EMValueCallBack<Map<String, EMUserInfo>> callback) {
        Map<String, EMUserInfo> result = new HashMap<>();
        synchronized (this) {
            for (String userId : userIds) {
                if (userId != null) {
                    result.put(userId, profiles.containsKey(userId) ? profiles.get(userId) : new EMUserInfo(userId));
                }
            }
        }
        callback.onSuccess(result);
    }
}
