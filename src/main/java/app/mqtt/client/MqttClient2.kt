package app.mqtt.client

import app.mqtt.ConnectionListener
import app.mqtt.MessageListener
import app.mqtt.config.MqttClientConfig2
import com.jalrebex.waimai.staffnew.common.mqtt.entity.QosLevel

/**
 * MqttManager calls connect and then reconnect with the same config on every connect.
 */
interface MqttClient2 {
    fun connect(config: MqttClientConfig2)
    fun addConnectionListener(listener: ConnectionListener)
    fun addSubscribeListener(listener: MessageListener)
    fun publish(topic: String, qosLevel: QosLevel)
    fun disconnect()
    fun getState(): ConnectionState
    fun reconnect(config: MqttClientConfig2)
}
