/*
 * Event holding one socket message as a JSON string, which the setter lets a receiver replace in
 * place.
 */
package com.valdavel.framework.common.rx.event;

public class SocketMsgEvent {
    private String socketjson;

    public SocketMsgEvent(String socketjson) {
        this.socketjson = socketjson;
    }

    public String getSocketjson() {
        return socketjson;
    }

    public void setSocketjson(String socketjson) {
        this.socketjson = socketjson;
    }
}
