/*
 * Handles a system-push event by posting a fixed key on the app event bus; the payload itself is
 * never read.
 */
package com.jalrebex.waimai.staffnew.common.mqtt.event.processor

import com.jalrebex.waimai.staffnew.common.mqtt.entity.MqttMessagePayloadBean
import app.common.AppEventBus

/**
 * 通知广播
 */
class AppSystemPushEventProcessor : BaseMqttEventProcessor() {
    override fun processEvent(event: MqttMessagePayloadBean) {
        AppEventBus.getInstance().post("key_notify_app_system_push")
    }
}
