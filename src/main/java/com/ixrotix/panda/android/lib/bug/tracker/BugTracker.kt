/*
 * Singleton that passes each BugTrackerListener call on to every registered tracker, in the order
 * they were added. Registration and dispatch lock the same instance, so a tracker added from
 * another thread waits until any dispatch in progress finishes.
 */
package com.ixrotix.panda.android.lib.bug.tracker

/**
 * Bug统计类
 *
 */
class BugTracker private constructor() : BugTrackerListener {

    companion object {
        /**
         * by lazy is synchronized by default, so concurrent first calls still share one instance.
         */
        val instance: BugTracker by lazy { BugTracker() }
    }

    /**
     * 添加bug统计类
     */
    fun addTracker(bugTracker: BugTrackerListener) {
        synchronized(this) {
            trackers.add(bugTracker)
        }
    }

    private val trackers: ArrayList<BugTrackerListener> by lazy { arrayListOf() }

    private fun forEachTracker(action: (BugTrackerListener) -> Unit) {
        synchronized(this) {
            trackers.forEach { action.invoke(it) }
        }
    }

    override fun setDeviceId(deviceId: String?): BugTrackerListener {
        forEachTracker { it.setDeviceId(deviceId) }
        // Returns the singleton itself rather than any tracker's result, so calls can be chained.
        return this
    }

    override fun reportThrowable(throwable: Throwable) {
        forEachTracker { it.reportThrowable(throwable) }
    }

    override fun setUserId(userId: Any?): BugTrackerListener {
        forEachTracker { it.setUserId(userId) }
        return this
    }

}
