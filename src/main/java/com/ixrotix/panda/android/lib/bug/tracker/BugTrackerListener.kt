/*
 * Bug-report contract whose two setters return the listener, so calls can be chained.
 */
package com.ixrotix.panda.android.lib.bug.tracker

/**
 * Bug统计接口
 */
interface BugTrackerListener {

    fun setDeviceId(deviceId: String?): BugTrackerListener

    /**
     * 上报异常
     */
    fun reportThrowable(throwable: Throwable)

    fun setUserId(userId: Any?): BugTrackerListener
}
