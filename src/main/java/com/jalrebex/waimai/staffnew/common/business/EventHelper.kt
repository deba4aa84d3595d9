/*
 * Forwards an event name and an optional consumer straight to the shared AnalyticsTracker's track
 * call, adding no logic of its own.
 */
package com.jalrebex.waimai.staffnew.common.business

import androidx.core.util.Consumer
import app.analytics.AnalyticsTracker
import app.analytics.SafeJsonObject

class EventHelper {
    companion object {
        @JvmStatic
        fun subscribe(eventName: String, consumer: Consumer<SafeJsonObject>? = null) {
            AnalyticsTracker.getInstance().track(eventName, consumer)
        }
    }
}
