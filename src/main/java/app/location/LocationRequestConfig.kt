package app.location

/**
 * 定位请求配置，时间单位毫秒，位移单位米
 */
data class LocationRequestConfig(
    val interval: Long,
    val fastestInterval: Long = interval,
    val priority: Int = 0,
    val displacement: Float = 0f,
    val maxWaitTime: Long = 0L
)
