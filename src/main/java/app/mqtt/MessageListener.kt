package app.mqtt

import com.jalrebex.waimai.staffnew.common.mqtt.entity.Message

/**
 * Called with the subscribed topic and each parsed message.
 */
interface MessageListener {
    fun onSuccess(topic: String)
    fun onMessage(topic: String, message: Message)
}
