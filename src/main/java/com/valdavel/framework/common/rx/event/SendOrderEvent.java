/*
 * Event carrying a JSON string in a public, mutable field.
 */
package com.valdavel.framework.common.rx.event;

public class SendOrderEvent {

    public String json;

    public SendOrderEvent(String json) {
        this.json = json;
    }
}
