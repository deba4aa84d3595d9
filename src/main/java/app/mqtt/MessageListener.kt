package app.mqtt

import com.jalrebex.waimai.staffnew.common.mqtt.entity.Message

/**
 * Both the topic and the message may be null, so implementations must handle that.
 */
interface MessageListener {
    fun onSuccess(topic: String?)
    fun onMessage(topic: String?, message: Message?)
}
