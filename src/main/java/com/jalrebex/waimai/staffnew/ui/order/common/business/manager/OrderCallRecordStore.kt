/*
 * Records which order numbers have had a customer call, as a JSON map from order number to
 * timestamp kept under one key in a private preferences file. recordOrderSn adds or refreshes an
 * entry, hasOrderSn checks that an entry is present, and pruneExpired removes entries stamped more
 * than a day ago. Each of these loads the whole map, changes it and writes it back.
 */
package com.jalrebex.waimai.staffnew.ui.order.common.business.manager

import android.content.Context.MODE_PRIVATE
import app.camera.AppHelper
import prefs.SharedPrefsBase
import com.alibaba.fastjson.JSON
import com.ixrotix.panda.android.lib.tool.StringUtils

/**
 * 订单联系顾客记录存储处理
 */
class OrderCallRecordStore : SharedPrefsBase(AppHelper.getAppContext(), "order_call_customer_record",MODE_PRIVATE) {

    companion object {
        private val lazyInstance = lazy {
            OrderCallRecordStore()
        }

        val instance get() = lazyInstance.value
    }

    /**
     * 删除超过一天的
     */
    fun pruneExpired() {
        val currentTimeMillis = System.currentTimeMillis()
        //Json字符串转化成Map
        val orderSnBindMap = loadRecordMap()
        // Only Long values older than 86,400,000 ms (one day) are removed; a value of another type
        // is kept indefinitely.
        orderSnBindMap.entries.removeIf { entry ->
            val timestamp = entry.value
            // 时间戳类型校验，并且一天后的订单记录就删除
            timestamp is Long && currentTimeMillis - timestamp > 24 * 60 * 60 * 1000
        }
        //把map转成Json字符串
        val mapString = toJson(orderSnBindMap)
        val editor = putString("key_order_sn_map", mapString.orEmpty())
        editor.apply()
    }

    fun hasOrderSn(sn: String?): Boolean {
        // Blank or null numbers are never recorded, so they report false without reading storage.
        if (StringUtils.isBlank(sn)) return false
        val orderSnBindMap = loadRecordMap()
        return orderSnBindMap.containsKey(sn)
    }

    /**
     * 读取订单号记录Map
     */
    private fun loadRecordMap(): MutableMap<String, Any> {
        val bindMapString = getString("key_order_sn_map", "")
        return parseRecordMap(bindMapString)
    }

    /**
     * 把map转成Json字符串
     */
    private fun toJson(orderSnBind: Map<String, Any>): String? {
        return JSON.toJSONString(orderSnBind)
    }

    fun recordOrderSn(sn: String?) {
        if (StringUtils.isBlank(sn)) return
        val orderSnBindMap = loadRecordMap()
        orderSnBindMap[sn!!] = System.currentTimeMillis()
        val mapString = toJson(orderSnBindMap)
        val editor = putString("key_order_sn_map", mapString.orEmpty())
        editor.apply()
    }

    private fun parseRecordMap(bindMapString: String): MutableMap<String, Any> {
        if (StringUtils.isBlank(bindMapString)) {
            return LinkedHashMap()
        } else {
            return try {
                // Any exception while parsing falls back to an empty map, which the next record or
                // prune then writes over the stored text.
                JSON.parseObject(bindMapString).toMutableMap()
            } catch (ignored: Exception) {
                LinkedHashMap()
            }
        }
    }
}
