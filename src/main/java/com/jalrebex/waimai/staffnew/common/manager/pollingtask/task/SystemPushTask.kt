/*
 * On each interval, posts the key_notify_app_system_push event on AppEventBus, leaving the actual
 * work to its listeners.
 */
package com.jalrebex.waimai.staffnew.common.manager.pollingtask.task

import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import app.common.AppEventBus
/**
 * 系统推送任务
 */
class SystemPushTask : PollingTask {
    override fun getWhat() = 1005
    private val delayMillis: Long

    init {
        val configStore = GlobalConfigStore.instance
        // The interval is read once, from applicationPushQueryTime in seconds. For example, 120
        // gives 120000 ms, and 0 gives the 600000 ms (10 minute) default.
        delayMillis = if (configStore.applicationPushQueryTime != 0L) {
            configStore.applicationPushQueryTime * 1000
        } else {
            10 * 60 * 1000L
        }
    }

    override fun getDelayMillis() = delayMillis

    override fun execute() {
        AppEventBus.getInstance().post("key_notify_app_system_push")
    }
}
