/*
 * Process-wide holder of the latest map-note configuration. Both checks return false until a
 * non-null config arrives, and a null update keeps the previous config.
 */
package config

import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.MapNoteConfigBean

/**
 * 地图笔记开关，首页轮询返回后更新；开关值为 1 时打开
 */
class MapNoteConfig private constructor() {

    private var config: MapNoteConfigBean? = null

    /**
     * 接口没有返回配置时保留上一次的值
     */
    fun updateConfig(config: MapNoteConfigBean?) {
        if (config != null) {
            this.config = config
        }
    }

    /**
     * 是否显示地图笔记入口
     */
    fun isEnabled(): Boolean = config?.enableNoteEntrance == 1

    /**
     * 是否可添加笔记
     */
    fun canAddNote(): Boolean = config?.enableAddNote == 1

    companion object {
        /**
         * Kotlin's lazy, synchronized by default, creates the single instance on the first
         * getInstance call.
         */
        private val holder by lazy { MapNoteConfig() }

        fun getInstance(): MapNoteConfig = holder
    }
}
