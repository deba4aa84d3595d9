/*
 * Holds one MQTT client behind a lazily created singleton. connect takes a client from
 * MqttClientDelegate, connects it, clears the registered topics, adds any listeners and then calls
 * reconnect with the same config. Every other method passes its call to that client and does
 * nothing until connect has run.
 */
package app.mqtt.client

import android.annotation.SuppressLint
import app.mqtt.ConnectionListener
import app.mqtt.MessageListener
import app.mqtt.config.MqttClientConfig2
import com.jalrebex.waimai.staffnew.common.mqtt.MqttTopicRegistry
import com.jalrebex.waimai.staffnew.common.mqtt.client.delegate.MqttClientDelegate
import com.jalrebex.waimai.staffnew.common.mqtt.entity.QosLevel

class MqttManager private constructor() {

    private var client : MqttClient2? = null

    @SuppressLint("CheckResult")
    fun connect(clientConfig: MqttClientConfig2, listener: ConnectionListener?, subscribeListener: MessageListener?) {
        // Each connect replaces the stored client with whatever the delegate returns, and the
        // earlier client is not disconnected here.
        client = MqttClientDelegate.getDelegate()
        client?.connect(clientConfig)
        //清除topics
        MqttTopicRegistry.getInstance().clearTopics()
        listener?.let { l->
            addConnectionListener(l)
        }
        subscribeListener?.let { l->
            addSubscribeListener(l)
        }
        client?.reconnect(clientConfig)
    }

    fun disconnect() {
        //清除topics
        MqttTopicRegistry.getInstance().clearTopics()
        client?.disconnect()
    }

    /**
     * True before any connect or when the state is DISCONNECTED; the reconnecting states count as
     * not disconnected.
     */
    fun isDisconnected(): Boolean {
        return client == null || client?.getState() == ConnectionState.DISCONNECTED
    }

    fun addConnectionListener(listener: ConnectionListener) {
        client?.addConnectionListener(listener)
    }

    fun addSubscribeListener(subscribeListener: MessageListener) {
        client?.addSubscribeListener(subscribeListener)
    }

    fun publish(topic: String, qos: QosLevel) {
        client?.publish(topic, qos)
    }

    /**
     * A nested object is built on first access, so the manager is created only when getInstance is
     * first called.
     */
    private object Holder {
        private val instance: MqttManager = MqttManager()
        fun getInstance(): MqttManager {
            return instance
        }
    }

    companion object {
        fun getInstance(): MqttManager {
            return Holder.getInstance()
        }
    }


}
