package com.jalrebex.waimai.staffnew.common.mqtt.event.processor

import com.jalrebex.waimai.staffnew.common.mqtt.entity.MqttMessagePayloadBean
import l9.b_2

/**
 * 出餐
 */
class MealReadyEventProcessor : BaseMqttEventProcessor() {
    override fun processEvent(event: MqttMessagePayloadBean) {
        // The payload is never read; the posted value is always 0.
        b_2.a().d("key_shop_out_meal_push", Int::class.java).postValue(0)
    }
}
