package com.meizu.cloud.pushsdk.handler;

/**
 * Stand-in for Meizu push's MzPushMessage; the app only passes it on.
 */
public class MzPushMessage {
}
