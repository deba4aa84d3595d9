/*
 * Event type with no payload; its only constructor just calls super().
 */
package com.valdavel.framework.event;

public class NewOrderEvent {
    public NewOrderEvent() {
        super();
    }
}
