/*
 * Location engine abstraction: callers request repeated updates with a config and callback, pass
 * that callback to removeUpdates to stop, or ask once for the last location.
 */
package app.location

import android.os.Looper

/**
 * 定位引擎的兼容接口，屏蔽具体引擎的回调与请求类型
 */
interface LocationEngineCompat {

    fun requestUpdates(
        request: LocationRequestConfig,
        callback: LocationUpdateCallback<CompatLocationResult>,
        looper: Looper?
    )

    fun removeUpdates(callback: LocationUpdateCallback<CompatLocationResult>)

    fun getLastLocation(callback: LocationUpdateCallback<CompatLocationResult>)
}
