/*
 * Holds the event type strings that MqttEventProcessorFactory matches to pick a processor for an
 * incoming message.
 */
package com.jalrebex.waimai.staffnew.common.mqtt.event

class MqttEvent {
    companion object {
        /**
         * 出餐
         */
        const val TYPE_ORDER_SHOP_OUT_MEAL: String = "ORDER_SHOP_OUT_MEAL"


        /**
         * 系统消息
         */
        const val TYPE_NOTICE_APP_PUSH: String = "NOTICE_APP_PUSH"

    }
}
