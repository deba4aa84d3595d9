// Stand-in for the Mapbox Maps SDK v10 EdgeInsets (no registry here serves the SDK), in pixels.
package com.mapbox.maps

class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)
