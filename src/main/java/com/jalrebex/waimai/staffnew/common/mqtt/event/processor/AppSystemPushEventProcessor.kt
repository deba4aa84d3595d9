package com.jalrebex.waimai.staffnew.common.mqtt.event.processor

import com.jalrebex.waimai.staffnew.common.mqtt.entity.MqttMessagePayloadBean
import l9.b_2

/**
 * 通知广播
 */
class AppSystemPushEventProcessor : BaseMqttEventProcessor() {
    override fun processEvent(event: MqttMessagePayloadBean) {
        // The payload is ignored; only this fixed key is passed.
        b_2.a().c("key_notify_app_system_push")
    }
}
