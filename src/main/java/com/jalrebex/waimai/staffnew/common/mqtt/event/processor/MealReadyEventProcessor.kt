/*
 * Handles a meal-ready event by posting the value 0 under a fixed key on the app event bus,
 * without reading the payload.
 */
package com.jalrebex.waimai.staffnew.common.mqtt.event.processor

import com.jalrebex.waimai.staffnew.common.mqtt.entity.MqttMessagePayloadBean
import app.common.AppEventBus

/**
 * 出餐
 */
class MealReadyEventProcessor : BaseMqttEventProcessor() {
    override fun processEvent(event: MqttMessagePayloadBean) {
        AppEventBus.getInstance().with("key_shop_out_meal_push", Int::class.java).postValue(0)
    }
}
