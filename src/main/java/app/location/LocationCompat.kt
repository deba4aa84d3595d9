/*
 * Conversion helpers between the app's location types and the Mapbox compat engine types. Engine
 * results are wrapped in CompatLocationResult. App callbacks are wrapped in an engine callback
 * that converts each result before forwarding it. Request settings are copied field by field into
 * an engine request.
 */
package app.location

import com.mapbox.common.location.compat.LocationEngineCallback
import com.mapbox.common.location.compat.LocationEngineRequest
import com.mapbox.common.location.compat.LocationEngineResult

/**
 * [LocationEngineResult] 扩展，转为 [CompatLocationResult]
 *
 * @return [CompatLocationResult] 定位结果
 */
internal fun LocationEngineResult.toLocationResult(): CompatLocationResult {
    return wrapResult(this)
}

/**
 * [LocationUpdateCallback] 扩展，转为 [LocationEngineCallback]
 *
 * @return [LocationEngineCallback] 定位回调
 */
internal fun LocationUpdateCallback<CompatLocationResult>.toEngineCallback(): LocationEngineCallback<LocationEngineResult> {
    return wrapCallback(this)
}

/**
 * [LocationRequestConfig] 扩展，转为 [LocationEngineRequest]
 *
 * @return [LocationEngineRequest] 定位请求
 */
internal fun LocationRequestConfig.toEngineRequest(): LocationEngineRequest {
    return buildRequest(this)
}

private fun wrapResult(result: LocationEngineResult): CompatLocationResult {
    return CompatLocationResult(result)
}

private fun wrapCallback(
    callback: LocationUpdateCallback<CompatLocationResult>
): LocationEngineCallback<LocationEngineResult> {
    return object : LocationEngineCallback<LocationEngineResult> {
            override fun onSuccess(result: LocationEngineResult) {
                // Every update is converted into a new CompatLocationResult before reaching the
                // app callback.
                callback.onSuccess(result.toLocationResult())
            }

            override fun onFailure(exception: Exception) {
                // Failures are forwarded unchanged, passing the same exception object.
                callback.onFailure(exception)
            }
        }
}

private fun buildRequest(config: LocationRequestConfig): LocationEngineRequest {
    // The interval goes into the builder constructor, while fastest interval, priority,
    // displacement and max wait time are set one by one. Any config field without a setter here
    // never reaches the engine.
    return LocationEngineRequest.Builder(config.interval)
        .setFastestInterval(config.fastestInterval)
        .setPriority(config.priority)
        .setDisplacement(config.displacement)
        .setMaxWaitTime(config.maxWaitTime)
        .build()
}
