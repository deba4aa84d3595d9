/*
 * Immutable summary of one navigation route: its index, distance, duration, geometry text and
 * weight.
 */
package com.ixrotix.panda.android.lib.basemap.navigation.entity

data class DirectionsRouteModel(
    val routeIndex: String,
    val distance: Double,
    val duration: Double,
    val geometry: String,
    val weight: Double
)
