package com.meizu.cloud.pushsdk.platform.message;

/**
 * Stand-in for Meizu push's SubAliasStatus; the app only passes it on.
 */
public class SubAliasStatus {
}
