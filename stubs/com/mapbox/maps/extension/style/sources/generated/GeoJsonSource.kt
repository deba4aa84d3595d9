// Stand-in for the Mapbox Maps SDK v10 GeoJsonSource and its geoJsonSource DSL (no registry here serves
// the SDK): it holds the GeoJSON it was last given.
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.geojson.Feature
import com.mapbox.geojson.GeoJson
import com.mapbox.geojson.Geometry
import com.mapbox.maps.extension.style.sources.Source

class GeoJsonSource(sourceId: String) : Source(sourceId) {
    var data: GeoJson? = null
        private set

    override fun getType() = "geojson"

    fun geometry(value: Geometry) = apply { data = value }

    fun feature(value: Feature) = apply { data = value }
}

fun geoJsonSource(id: String, block: GeoJsonSource.() -> Unit): GeoJsonSource = GeoJsonSource(id).apply(block)
