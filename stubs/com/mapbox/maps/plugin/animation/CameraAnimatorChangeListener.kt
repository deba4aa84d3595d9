// Stand-in for the Mapbox Maps SDK v10 CameraAnimatorChangeListener (no registry here serves the SDK).
package com.mapbox.maps.plugin.animation

fun interface CameraAnimatorChangeListener<T> {
    fun onChanged(updatedValue: T)
}
