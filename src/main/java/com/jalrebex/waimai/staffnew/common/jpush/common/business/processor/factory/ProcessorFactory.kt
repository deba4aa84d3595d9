/*
 * Maps a push message type string to the handler that processes it. getProcessor turns a null or
 * blank type into "-1" and passes it to createProcessor. createProcessor first looks the type up
 * in a shared cache. On a miss it builds the handler chosen by the when table and stores it, so
 * each type string gets one handler instance that later messages of that type reuse. Unknown
 * types, including "-1", resolve to EmptyMessageHandler and are cached under their own key as
 * well.
 */
package com.jalrebex.waimai.staffnew.common.jpush.common.business.processor.factory

import com.ixrotix.panda.android.lib.tool.StringUtils
import app.jpush.handlers.BusinessFlagHandler
import app.jpush.handlers.CertificationStatusHandler
import app.jpush.handlers.ClearDataHandler
import app.jpush.handlers.DispatcherStatusHandler
import app.jpush.handlers.EmptyMessageHandler
import app.jpush.handlers.EquipmentReviewHandler
import app.jpush.handlers.ForcedOfflineHandler
import app.jpush.handlers.IdleMessageHandler
import app.jpush.handlers.OrderAlertHandler
import app.jpush.handlers.OrderDetailRefreshHandler
import app.jpush.handlers.OrderDetailRefreshHandler2
import app.jpush.handlers.OrderDetailUpdateHandler
import app.jpush.handlers.OrderListNotificationHandler
import app.jpush.handlers.OrderNotificationHandler
import app.jpush.handlers.OutMealHandler
import app.jpush.handlers.PackageUpdateHandler
import app.jpush.handlers.PickUpAutoRevokeHandler
import app.jpush.handlers.PickUpNotPickedHandler
import app.jpush.handlers.PickUpOverTimeDismissHandler
import app.jpush.handlers.ShowNotificationHandler
import app.jpush.handlers.VoiceAlertHandler
import app.jpush.handlers.ElneVexHandler
import app.push.notify.AbstractPushHandler

object ProcessorFactory {

    /**
     * 消息类型缓存池
     */
    private val cache: HashMap<String, AbstractPushHandler> by lazy { HashMap() }

    fun getProcessor(type: String?): AbstractPushHandler {
        // Example: null or "  " becomes "-1", which matches no branch and falls through to
        // EmptyMessageHandler; "11" passes through unchanged and yields
        // OrderDetailRefreshHandler2.
        return createProcessor((if (StringUtils.isBlank(type)) "-1" else type).toString())
    }

    /**
     * 创建处理器
     */
    private fun createProcessor(type: String?): AbstractPushHandler {
        if (null == type) {
            return EmptyMessageHandler()
        }
        // A cache hit returns the stored handler as is, so a handler must work when reused across
        // messages.
        return cache[type] ?: let {
            val handler = when (type) {
                "0" -> OrderListNotificationHandler()
                "1" -> BusinessFlagHandler()
                "2" -> IdleMessageHandler()
                "3" -> OutMealHandler()
                "4" -> OrderDetailRefreshHandler()
                "5" -> VoiceAlertHandler()
                "6" -> CertificationStatusHandler()
                "9" -> PackageUpdateHandler()
                "10" -> OrderDetailUpdateHandler()
                "11" -> OrderDetailRefreshHandler2()
                "20" -> DispatcherStatusHandler()
                "21" -> ForcedOfflineHandler()
                "22" -> ElneVexHandler()
                "301" -> PickUpOverTimeDismissHandler()
                "302" -> PickUpAutoRevokeHandler()
                "303" -> OrderAlertHandler()
                "304" -> PickUpNotPickedHandler()
                "3051" -> OrderNotificationHandler()
                "3052" -> ShowNotificationHandler()
                "400" -> ClearDataHandler()
                "10000" -> EquipmentReviewHandler()
                else -> EmptyMessageHandler()
            }
            // Every result is stored, including fallbacks, so each distinct unrecognised type
            // string adds one cache entry.
            cache[type] = handler
            handler
        }
    }
}
