package app.model

/**
 * @param message   消息内容
 */
data class Message(
    val message: String
)
