package com.jalrebex.waimai.staffnew.common.manager

import app.common.AppEventBus
import app.tracking.UserConfigPrefs
import java.util.concurrent.LinkedBlockingQueue

/**
 * 待执行任务队列
 */
class PendingTaskQueue {
    companion object {

        fun getInstance() = SingletonHolder.sharedInstance
    }

    private object SingletonHolder {
        val sharedInstance = PendingTaskQueue()
    }

    /**
     * 任务队列
     */
    val taskQueue: LinkedBlockingQueue<Runnable>? by lazy { LinkedBlockingQueue<Runnable>() }

    /**
     * 强制下线
     */
    var forcedOffline = false

    /**
     * 强制下线提示内容
     */
    var forcedOfflineMessage: String? = ""

    /**
     * 执行任务队列
     */
    fun runPendingTasks() {
        // Tasks run in queue order. Each task is removed from the queue before it runs, and an
        // exception in one task does not stop the remaining tasks.
        while (true) {
            val task = taskQueue?.poll() ?: break
            runCatching {
                task.run()
            }.onFailure { it.printStackTrace() }
        }
    }

    /**
     * 执行强制下线
     */
    fun notifyForcedOffline() {
        synchronized(this) {
            // The flag is reset under the lock, so each forced-offline flag posts the message at
            // most once.
            if (forcedOffline) {
                forcedOffline = false
                AppEventBus.getInstance().with("key_notify_forced_offline", String::class.java).postValue(forcedOfflineMessage)
            }
        }
    }

    fun runOrQueue(runnable: Runnable) {
        runCatching {
            if (UserConfigPrefs.getInstance().isRouteFlag) {
                runnable.run()
            } else {
                // While routeFlag is false, tasks wait here until runPendingTasks is called.
                taskQueue?.offer(runnable)
            }
        }
    }
}
