/*
 * Wraps one int value in a public, mutable field.
 */
package com.jalrebex.waimai.staffnew.common.event;

/**
 * 强制刷新
 *
 */
public class RefreshTimeEvent {

    public int refreshTime;

    public RefreshTimeEvent(int refreshTime) {
        this.refreshTime = refreshTime;
    }
}
