/*
 * Runs Runnables on the Android main thread through one Handler bound to the main Looper, shared
 * by a lazily created singleton from getInstance. runOnMain runs the task inline when already on
 * the main thread and posts it otherwise. The delayed posts and removeCallbacks use that same
 * handler, so removal works on Runnables posted through this instance.
 */
package app.thread

import android.os.Handler
import android.os.Looper

class MainThreadExecutor private constructor() {
    /**
     * @description 主线程Handler
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    companion object {
        private var instance: MainThreadExecutor? = null
        private val orCreateInstance: MainThreadExecutor?
            /**
             * @description 获取 或者创建单例
             */
            get() {
                if (instance == null) {
                    instance = MainThreadExecutor()
                }
                return instance
            }

        /**
         * @description 获取单例对象
         */
        fun getInstance(): MainThreadExecutor {
            return orCreateInstance!!
        }
    }

    /**
     * @description 在主线程中执行runnable，已在主线程时直接执行
     * @param runnable runnable
     */
    fun runOnMain(runnable: Runnable) {
        // Threads are compared by identity, so on the main thread the runnable finishes before
        // runOnMain returns instead of waiting in the queue.
        if (Looper.getMainLooper().thread === Thread.currentThread()) {
            runnable.run()
        } else {
            handler.post(runnable)
        }
    }

    /**
     * @description 延迟
     */
    fun postDelayed(delay: Long, callback: Runnable) {
        handler.postDelayed(callback, delay)
    }

    /**
     * @description 延迟
     */
    fun postDelayed(callback: Runnable, delay: Long) {
        handler.postDelayed(callback, delay)
    }

    /**
     * @description 移除延迟
     */
    fun removeCallbacks(callback: Runnable) {
        handler.removeCallbacks(callback)
    }
}
