/*
 * Event that wraps one socket message JSON string, which can be read or replaced through its
 * getter and setter after construction.
 */
package com.valdavel.framework.event;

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
