// Stand-in for the Mapbox Maps SDK v10 MapLoadingErrorEventData (no registry here serves the SDK).
package com.mapbox.maps.extension.observable.eventdata

class MapLoadingErrorEventData(val type: String, val message: String)
