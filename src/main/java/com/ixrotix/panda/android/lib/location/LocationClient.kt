/*
 * Sends location requests to every available provider, and all of them report into one shared
 * LocationListenerCollection. Providers are built lazily on first use: a Google provider only when
 * Play Services is available, then always an Android provider. Each request first registers its
 * listener in the collection and only then asks the providers to work. stopUpdates halts the
 * providers and clears the collection.
 */
package com.ixrotix.panda.android.lib.location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.location.Location
import androidx.annotation.RequiresPermission
import androidx.lifecycle.LiveData
import com.ixrotix.panda.android.lib.location.listener.LocationUpdateLiveData
import com.ixrotix.panda.android.lib.location.listener.collection.LocationChangeListener
import com.ixrotix.panda.android.lib.location.listener.collection.LocationListenerCollection
import com.ixrotix.panda.android.lib.location.listener.collection.SingleLocationListener
import com.ixrotix.panda.android.lib.location.provider.android.AndroidLocationProvider
import com.ixrotix.panda.android.lib.location.provider.google.GoogleLocationProvider
import com.ixrotix.panda.android.lib.location.provider.google.isPlayServicesAvailable
import options.RequestOptions
import location.live.LocationForwarder
import app.location2.LocationClient as LocationProvider

class LocationClient(val context: Context,
                          val options: RequestOptions = RequestOptions()) {

    /**
     * Created lazily and shared with every provider, so all fixes are filtered and dispatched in
     * one place.
     */
    private val listenerCollection by lazy {
        LocationListenerCollection(options)
    }

    /**
     * Both providers get the same options and listener collection; when the Google provider is
     * added, it is iterated first.
     */
    private val providers by lazy {
        val providers = arrayListOf<LocationProvider>()
        if(context.isPlayServicesAvailable()){
            providers.add(GoogleLocationProvider(context, options, listenerCollection))
        }
        providers.add(AndroidLocationProvider(context, options, listenerCollection))
        providers
    }

    @RequiresPermission(anyOf = [ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION])
    fun requestCurrentLocation(listener: SingleLocationListener) {
        // Registering cancels any earlier single request or update stream in the collection, so
        // only one listener mode is active at a time.
        listenerCollection.requestCurrentLocation(listener)
        for(provider in providers){
            provider.requestLocation()
        }
    }

    @RequiresPermission(anyOf = [ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION])
    fun observeLocation(): LiveData<Location> {
        // The LiveData holds this client and calls stopUpdates once it loses its last active
        // observer.
        val liveData = LocationUpdateLiveData(this)
        requestCurrentLocation(LocationForwarder(liveData))
        return liveData
    }

    @RequiresPermission(anyOf = [ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION])
    fun startLocationUpdates(listener: LocationChangeListener) {
        // Like requestCurrentLocation, this replaces whatever listener was registered before,
        // including a pending single request.
        listenerCollection.requestLocationUpdates(listener)
        for(provider in providers){
            provider.start()
        }
    }

    fun stopUpdates() {
        // Reading providers here builds them if no request has run yet.
        for(provider in providers){
            provider.stop()
        }
        listenerCollection.cancel()
    }

}
