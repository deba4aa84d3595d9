// Stand-in for the Mapbox Maps SDK v10 StyleObjectInfo (no registry here serves the SDK).
package com.mapbox.maps

class StyleObjectInfo(val id: String, val type: String)
