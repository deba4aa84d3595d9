/*
 * Generic success-or-failure callback, used with CompatLocationResult by LocationEngineCompat.
 */
package app.location

/**
 * 定位结果回调
 */
interface LocationUpdateCallback<T> {

    fun onSuccess(result: T)

    fun onFailure(exception: Exception)
}
