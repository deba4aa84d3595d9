/*
 * Event that carries one JSON string in a public, mutable field.
 */
package com.valdavel.framework.event;

public class SendOrderEvent {
    public String json;

    public SendOrderEvent(String json) {
        this.json = json;
    }
}
