/*
 * Carries one boolean flag, set by the constructor and publicly writable afterwards.
 */
package com.jalrebex.waimai.staffnew.common.event;

/**
 * 上下线EventBus
 *
 */
public class OnlineEvent {
    public boolean isOnline;

    public OnlineEvent(boolean isOnline) {
        this.isOnline = isOnline;
    }
}
