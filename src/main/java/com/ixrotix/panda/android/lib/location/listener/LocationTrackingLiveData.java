/*
 * Holds Location values and tells an optional TrackingCallback when the last active observer goes
 * away; becoming active is not forwarded.
 */
package com.ixrotix.panda.android.lib.location.listener;

import android.location.Location;

import androidx.lifecycle.MutableLiveData;

import com.ixrotix.panda.android.lib.location.config.TrackingCallback;

/**
 * 增加当前LiveData是否被观察的回调
 */
public class LocationTrackingLiveData extends MutableLiveData<Location> {

    private TrackingCallback callback;

    public LocationTrackingLiveData(TrackingCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        // The constructor accepts null, and then inactivity passes silently.
        if (callback != null) {
            callback.onInactive();
        }
    }
}
