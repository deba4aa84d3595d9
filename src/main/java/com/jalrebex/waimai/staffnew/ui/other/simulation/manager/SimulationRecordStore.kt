/*
 * Stores each user's simulation learning progress in the "simulation_record" preferences file,
 * which is shared through one lazily created instance. Every key ends with the current token's
 * user id, so each user's values are kept apart. With no token the id is 0, and all such calls
 * share the 0-suffixed keys.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.manager

import app.camera.AppHelper
import prefs.SharedPrefsBase
import app.tracking.UserSession

/**
 * 同城解决方案学习记录
 */
class SimulationRecordStore : SharedPrefsBase(AppHelper.getAppContext(), "simulation_record", 0) {

    companion object {

        val instance: SimulationRecordStore by lazy { SimulationRecordStore() }

    }

    /**
     * 获取当前用户id
     */
    private val currentUserId: Long
        get() = UserSession.getCurrentToken()?.userId ?: 0L

    /**
     * 当前学习到的节点id
     */
    var currentModuleId: Int
        get() {
            // For user 42 the key is "current_module_id_42", and a key that was never set reads as
            // 0.
            val key = "current_module_id_$currentUserId"
            return getInt(key, 0)
        }
        set(value) {
            val key = "current_module_id_$currentUserId"
            putInt(key, value).apply()
        }

    /**
     * 曾经的最大的可点击节点
     */
    var maximumModuleId: Int
        get() {
            val key = "maximum_module_id_$currentUserId"
            return getInt(key, 0)
        }
        set(value) {
            val key = "maximum_module_id_$currentUserId"
            putInt(key, value).apply()
        }

    /**
     * 在强制跳转的时候，是否已经打开过预习页面
     */
    var isOpenedPreSimulationPageWhenForced: Boolean
        get() {
            // Unlike the other two keys, this one has no underscore before the user id.
            val key = "key_opened_pre_simulation_page_when_forced$currentUserId"
            return getBoolean(key, false)
        }
        set(value) {
            val key = "key_opened_pre_simulation_page_when_forced$currentUserId"
            putBoolean(key, value).apply()
        }

}
