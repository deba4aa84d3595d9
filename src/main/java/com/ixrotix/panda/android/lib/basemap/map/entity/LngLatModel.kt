/*
 * Immutable longitude and latitude pair, compared by value as a data class.
 */
package com.ixrotix.panda.android.lib.basemap.map.entity

data class LngLatModel(
    val lng: Double,
    val lat: Double
)
