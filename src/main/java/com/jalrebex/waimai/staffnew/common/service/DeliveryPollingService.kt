/*
 * Foreground service that, when location permissions are granted, restarts the set of polling
 * tasks and shows a persistent notification. On every start it also asks MQTT to connect if the
 * socket is enabled. A system-push polling task is added only when MQTT is disabled. On destroy it
 * releases all polling tasks and disconnects MQTT if enabled. onStartCommand can run many times,
 * and each run releases the tasks before adding them again.
 */
package com.jalrebex.waimai.staffnew.common.service

import android.Manifest
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.content.ContextCompat
import app.camera.AppHelper
import com.jalrebex.waimai.staffnew.common.manager.pollingtask.PollingTaskManager
import com.jalrebex.waimai.staffnew.common.manager.pollingtask.task.GpsSyncTask
import com.jalrebex.waimai.staffnew.common.manager.pollingtask.task.HomeIndexTask
import com.jalrebex.waimai.staffnew.common.manager.pollingtask.task.HomePopupTask
import com.jalrebex.waimai.staffnew.common.manager.pollingtask.task.LocationTask
import com.jalrebex.waimai.staffnew.common.manager.pollingtask.task.NoviceWelfareTask
import com.jalrebex.waimai.staffnew.common.manager.pollingtask.task.OnlineRewardTask
import com.jalrebex.waimai.staffnew.common.manager.pollingtask.task.RiderStatusTask
import com.jalrebex.waimai.staffnew.common.manager.pollingtask.task.SystemPushTask
import com.jalrebex.waimai.staffnew.common.mqtt.MqttConnectionManager
import com.jalrebex.waimai.staffnew.common.tool.NotificationHelper
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class DeliveryPollingService : Service() {

    companion object {}
    
    /**
     * 位置权限是否已经开启
     */
    private fun hasLocationPermission(): Boolean {
        // Both fine and coarse location must be granted; if either is missing this returns false,
        // which blocks both polling and the foreground notification.
        return (ContextCompat.checkSelfPermission(
            AppHelper.getAppContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
            AppHelper.getAppContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * 展示前台通知
     */
    private fun startForegroundNotification() {

       // Notification channels exist from Android 8 (API 26), so a channel-based notification is
       // built there and a default one is used below that.
       val notification =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.buildChannelNotification(
                "delivery_service_polling_id",
                "delivery_service_polling_name"
            )
        } else {
            NotificationHelper.buildDefaultNotification()
        }
        // From Android 10 (API 29) the location foreground-service type is passed as well; 201 is
        // the notification id used on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                201,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
            )
        } else {
            startForeground(
                201,
                notification
            )
        }
    }

    /**
     * 开启 Mqtt 连接
     */
    private fun reconnectMqttIfNeeded() {
        val manager = MqttConnectionManager.instance
        // Connects only when the manager reports the MQTT socket as enabled; otherwise nothing
        // happens here.
        if (manager.isMqttSocketEnabled()) {
            manager.connect()
        }
    }

    /**
     * 启动轮询任务
     */
    private fun startPollingTasks() {
        // Releases previously added tasks first, so that repeated start commands begin from an
        // empty set.
        PollingTaskManager.instance.releaseAll()
        PollingTaskManager.instance.addTask(LocationTask())
        PollingTaskManager.instance.addTask(HomeIndexTask())
        PollingTaskManager.instance.addTask(RiderStatusTask())
        PollingTaskManager.instance.addTask(GpsSyncTask())

        //某种情况下关闭了Mqtt，补充走轮询兜底，如果没主动关闭Mqtt,则不轮询
        if (!MqttConnectionManager.instance.isMqttSocketEnabled()) {
            PollingTaskManager.instance.addTask(SystemPushTask())
        }

        //在线激励任务
        PollingTaskManager.instance.addTask(OnlineRewardTask())

        //新人福利任务
        PollingTaskManager.instance.addTask(NoviceWelfareTask())

        //弹窗通知任务
        PollingTaskManager.instance.addTask(HomePopupTask())


    }

    /**
     * Started-only service; binding is not supported, so null is returned.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        PollingTaskManager.instance.releaseAll()
        val manager = MqttConnectionManager.instance
        // Disconnects under the same enabled check that is used when connecting.
        if (manager.isMqttSocketEnabled()) {
            manager.disconnect()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId)
        //权限满足的情况下才允许启动
        if (hasLocationPermission()) {
            startPollingTasks()
            // Without location permission neither polling nor the foreground notification starts,
            // but MQTT may still connect below.
            startForegroundNotification()
        }

        reconnectMqttIfNeeded()

        // Returns the base Service result, which is START_STICKY on modern targets, so the system
        // may restart the service after killing it.
        return super.onStartCommand(intent, flags, startId)
    }

}
