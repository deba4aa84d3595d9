package cn.jpush.android.api;

import java.io.Serializable;

/**
 * Stand-in for JPush's CustomMessage: a pass-through (custom) message.
 */
public class CustomMessage implements Serializable {
    public String messageId;
    public String extra;
}
