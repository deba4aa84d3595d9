package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Hyphenate's EMUserInfoManager. No profile server is here: each user asked for has a
 * profile with only its id, the others left empty.
 */
public class EMUserInfoManager {

    public void fetchUserInfoByUserId(String[] userIds, EMValueCallBack<Map<String, EMUserInfo>> callback) {
        Map<String, EMUserInfo> result = new HashMap<>();
        for (String userId : userIds) {
            if (userId != null) {
                result.put(userId, new EMUserInfo(userId));
            }
        }
        callback.onSuccess(result);
    }
}
