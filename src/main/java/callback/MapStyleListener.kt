package callback

/**
 * 地图样式加载结果
 */
interface MapStyleListener {

    /**
     * 样式加载完成，地图可添加标记与图层
     */
    fun onStyleLoaded()

    /**
     * 样式加载失败
     */
    fun onStyleError()
}
