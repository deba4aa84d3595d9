package com.xiaomi.mipush.sdk;

/**
 * Stand-in for Xiaomi push's MiPushMessage; the app only passes it on.
 */
public class MiPushMessage {
}
