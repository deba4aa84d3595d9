/*
 * Builds the extras Bundle that tags a location with its source. Each call returns a new Bundle
 * holding only the source key.
 */
package options

import android.os.Bundle

/**
 * 定位结果附带的来源标记，写入 Location.extras
 */
object LocationExtras {

    const val KEY_SOURCE = "location_source"
    const val SOURCE_GOOGLE = "google"
    const val SOURCE_ANDROID = "android"

    @JvmStatic
    fun google(): Bundle = Bundle().apply { putString(KEY_SOURCE, SOURCE_GOOGLE) }

    @JvmStatic
    fun android(): Bundle = Bundle().apply { putString(KEY_SOURCE, SOURCE_ANDROID) }
}
