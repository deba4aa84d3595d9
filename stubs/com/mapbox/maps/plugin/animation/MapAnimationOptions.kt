// Stand-in for the Mapbox Maps SDK v10 MapAnimationOptions (no registry here serves the SDK); the
// stand-in camera does not animate, so the duration is not used.
package com.mapbox.maps.plugin.animation

class MapAnimationOptions(val duration: Long? = null)
