/*
 * Holds location request settings as a chainable builder. Only the interval, the fastest interval
 * and the displacement can be set, with each setter returning this; the other getters return fixed
 * values.
 */
package options

/**
 * 定位请求参数：更新间隔、最小位移、精度、超时，以及单次定位是否等各来源比较后再回调
 */
class RequestOptions {

    /**
     * By default updates come every 5 s, at most every 5 s, with no minimum distance.
     */
    private var interval: Long = 5000L
    private var fastestInterval: Long = 5000L
    private var displacement: Float = 0f

    /**
     * 请求开始后多久仍无结果即回调超时
     */
    var timeoutMillis: Long = 10_000L

    fun setInterval(interval: Long): RequestOptions {
        this.interval = interval
        return this
    }

    fun setFastestInterval(fastestInterval: Long): RequestOptions {
        this.fastestInterval = fastestInterval
        return this
    }

    fun setDisplacement(displacement: Float): RequestOptions {
        this.displacement = displacement
        return this
    }

    fun intervalMillis(): Long = interval

    fun minUpdateIntervalMillis(): Long = fastestInterval

    fun minUpdateDistanceMeters(): Float = displacement

    /**
     * 0 表示不批量延迟
     */
    fun maxWaitTimeMillis(): Long = 0L

    /**
     * 100 高精度
     */
    fun quality(): Int = 100

    fun waitForAccurateLocation(): Boolean = false

    /**
     * 单次定位在截止时间前先缓存，取各来源中更准的一个再回调
     */
    fun shouldPostToHandler(): Boolean = true
}
