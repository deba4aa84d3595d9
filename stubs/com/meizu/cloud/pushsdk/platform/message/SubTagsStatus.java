package com.meizu.cloud.pushsdk.platform.message;

/**
 * Stand-in for Meizu push's SubTagsStatus; the app only passes it on.
 */
public class SubTagsStatus {
}
