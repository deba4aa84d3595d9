package com.hyphenate.easeui.provider;

import com.hyphenate.easeui.domain.EaseUser;

/**
 * Stand-in for EaseIMKit's EaseUserProfileProvider: the app's profile of a chat user.
 */
public interface EaseUserProfileProvider {
    EaseUser getUser(String username);
}
