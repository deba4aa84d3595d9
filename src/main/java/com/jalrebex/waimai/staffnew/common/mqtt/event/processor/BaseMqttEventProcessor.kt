/*
 * Common parent that lets the factory return any event handler through one type.
 */
package com.jalrebex.waimai.staffnew.common.mqtt.event.processor

import com.jalrebex.waimai.staffnew.common.mqtt.entity.MqttMessagePayloadBean

abstract class BaseMqttEventProcessor {
    abstract fun processEvent(event: MqttMessagePayloadBean)
}
