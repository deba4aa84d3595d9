package com.xiaomi.mipush.sdk;

/**
 * Stand-in for Xiaomi push's MiPushCommandMessage; the app only passes it on.
 */
public class MiPushCommandMessage {
}
