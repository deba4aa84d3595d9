/*
 * Creates the app's push notification channels, all with high importance, fixed ids and English
 * display names. Per-language channels loop over a tag array, append the tag to the id and take
 * that language's sound from OrderNoticeResMapper. Merchant-meal channels use a longer tag list
 * than the other per-language sets. Each register method stands alone, so callers pick which sets
 * to create.
 */
package app.push.channel

import android.app.NotificationManager
import android.os.Build
import app.res.RawRes
import com.jalrebex.waimai.staffnew.common.tool.NotificationHelper
import com.jalrebex.waimai.staffnew.common.tool.OrderNoticeResMapper

/**
 * 推送通知渠道注册
 * - 新订单、派单、活动渠道不分语言
 * - 其余渠道按语言各注册一个，渠道Id为 "渠道-语言"（如 channel_id_order_cancel-en-US），声音为该语言的语音
 */
object ChannelRegistrar {

    /**
     * Used for the cancel, customer-service, auto-accept and revoke sets, giving two channels
     * each.
     */
    private val languages = arrayOf("en-US", "zh-CN")

    /**
     * Merchant-meal-ready channels are registered for all six of these tags.
     */
    private val mealReadyLanguages = arrayOf("en-US", "zh-CN", "fr-FR", "it-IT", "ko-KR", "ja-JP")

    private fun register(channelId: String, channelName: String, soundResId: Int) {
        // Notification channels exist only from Android 8.0 (API 26), so on older systems each
        // call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.createChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH, soundResId)
        }
    }

    fun registerNewOrderChannel() {
        register("channel_id_new_order", "New order", RawRes.raw_new_order)
    }

    fun registerDispatchOrderChannel() {
        register("channel_id_dispatch_order", "Dispatch order", RawRes.raw_dispatch_order)
    }

    fun registerActivityChannel() {
        // Sound id 0 is passed here and for the chat channel instead of a raw resource.
        register("channel_id_activity", "Activity", 0)
    }

    fun registerMerchantMealChannels() {
        mealReadyLanguages.forEach {
            register("channel_id_merchant_meal-$it", "Merchant meal ready", OrderNoticeResMapper.getMerchantMealReadyRes(it))
        }
    }

    fun registerOrderCancelChannels() {
        languages.forEach {
            register("channel_id_order_cancel-$it", "Order cancelled", OrderNoticeResMapper.getOrderCancelRes(it))
        }
    }

    fun registerCustomerServiceChannels() {
        languages.forEach {
            register("channel_id_customer_service-$it", "Customer message", OrderNoticeResMapper.getCustomerMessageRes(it))
        }
    }

    fun registerAutoAcceptChannels() {
        languages.forEach {
            register("channel_id_auto_accept-$it", "Order accepted", OrderNoticeResMapper.getAcceptedOrderRes(it))
        }
    }

    fun registerRevokeOrderChannels() {
        languages.forEach {
            register("channel_id_revoke_order-$it", "Order revoked", OrderNoticeResMapper.getMerchantOutMealRevokeRes(it))
        }
    }

    fun registerChatChannel() {
        val channel = ChatChannel()
        register(channel.channelId, channel.channelName, 0)
    }
}
