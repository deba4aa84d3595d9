/*
 * Holds one long message id; the constructor takes any long, but setMsgId only accepts int values.
 */
package com.jalrebex.waimai.staffnew.common.event;

public class MessageEvent {

    private long msgId;

    public MessageEvent(long msgId) {
        this.msgId = msgId;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }
}
