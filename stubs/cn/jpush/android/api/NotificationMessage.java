package cn.jpush.android.api;

import java.io.Serializable;

/**
 * Stand-in for JPush's NotificationMessage: a notification message and its extras JSON.
 */
public class NotificationMessage implements Serializable {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
