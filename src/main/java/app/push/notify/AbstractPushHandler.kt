/*
 * Base class for push message handlers. Subclasses process the message in handleExtras and give a
 * voice type through getNotificationId. After handling, cancelNotification runs the onBeforeNotify
 * hook. It then plays that voice through AudioQueuePlayer, unless the id is -1 or the message's
 * localized channel already has sound enabled.
 */
package app.push.notify

import com.jalrebex.waimai.staffnew.common.business.PushMessageHandler
import com.jalrebex.waimai.staffnew.common.jpush.entity.JPushMessageExtrasModel
import com.jalrebex.waimai.staffnew.common.manager.AudioQueuePlayer
import com.jalrebex.waimai.staffnew.common.tool.NotificationHelper

/**
 * 推送消息处理器基类
 * - handleExtras 处理消息内容
 * - cancelNotification 在处理后提醒骑手：通知Id即 AudioQueuePlayer 的语音类型，-1 表示不提醒
 */
abstract class AbstractPushHandler {

    /**
     * 通知Id（语音类型）
     */
    abstract fun getNotificationId(): Int

    /**
     * 处理消息内容
     */
    abstract fun handleExtras(messageExtrasBean: JPushMessageExtrasModel)

    /**
     * true: 正在播放时排队播放；false: 正在播放时忽略
     */
    open fun isCancelable(): Boolean {
        return false
    }

    /**
     * 提醒之前回调
     */
    open fun onBeforeNotify() {}

    /**
     * 消息处理完成后的提醒：通知渠道自带声音时由系统播放，否则应用内播放语音
     */
    fun cancelNotification(channelId: String?) {
        // The hook runs even when the id is -1 and nothing is played.
        onBeforeNotify()
        val notificationId = getNotificationId()
        if (notificationId == -1) {
            return
        }
        if (!NotificationHelper.isChannelSoundEnabled(PushMessageHandler.getLocalizedChannelId(channelId))) {
            AudioQueuePlayer.getInstance().play(isCancelable(), notificationId)
        }
    }
}
