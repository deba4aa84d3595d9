/*
 * Receives JPush callbacks and routes them. Alias results with sequence 102 go to
 * PushAliasManager, and failures are also reported to the server when a user is logged in. Custom
 * messages and notifications are handed to JPushMessageDispatcher on the main thread. An opened
 * notification is tracked for analytics and then launches NotificationDispatchCenterActivity with
 * the notification extras.
 */
package com.jalrebex.waimai.staffnew.common.jpush

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.alibaba.fastjson.JSON
import com.jalrebex.waimai.staffnew.common.jpush.entity.JPushLog
import com.jalrebex.waimai.staffnew.ui.other.notification.NotificationDispatchCenterActivity
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.SilentObserver
import app.jpush.JPushMessageDispatcher
import app.push.JPushApi
import push.PushAliasManager
import app.thread.MainThreadExecutor
import app.tracking.UserSession
import request.RequestExecutor
import scheduler.SchedulerProvider

class MyJPushMessageReceiver : JPushMessageReceiver() {
    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage?) {
        val sequence = jPushMessage?.sequence
        // Results with any other sequence number are ignored, so only the 102 operation updates
        // PushAliasManager.
        if (jPushMessage == null || sequence != 102) {
            return
        }

        val alias = jPushMessage.alias
        // An errorCode of 0 marks success. Any other code records the failure through
        // onAliasFailed first and then sends the error report.
        if (jPushMessage.errorCode == 0) {
            PushAliasManager.onAliasSuccess(alias)
        } else {
            PushAliasManager.onAliasFailed(alias, true)
            reportAliasError(context, alias!!, jPushMessage.errorCode)
        }
    }

    override fun onMessage(context: Context?, customMessage: CustomMessage?) {
        if (customMessage == null) {
            return
        }
        // Dispatch is posted to the main thread. runCatching inside forwardCustomMessage stops
        // dispatcher exceptions from escaping the posted task.
        MainThreadExecutor.getInstance().runOnMain{
            forwardCustomMessage(this, customMessage)
        }
    }

    override fun onNotifyMessageArrived(context: Context, notificationMessage: NotificationMessage?) {
        if (notificationMessage == null) {
            return
        }
        // Notifications are also posted to the main thread, but the dispatcher call has no
        // runCatching around it.
        MainThreadExecutor.getInstance().runOnMain {
            forwardNotification(notificationMessage)
        }
    }

    override fun onNotifyMessageOpened(
        context: Context?,
        notificationMessage: NotificationMessage?
    ) {
        // Analytics tracking needs both values, but the launch below still runs when either one is
        // null.
        if (context != null && notificationMessage != null) {
            PushAutoTrackHelper.trackJPushAppOpenNotification(
                notificationMessage.notificationExtras,
                notificationMessage.notificationTitle,
                notificationMessage.notificationContent,
                null
            )
        }
        try {
            val intent = Intent(context, NotificationDispatchCenterActivity::class.java)
            val bundle = Bundle()
            // The extras string is passed under the "JMessageExtra" key for the dispatch activity
            // to read, and it is null when notificationMessage is null.
            bundle.putString(
                "JMessageExtra",
                notificationMessage?.notificationExtras
            )
            intent.putExtras(bundle)
            // NEW_TASK is needed to start an activity from a receiver's non-activity context.
            // CLEAR_TOP means that if a NotificationDispatchCenterActivity is already in the task,
            // the activities above it are finished and it is brought to the front.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context?.startActivity(intent)
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    private fun forwardNotification(notificationMessage: NotificationMessage) {
        JPushMessageDispatcher.onNotificationMessage(notificationMessage)
    }

    private fun forwardCustomMessage(receiver: MyJPushMessageReceiver, customMessage: CustomMessage) {
        runCatching {
            JPushMessageDispatcher.onCustomMessage(customMessage)
        }
    }

    private fun reportAliasError(context: Context, alias: String, errorCode: Int) {
        val registrationId = PushAliasManager.getRegistrationId(context)
        val jPushLog = JPushLog(registrationId, alias, errorCode)
        val log = JSON.toJSONString(jPushLog)
        // The log is sent only for a logged-in user, and otherwise the serialized JPushLog is
        // discarded.
        if (UserSession.isLoggedIn()) {
            RequestExecutor.execute(JPushApi.pushLogRequest(log!!))
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(LogObserver())
        }
    }

    /**
     * The success body is ignored, because the request is sent only to deliver the log.
     */
    private class LogObserver : SilentObserver<DefaultDataBean>() {
        override fun onSuccess(dataBean: DefaultDataBean) {
        }
    }
}
