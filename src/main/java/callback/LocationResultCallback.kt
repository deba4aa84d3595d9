package callback

import app.location.CompatLocationResult
import app.location.LocationUpdateCallback

/**
 * 地图定位引擎的结果回调
 */
typealias LocationResultCallback = LocationUpdateCallback<CompatLocationResult>
