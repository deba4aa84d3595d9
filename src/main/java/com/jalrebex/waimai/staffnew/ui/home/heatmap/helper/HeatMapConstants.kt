/*
 * Holds only a private default level of 1 and an empty companion object.
 */
package com.jalrebex.waimai.staffnew.ui.home.heatmap.helper

class HeatMapConstants {
    private var defaultLevel = 1

    companion object
}
