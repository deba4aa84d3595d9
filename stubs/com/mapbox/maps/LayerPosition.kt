// Stand-in for the Mapbox Maps SDK v10 LayerPosition (no registry here serves the SDK): a layer goes
// just above one layer, just below another, or at an index.
package com.mapbox.maps

class LayerPosition(val above: String?, val below: String?, val at: Int?)
