package com.hyphenate.easeui.provider;

/**
 * Stand-in for EaseIMKit's EaseSettingsProvider. The stand-in chat screen plays no sound and posts
 * no notification, so it asks nothing of the app's settings.
 */
public interface EaseSettingsProvider {
}
