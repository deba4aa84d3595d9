package com.ixrotix.panda.android.lib.tec.log.entity

/**
 * 网络请求日志：一次请求与响应的信息
 */
class NetLogConfig {
    var requestMethod: String? = null
    var requestUrl: String? = null
    var requestHeader: String? = null
    var requestParams: String? = null
    var httpCode: Int? = null
    var totalTime: Long? = null
    var businessErrorCode: Int? = null
    var errorMsg: String? = null
    var traceId: String? = null
    var responseContent: String? = null
}
