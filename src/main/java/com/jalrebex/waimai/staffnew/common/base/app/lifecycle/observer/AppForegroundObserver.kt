/*
 * On return to the foreground, tells the web views, then runs the pending task queue's two steps,
 * then asks the MQTT manager to reconnect.
 */
package com.jalrebex.waimai.staffnew.common.base.app.lifecycle.observer

import com.jalrebex.waimai.staffnew.common.manager.PendingTaskQueue
import com.jalrebex.waimai.staffnew.common.mqtt.MqttConnectionManager

class AppForegroundObserver : AppLifecycleObserver() {

    override fun run() {
        dispatchAppState(true)

        PendingTaskQueue.getInstance().notifyForcedOffline()
        PendingTaskQueue.getInstance().runPendingTasks()

        MqttConnectionManager.instance.reconnectIfNeeded()
    }

}
