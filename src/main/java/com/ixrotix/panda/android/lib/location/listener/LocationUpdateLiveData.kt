/*
 * LiveData of locations that stops its client's updates as soon as no observer is active any more.
 */
package com.ixrotix.panda.android.lib.location.listener

import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.ixrotix.panda.android.lib.location.LocationClient

internal class LocationUpdateLiveData(
    private var client: LocationClient? = null
) : MutableLiveData<Location>() {
    override fun onInactive() {
        super.onInactive()
        client?.stopUpdates()
    }
}
