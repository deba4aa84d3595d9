// Stand-in for the Mapbox Maps SDK v10 location pucks (no registry here serves the SDK).
package com.mapbox.maps.plugin

import android.graphics.drawable.Drawable

sealed class LocationPuck

class LocationPuck2D(
    val topImage: Drawable? = null,
    val bearingImage: Drawable? = null,
    val shadowImage: Drawable? = null
) : LocationPuck()
