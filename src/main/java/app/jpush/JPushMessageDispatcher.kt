/*
 * Entry point for incoming push messages of both kinds. It parses the JSON extras into a
 * JPushMessageExtrasModel, reports receipt through TLog, then asks ProcessorFactory for the
 * processor matching the model's type. That processor handles the extras first and then cancels
 * the notification for the model's channelId. A message whose extras string is empty is dropped
 * before any parsing, logging or dispatch.
 */
package app.jpush

import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import com.alibaba.fastjson.JSON
import com.ixrotix.panda.android.lib.tec.log.TLog
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.jpush.common.business.processor.factory.ProcessorFactory
import com.jalrebex.waimai.staffnew.common.jpush.entity.JPushMessageExtrasModel

/**
 * 极光推送消息分发器
 * - 负责将消息解析后，发给对应的 Handler
 */
object JPushMessageDispatcher {

    // region 1. 统一处理入口

    /**
     * 1.1 处理透传消息
     */
    fun onCustomMessage(message: CustomMessage) {
        if (StringUtils.isNotEmpty(message.extra)) {
            val cmb = parseExtras(message.extra)
            reportReceived(message.messageId, cmb)
            dispatchToProcessor(cmb, false)
        }
    }

    /**
     * 2.1 处理通知消息
     */
    fun onNotificationMessage(message: NotificationMessage) {
        // Title and content are copied onto the model before reporting and dispatch. Processors
        // that read notificationTitle or notificationContent therefore see the shown
        // notification's values; the custom-message path leaves them as parsed.
        if (StringUtils.isNotEmpty(message.notificationExtras)) {
            val cmb = parseExtras(message.notificationExtras)
            cmb.notificationTitle = message.notificationTitle
            cmb.notificationContent = message.notificationContent
            reportReceived(message.msgId, cmb)
            dispatchToProcessor(cmb, true)
        }
    }

    /**
     * 处理消息分发器
     */
    private fun dispatchToProcessor(messageExtrasBean: JPushMessageExtrasModel, isClick: Boolean) {
        // handleExtras runs before cancelNotification, so the processor acts on the message before
        // its notification is cleared.
        val processor = ProcessorFactory.getProcessor(messageExtrasBean.type)
        processor.handleExtras(messageExtrasBean)
        processor.cancelNotification(messageExtrasBean.channelId)
    }

    // endregion

    private fun parseExtras(extra: String): JPushMessageExtrasModel {
        return try {
            // Malformed JSON lands in the catch and yields a default model, and so does a null
            // parse result, which !! turns into a NullPointerException. Dispatch then proceeds
            // with default fields.
            JSON.parseObject(extra, JPushMessageExtrasModel::class.java)!!
        } catch (e: Exception) {
            e.printStackTrace()
            JPushMessageExtrasModel()
        }
    }

    private fun reportReceived(messageId: String, extrasModel: JPushMessageExtrasModel) {
        val receiveTime = System.currentTimeMillis()
        // runCatching keeps any failure inside tracking from stopping the dispatch that follows
        // this call.
        runCatching {
            TLog.getInstance().logWithParams("pd_delivery_did_receive_notification", "骑手收到推送消息") { params -> fillTrackingParams(messageId, receiveTime, extrasModel, params) }
        }
    }

    private fun fillTrackingParams(
        messageId: String,
        receiveTime: Long,
        customMessageExtrasBean: JPushMessageExtrasModel,
        map: MutableMap<String, Any?>
    ) {
        // Example: receiveTime 1000500 with model time 1000000 gives msgReceiveInterval "500". A
        // null pushMsgId is sent as an empty string.
        map.putAll(mapOf(
            "thirdMsgId" to messageId,
            "msgReceiveInterval" to (receiveTime - customMessageExtrasBean.time).toString(),
            "channelId" to customMessageExtrasBean.channelId,
            "pushMsgId" to ( customMessageExtrasBean.pushMsgId ?: "" ),
        ))
    }

}
