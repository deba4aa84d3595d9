// Stand-in for the Mapbox Maps SDK v10 ResourceOptionsManager (no registry here serves the SDK): the
// process-wide resource options, which nothing downloads with.
package com.mapbox.maps

import android.content.Context

class ResourceOptionsManager private constructor(resourceOptions: ResourceOptions) {
    var resourceOptions: ResourceOptions = resourceOptions
        private set

    fun update(block: ResourceOptions.Builder.() -> Unit) {
        resourceOptions = resourceOptions.toBuilder().apply(block).build()
    }

    companion object {
        private var default: ResourceOptionsManager? = null

        @JvmStatic
        @JvmOverloads
        @Synchronized
        fun getDefault(context: Context, defaultToken: String? = null): ResourceOptionsManager {
            val manager = default ?: ResourceOptionsManager(ResourceOptions.Builder().build()).also { default = it }
            if (defaultToken != null) {
                manager.update { accessToken(defaultToken) }
            }
            return manager
        }
    }
}
