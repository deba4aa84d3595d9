/*
 * Handles "heatmap" links by opening the heat map screen, without reading any link parameters.
 */
package com.jalrebex.waimai.staffnew.common.deeplink

import android.net.Uri
import app.navigation.NavigationHandler

class HeatMapDeepLink : NavigationHandler() {
    override fun getPageName(): String = "heatmap"

    override fun handleUri(uri: Uri) {
        navigate("/app/ui/account/map/HeatMapActivity")
    }
}
