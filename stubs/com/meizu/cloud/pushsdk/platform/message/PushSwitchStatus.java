package com.meizu.cloud.pushsdk.platform.message;

/**
 * Stand-in for Meizu push's PushSwitchStatus; the app only passes it on.
 */
public class PushSwitchStatus {
}
