/*
 * Handles "appsimulation" links by opening the simulation pre-start screen, without reading
 * anything from the link.
 */
package com.jalrebex.waimai.staffnew.common.deeplink

import android.net.Uri
import app.navigation.NavigationHandler
import com.jalrebex.waimai.staffnew.ui.other.simulation.prestart.entity.SimulationPreStartViewParams

class SimulationPreStartDeepLink : NavigationHandler() {
    override fun getPageName(): String = "appsimulation"

    override fun handleUri(uri: Uri) {
        // The params are always built with false, so no link value can change that flag.
        navigateWithParams(
            "/app/ui/other/simulation/prestart/SimulationPreStartActivity",
            SimulationPreStartViewParams(false)
        )
    }
}
