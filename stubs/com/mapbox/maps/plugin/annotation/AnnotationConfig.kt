// Stand-in for the Mapbox Maps SDK v10 AnnotationConfig (no registry here serves the SDK): where an
// annotation manager's layer goes and the ids of its layer and source.
package com.mapbox.maps.plugin.annotation

class AnnotationConfig(
    val belowLayerId: String? = null,
    val layerId: String? = null,
    val sourceId: String? = null
)
