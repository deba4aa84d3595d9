package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Hyphenate's EMGroupManager: the groups of the current session, in memory. A group
 * is known once asked for from the "server" (this store) or once a message arrives in it; its
 * members are the current user and every sender seen in it.
 */
public class EMGroupManager {
    private final EMClient client;
    private final Map<String, EMGroup> groups = new HashMap<>();

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    public synchronized EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }

    public void asyncGetGroupFromServer(String groupId, EMValueCallBack<EMGroup> callback) {
        if (!client.isLoggedIn()) {
            callback.onError(EMClient.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        EMGroup group;
        synchronized (this) {
            group = groups.get(groupId);
            if (group == null) {
                group = new EMGroup(groupId);
                group.addMember(client.getCurrentUser());
                groups.put(groupId, group);
            }
        }
        callback.onSuccess(group);
    }

    synchronized void addMember(String groupId, String userId) {
        EMGroup group = groups.get(groupId);
        if (group == null) {
            group = new EMGroup(groupId);
            group.addMember(client.getCurrentUser());
            groups.put(groupId, group);
        }
        group.addMember(userId);
    }

    synchronized void clear() {
        groups.clear();
    }
}
