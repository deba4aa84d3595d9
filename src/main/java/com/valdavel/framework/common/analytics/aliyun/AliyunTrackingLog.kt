/*
 * Holds the one shared tracking-log sender, built on first getInstance call through a synchronized
 * lazy, and tags its logs "tracking-log".
 */
package com.valdavel.framework.common.analytics.aliyun

/**
 * 阿里云跟踪日志单例，首次访问时懒加载创建
 */
class AliyunTrackingLog private constructor() : AliyunLogSender() {

    override fun getSource(): String = "tracking-log"

    companion object {
        // 默认的 lazy 为同步模式，线程安全且仅初始化一次
        private val instance: Lazy<AliyunTrackingLog> = lazy {
            AliyunTrackingLog()
        }

        fun getInstance(): AliyunTrackingLog = instance.value
    }
}
