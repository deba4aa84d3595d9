/*
 * A function object that asks the MQTT manager to reconnect when the network comes back.
 */
package com.jalrebex.waimai.staffnew.common.receiver.net

import com.jalrebex.waimai.staffnew.common.mqtt.MqttConnectionManager

object NetworkRefreshAction : () -> Unit {
    override fun invoke() {
        MqttConnectionManager.instance.reconnectIfNeeded()
    }
}
