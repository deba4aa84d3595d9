/*
 * Runs recurring background jobs on the main looper. Each PollingTask is stored in a shared map
 * under its getWhat() id, and an empty Handler message with that id is posted. TaskHandler reads
 * the same map: when a message arrives it looks up the task, runs execute(), and reposts the
 * message after getDelayMillis() for as long as isRepeatable() is true. The manager is a lazily
 * created singleton reached through instance.
 */
package com.jalrebex.waimai.staffnew.common.manager.pollingtask

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.jalrebex.waimai.staffnew.common.manager.pollingtask.task.PollingTask
import com.valdavel.framework.widget.CustomToast

/**
 * 轮询任务管理器
 */
class PollingTaskManager private constructor() {
    /**
     * This map is shared with TaskHandler, so removing an entry ends that task's loop, because its
     * next message finds nothing.
     */
    private val taskMap by lazy { HashMap<Int, PollingTask>() }
    private val handler by lazy { TaskHandler(taskMap) }

    companion object {
        val instance: PollingTaskManager
            get() = SingletonHolder.instance
    }

    private object SingletonHolder {
        val instance = PollingTaskManager()
    }

    /**
     * If a task with the same id is already registered, its pending message is cancelled and the
     * entry is replaced, so the old task's release() is not called. With withDelay false the task
     * runs on the next main-loop pass. With true it first runs after its interval, for example
     * 10000 ms for HomeIndexTask.
     */
    fun addTask(task: PollingTask, withDelay: Boolean = false) {
        if (taskMap.containsKey(task.getWhat())) {
            handler.removeMessages(task.getWhat())
            CustomToast.showToast("Add the same msg what task, msg.what=${task.getWhat()}")
        }
        taskMap[task.getWhat()] = task
        handler.sendEmptyMessageDelayed(task.getWhat(), if (withDelay) task.getDelayMillis() else 0)
    }

    fun releaseAll() {
        // Pending messages are cleared before the tasks are released, so none can fire in between.
        handler.removeCallbacksAndMessages(null)
        taskMap.forEach { entry ->
            entry.value.release()
        }
        taskMap.clear()
    }

    /**
     * 任务处理类
     */
    class TaskHandler(
        private val taskMap: HashMap<Int, PollingTask>
    ) : Handler(Looper.getMainLooper()) {
        /**
         * The repost is sent only after execute() returns, so each interval is counted from the
         * end of the previous run.
         */
        override fun handleMessage(msg: Message) {
            taskMap[msg.what]?.let {
                it.execute()
                //该任务可重复执行
                if (it.isRepeatable()) {
                    sendEmptyMessageDelayed(msg.what, it.getDelayMillis())
                }
            }
        }
    }
}
