/*
 * Stores per-user UI state in a shared-preferences file: whether the equipment-application dialog
 * has been shown and the timestamp of the last residence-card expiry reminder. Every key ends with
 * the current user's id, so accounts on one device keep separate values, and one lazily created
 * instance is shared.
 */
package com.jalrebex.waimai.staffnew.common.manager.devicecache

import app.camera.AppHelper
import prefs.SharedPrefsBase
import app.tracking.UserSession

class DriverDeviceCache : SharedPrefsBase(
    AppHelper.getAppContext(),
    "driver_device_cache_record",
    0
) {

    companion object {

        private val LazyInstance = lazy {
            DriverDeviceCache()
        }

        val instance: DriverDeviceCache get() = LazyInstance.value
    }

    /**
     * With no session token the id is 0, so reads and writes made without a login all share the
     * keys ending in 0.
     */
    private fun getCurrentUserId(): Long = UserSession.getCurrentToken()?.userId ?: 0L

    /** 是否展示过申领设备弹窗 **/
    fun setShownApplyEquipmentDialog(pop: Boolean) {
        putBoolean(
            "key_have_show_apply_equipment_dialog" + getCurrentUserId(),
            pop
        ).apply()
    }

    fun hasShownApplyEquipmentDialog(): Boolean = getBoolean(
        "key_have_show_apply_equipment_dialog" + getCurrentUserId(),
        false
    )

    /** 是否展示过居留卡距离过期弹窗 **/
    fun getRemindJpResidenceCardTimestamp() = getLong(
        "key_remind_jp_residence_card_timestamp" + getCurrentUserId(),
        0L
    )

    fun setRemindJpResidenceCardTimestamp(timestamp: Long) {
        putLong(
            "key_remind_jp_residence_card_timestamp" + getCurrentUserId(),
            timestamp
        ).apply()
    }
}
