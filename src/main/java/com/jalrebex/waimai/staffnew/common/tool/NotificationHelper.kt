/*
 * Wraps the system NotificationManager to create channels, test whether a channel will sound on
 * its own, build the ongoing foreground-service notification and post chat notifications that
 * reopen the app. On Android O and later a channel must exist before a notification built with its
 * id is posted, so createChannel or buildChannelNotification has to run first. Every method takes
 * its context from AppHelper, so callers pass none.
 */
package com.jalrebex.waimai.staffnew.common.tool

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import app.camera.AppHelper
import app.push.channel.ChatChannel
import app.res.DrawableIds
import com.ixrotix.panda.android.lib.tool.StringUtils

/**
 * 系统通知工具：通知渠道的创建与查询、前台服务通知、聊天消息通知
 */
object NotificationHelper {

    /**
     * Looked up from the system on every access rather than cached.
     */
    private val notificationManager: NotificationManager
        get() = AppHelper.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * 创建通知渠道，soundResId 为 0 时使用系统默认声音
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannel(channelId: String, channelName: String, importance: Int, soundResId: Int) {
        val channel = NotificationChannel(channelId, channelName, importance)
        if (soundResId != 0) {
            val soundUri = Uri.parse("android.resource://" + AppHelper.getAppContext().packageName + "/" + soundResId)
            val attributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
            channel.setSound(soundUri, attributes)
        }
        // When a channel with this id already exists, the system keeps its first sound and
        // importance and this call does not change them.
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * 渠道是否会自己播放声音（渠道存在、重要性不低于默认且设置了声音）
     */
    fun isChannelSoundEnabled(channelId: String?): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || StringUtils.isEmpty(channelId)) {
            return false
        }
        val channel = notificationManager.getNotificationChannel(channelId) ?: return false
        return channel.importance >= NotificationManager.IMPORTANCE_DEFAULT && channel.sound != null
    }

    /**
     * 前台服务通知（Android O 及以上）
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun buildChannelNotification(channelId: String, channelName: String): Notification {
        // Low importance keeps the persistent service notification silent.
        notificationManager.createNotificationChannel(
            NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
        )
        return NotificationCompat.Builder(AppHelper.getAppContext(), channelId)
            .setSmallIcon(DrawableIds.ic_notification_logo)
            .setOngoing(true)
            .build()
    }

    /**
     * 前台服务通知（Android O 以下）
     */
    fun buildDefaultNotification(): Notification {
        return NotificationCompat.Builder(AppHelper.getAppContext())
            .setSmallIcon(DrawableIds.ic_notification_logo)
            .setOngoing(true)
            .build()
    }

    /**
     * 显示聊天消息通知
     */
    fun showNotification(notifyId: Int, channel: ChatChannel, title: String?, content: String?, pendingIntent: PendingIntent) {
        val notification = NotificationCompat.Builder(AppHelper.getAppContext(), channel.channelId)
            .setSmallIcon(DrawableIds.ic_notification_logo)
            .setContentTitle(title)
            .setContentText(content)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // Posting again with the same notifyId replaces the earlier notification instead of adding
        // another.
        notificationManager.notify(notifyId, notification)
    }

    /**
     * 点击聊天通知打开应用
     */
    fun createOpenChatPendingIntent(): PendingIntent {
        val context = AppHelper.getAppContext()
        // With no launch activity an empty Intent is used.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Request code 0 with FLAG_UPDATE_CURRENT means each call reuses one PendingIntent;
        // FLAG_IMMUTABLE is required for apps targeting Android 12 and above.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}
