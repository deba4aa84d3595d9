package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Hyphenate's EMGroup: a group chat and the users in it.
 */
public class EMGroup {
    private final String groupId;
    /**
     * Nothing in this stub adds admins, so getAdminList always gives an empty list.
     */
    private final List<String> adminList = new ArrayList<>();
    private final List<String> members = new ArrayList<>();

    EMGroup(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public synchronized List<String> getAdminList() {
        return new ArrayList<>(adminList);
    }

    public synchronized List<String> getMembers() {
        return new ArrayList<>(members);
    }

    synchronized void addMember(String userId) {
        if (userId != null && !members.contains(userId)) {
            members.add(userId);
        }
    }
}
