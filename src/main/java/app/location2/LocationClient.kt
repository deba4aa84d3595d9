/*
 * Contract for a location source: requestLocation and start need coarse or fine location
 * permission granted beforehand, while stop needs none.
 */
package app.location2

import android.Manifest
import androidx.annotation.RequiresPermission

interface LocationClient {

    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    fun requestLocation()

    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    fun start()

    fun stop()

}
