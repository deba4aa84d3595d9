/*
 * Event type with no payload; its no-argument constructor only calls super().
 */
package com.valdavel.framework.event;

public class UnLoginEvent {
    public UnLoginEvent() {
        super();
    }
}
