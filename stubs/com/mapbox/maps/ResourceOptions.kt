// Stand-in for the Mapbox Maps SDK v10 ResourceOptions (no registry here serves the SDK).
package com.mapbox.maps

/**
 * Options holding a nullable access token and a tile store usage mode, which toBuilder copies back
 * into a builder.
 */
class ResourceOptions private constructor(val accessToken: String?, val tileStoreUsageMode: TileStoreUsageMode) {
    fun toBuilder() = Builder().accessToken(accessToken).tileStoreUsageMode(tileStoreUsageMode)

    class Builder {
        private var accessToken: String? = null
        private var tileStoreUsageMode = TileStoreUsageMode.READ_AND_UPDATE

        fun accessToken(accessToken: String?) = apply { this.accessToken = accessToken }

        fun tileStoreUsageMode(tileStoreUsageMode: TileStoreUsageMode) =
            apply { this.tileStoreUsageMode = tileStoreUsageMode }

        fun build() = ResourceOptions(accessToken, tileStoreUsageMode)
    }
}
