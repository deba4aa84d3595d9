package com.meizu.cloud.pushsdk.notification;

/**
 * Stand-in for Meizu push's PushNotificationBuilder; the app only passes it on.
 */
public class PushNotificationBuilder {
}
