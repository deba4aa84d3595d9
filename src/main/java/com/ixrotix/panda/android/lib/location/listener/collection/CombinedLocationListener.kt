/*
 * Single type combining every listener role, implemented by the listener collection.
 */
package com.ixrotix.panda.android.lib.location.listener.collection

internal interface CombinedLocationListener : LocationChangeListener,
    SingleLocationListener,
    CurrentLocationListener,
    MarkerListener
