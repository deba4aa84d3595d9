/*
 * Stores per-order completion-check state as JSON strings in a shared-preferences store named
 * complete_order_step_record. Keys are the order number plus "_step" for step records and plus
 * "_collect" for collect info. Both getters read "{}" when the key is absent, and they fall back
 * to a new empty model if parsing yields null, so callers never receive null.
 */
package com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck

import com.alibaba.fastjson.JSON
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.entity.CompleteOrderCheckStepRecordModel
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.OrderCheckCollectInfoModel
import app.camera.AppHelper
import prefs.SharedPrefsBase

/**
 * 送达检测缓存
 */
class CompleteOrderCheckCache :
    SharedPrefsBase(AppHelper.getAppContext(), "complete_order_step_record", 0) {

    companion object {
        val instance: CompleteOrderCheckCache by lazy {
            CompleteOrderCheckCache()
        }
    }

    fun getStepRecord(orderSn: String): CompleteOrderCheckStepRecordModel {
        val cacheString = getString(orderSn + "_step", "{}")
        return AppBusinessHelper.parseObject<CompleteOrderCheckStepRecordModel?>(
            cacheString,
            CompleteOrderCheckStepRecordModel::class.java
        ) ?: CompleteOrderCheckStepRecordModel()
    }

    fun getCollectInfo(orderSn: String): OrderCheckCollectInfoModel {
        val cacheString = getString(orderSn + "_collect", "{}")
        return AppBusinessHelper.parseObject<OrderCheckCollectInfoModel?>(
            cacheString,
            OrderCheckCollectInfoModel::class.java
        ) ?: OrderCheckCollectInfoModel()
    }

    fun saveStepRecord(
        orderSn: String,
        completeOrderCheckStepRecordModel: CompleteOrderCheckStepRecordModel
    ) {
        // Overwrites the whole step record for the order, and getStepRecord parses this same key
        // back.
        putString(orderSn + "_step", JSON.toJSONString(completeOrderCheckStepRecordModel)).apply()
    }
}
