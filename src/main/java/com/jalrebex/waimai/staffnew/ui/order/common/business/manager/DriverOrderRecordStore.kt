/*
 * Keeps a JSON map from order number to the time it was marked, stored as a string under one key
 * in a private preferences file. Every check or change loads the whole map from that string. Each
 * write serialises the full map back and applies the editor. markSendMealCodeImage stamps an
 * entry, hasSendMealCodeImage checks for it, and pruneSendMealCodeImages drops entries older than
 * a day.
 */
package com.jalrebex.waimai.staffnew.ui.order.common.business.manager

import android.content.Context.MODE_PRIVATE
import app.camera.AppHelper
import prefs.SharedPrefsBase
import com.alibaba.fastjson.JSON
import com.ixrotix.panda.android.lib.tool.StringUtils

/**
 * 司机订单操作记录存储处理
 */
class DriverOrderRecordStore : SharedPrefsBase(AppHelper.getAppContext(), "driver_order_operate_record",MODE_PRIVATE) {

    companion object {
        /**
         * Kotlin's default lazy is synchronised, so only one store is built even if instance is
         * first read from several threads.
         */
        private val lazyInstance = lazy {
            DriverOrderRecordStore()
        }

        val instance get() = lazyInstance.value
    }

    /**
     * 删除超过一天的
     */
    fun pruneSendMealCodeImages() = pruneExpired("key_order_sn_send_meal_code_img_map")

    private fun pruneExpired(key: String) {
        val currentTimeMillis = System.currentTimeMillis()
        //Json字符串转化成Map
        val map = loadRecordMap(key)
        // 24 * 60 * 60 * 1000 is 86,400,000 ms. An entry stamped 90,000,000 ms before now is
        // removed, while values that are not Long stay untouched.
        map.entries.removeIf { entry ->
            val timestamp = entry.value
            // 时间戳类型校验，并且一天后的订单记录就删除
            timestamp is Long && currentTimeMillis - timestamp > 24 * 60 * 60 * 1000
        }
        //把map转成Json字符串
        val mapString = toJson(map)
        val editor = putString(key, mapString.orEmpty())
        editor.apply()
    }

    private fun hasEntry(entryKey: String?,key: String): Boolean {
        if (StringUtils.isBlank(entryKey)) return false
        val map = loadRecordMap(key)
        return map.containsKey(entryKey)
    }

    /**
     * 读取指定key下存储的记录Map
     */
    private fun loadRecordMap(key: String): MutableMap<String, Any> {
        val bindMapString = getString(key, "")
        return parseRecordMap(bindMapString)
    }

    /**
     * 把map转成Json字符串
     */
    private fun toJson(map: Map<String, Any>): String? {
        return JSON.toJSONString(map)
    }

    private fun putTimestamp(entryKey: String?,key: String) {
        if (StringUtils.isBlank(entryKey)) return
        val map = loadRecordMap(key)
        // Overwrites any earlier timestamp for the same order number, so marking twice only
        // refreshes the entry's age.
        map[entryKey!!] = System.currentTimeMillis()
        val mapString = toJson(map)
        val editor = putString(key, mapString.orEmpty())
        editor.apply()
    }

    private fun parseRecordMap(bindMapString: String): MutableMap<String, Any> {
        if (StringUtils.isBlank(bindMapString)) {
            return LinkedHashMap()
        } else {
            return try {
                JSON.parseObject(bindMapString).toMutableMap()
            } catch (ignored: Exception) {
                LinkedHashMap()
            }
        }
    }

    fun hasSendMealCodeImage(sn: String?): Boolean {
        return hasEntry(sn, "key_order_sn_send_meal_code_img_map")
    }

    fun markSendMealCodeImage(sn: String?) {
        putTimestamp(sn, "key_order_sn_send_meal_code_img_map")
    }
}
