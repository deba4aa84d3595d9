package com.ixrotix.panda.android.lib.location.config;

/**
 * LiveData 不再被观察时的回调
 */
public interface TrackingCallback {
    void onInactive();
}
