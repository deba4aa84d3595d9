package com.meizu.cloud.pushsdk.platform.message;

/**
 * Stand-in for Meizu push's UnRegisterStatus; the app only passes it on.
 */
public class UnRegisterStatus {
}
