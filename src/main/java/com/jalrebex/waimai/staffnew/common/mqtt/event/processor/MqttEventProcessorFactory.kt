/*
 * Maps an event type string to a processor, creating each processor on its first request and
 * reusing it from a map afterwards.
 */
package com.jalrebex.waimai.staffnew.common.mqtt.event.processor

import com.jalrebex.waimai.staffnew.common.mqtt.event.MqttEvent.Companion.TYPE_NOTICE_APP_PUSH
import com.jalrebex.waimai.staffnew.common.mqtt.event.MqttEvent.Companion.TYPE_ORDER_SHOP_OUT_MEAL
import java.util.HashMap

object MqttEventProcessorFactory {
    private val processorMap: HashMap<String, BaseMqttEventProcessor> by lazy {
        HashMap()
    }

    private fun getProcessorFromCache(type: String?): BaseMqttEventProcessor? {
        // A null type returns null without touching the map.
        val eventType = type ?: return null
        // On a cache miss a processor is built by type; unknown types give null and are not
        // stored, so they are checked again on every call.
        return processorMap[eventType] ?: let {
            val processor = when (eventType) {
                //出餐
                TYPE_ORDER_SHOP_OUT_MEAL -> MealReadyEventProcessor()
                //通知
                TYPE_NOTICE_APP_PUSH -> AppSystemPushEventProcessor()

                else -> null
            }
            processor?.also {
                processorMap[eventType] = it
            }
            processor
        }
    }

    fun getProcessor(event: String?): BaseMqttEventProcessor? {
        return getProcessorFromCache(event)
    }
}
