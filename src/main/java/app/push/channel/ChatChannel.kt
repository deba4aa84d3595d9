/*
 * Holds the fixed id and display name of the chat notification channel.
 */
package app.push.channel

/**
 * 聊天消息通知渠道
 */
class ChatChannel {
    val channelId: String = "channel_id_chat"
    val channelName: String = "Chat"
}
