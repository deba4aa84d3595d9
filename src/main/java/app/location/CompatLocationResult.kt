/*
 * Wraps the locations from a location engine result, or a single Location, and treats the last
 * element as the newest.
 */
package app.location

import android.location.Location
import com.mapbox.common.location.compat.LocationEngineResult

/**
 * 定位结果，按时间先后保存一个或多个位置
 */
class CompatLocationResult(val locations: List<Location>) {

    constructor(result: LocationEngineResult) : this(result.locations)

    /**
     * 最新的位置，没有位置时为 null
     */
    val lastLocation: Location?
        get() = locations.lastOrNull()

    companion object {
        // Builds a one-element result, so lastLocation is that location.
        @JvmStatic
        fun from(location: Location): CompatLocationResult = CompatLocationResult(listOf(location))
    }
}
