package com.jalrebex.waimai.staffnew.common.manager.pollingtask.task

/**
 * 轮询任务
 */
interface PollingTask {
    /**
     * 任务唯一标识，用于添加任务队列
     */
    fun getWhat(): Int

    /**
     * 任务执行时间间隔
     */
    fun getDelayMillis(): Long

    /**
     * 是否是重复任务（默认重复执行）
     */
    fun isRepeatable(): Boolean = true

    /**
     * 具体任务
     */
    fun execute()

    /**
     * 资源回收
     */
    fun release() {
    }
}
