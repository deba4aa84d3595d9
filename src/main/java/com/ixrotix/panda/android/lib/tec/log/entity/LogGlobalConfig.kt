package com.ixrotix.panda.android.lib.tec.log.entity

/**
 * 日志全局配置：每条日志都带上的公共信息，由 TLog 的全局配置提供者在每次输出前刷新
 */
class LogGlobalConfig {
    var appId: Int? = null
    var appInstallTime: Long? = null
    var appInstallVersion: String? = null
    var appLanguage: String? = null
    var systemLanguage: String? = null
    var deviceId: String? = null
    var deviceSafeToken: String? = null
    var isRoot: Boolean = false
    var userId: String? = null
    var country: String? = null
    var longitude: Double? = null
    var latitude: Double? = null
    var isMockGps: Boolean? = null
}
