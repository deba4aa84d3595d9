/*
 * Builds key-value log records and passes them to every registered committer through a
 * process-wide singleton. init must run first: it stores the application context, the app id and
 * the committers, and without a context or committers each record is dropped with a warning. Every
 * record starts with common fields: keyword, content, type, time, app, device, user and location
 * data from a global config that an optional consumer refreshes before each build. Type-specific
 * fields such as network timing or JSON params are added next. Network timing records are
 * dispatched on a new thread, and all other records on the caller's thread.
 */
package com.ixrotix.panda.android.lib.tec.log

import android.content.Context
import androidx.core.util.Consumer
import com.ixrotix.panda.android.lib.tec.log.entity.LogGlobalConfig
import com.ixrotix.panda.android.lib.tec.log.entity.NetLogConfig
import com.ixrotix.panda.android.lib.tool.AppUtils
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.LogUtils
import com.ixrotix.panda.android.lib.tool.NetworkUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import java.net.URL
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import supplier.ValueSupplier

class TLog private constructor() {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance still
         * share one instance.
         */
        private val instanceHolder by lazy {
            TLog()
        }

        @JvmStatic
        fun getInstance() = instanceHolder
    }

    private val globalConfig by lazy {
        LogGlobalConfig()
    }

    /**
     * Holds the application context rather than the caller's context; it stays null until init
     * runs and gates commitLogs.
     */
    private var appContext: Context? = null

    /**
     * 日志提交对象集合
     */
    private val committers by lazy {
        // The copy-on-write list lets addCommitters run while a background dispatch thread
        // iterates the committers.
        CopyOnWriteArrayList<LogCommitter>()
    }

    /**
     * When false, addSystemInfo adds no carrier or network type fields.
     */
    private var collectSystemInfo = true
    /**
     * Invoked before every record is built, so callers can write current values such as user or
     * location into globalConfig.
     */
    private var dynamicGlobalLogConfigConsumer: Consumer<LogGlobalConfig>? = null

    /**
     * A repeated call appends committers instead of replacing them, so passing the same committer
     * twice makes it receive each record twice.
     */
    fun init(context: Context, productId: Int,
             committers: List<LogCommitter>): TLog {
        this.appContext = context.applicationContext
        this.globalConfig.appId = productId
        this.addCommitters(committers)
        return this
    }

    /**
     * 新增自定义日志提交对象
     */
    fun addCommitters(logCommitters: List<LogCommitter>) {
        committers.addAll(logCommitters)
    }

    /**
     * 设置需要提交的全局日志配置信息提供者
     */
    fun setGlobalConfigConsumer(dynamicGlobalLogConfigConsumer: Consumer<LogGlobalConfig>) {
        this.dynamicGlobalLogConfigConsumer = dynamicGlobalLogConfigConsumer
    }

    fun logNetworkTiming(netLogConfigCollector: Consumer<NetLogConfig>) {
        val logData = buildLogMap("NetworkTimingData", null, "INFO")
        val netLogConfig = NetLogConfig()
        // A failing collector is ignored, and any fields it set before throwing are still logged.
        runCatching { netLogConfigCollector.accept(netLogConfig) }

        // 对Url中携带的参数进行拼接.
        this.normalizeRequestUrl(netLogConfig)
        putNetLogConfig(logData, netLogConfig)
        this.commitLogs(logData, true)
    }

    private fun normalizeRequestUrl(netLogConfig: NetLogConfig) {
        if (StringUtils.hasContent(netLogConfig.requestUrl)) {
            val url = runCatching { URL(netLogConfig.requestUrl) }.getOrNull() ?: return
            if (url.query != null) {
                netLogConfig.requestUrl = "${url.protocol}://${url.authority}${url.path}"
                // Unparsable or absent params start as an empty map, so only the URL pairs remain.
                val requestParams = JsonUtils.parseMap(netLogConfig.requestParams)?.toMutableMap() ?: HashMap()
                url.query.split("&").forEach {
                    val index = it.indexOf("=");
                    // Pairs with an empty name ("=1"), an empty value ("c=") or no "=" are
                    // skipped.
                    if (index > 0 && index < it.length - 1) {
                        val name = it.substring(0, index)
                        val value = it.substring(index + 1)
                        // A URL value never overwrites a body param of the same name; it goes
                        // under a suffixed key instead.
                        if (requestParams.containsKey(name)) {
                            requestParams["${name}_(url)"] = value
                        } else {
                            requestParams[name] = value
                        }
                    }
                }
                netLogConfig.requestParams = JsonUtils.mapToJson(requestParams)
            }
        }
    }

    fun error(keyword: String, content: String?) {
        val logData = buildLogMap(keyword, content, "ERROR")
        this.commitLogs(logData)
    }

    /**
     * 日志按参数方式输出
     *
     * @param keyword                日志关键字
     * @param content                日志内容，可以为空
     * @param jsonParamsCollector 待添加至log的参数
     */
    fun logWithParams(keyword: String, content: String?, jsonParamsCollector: Consumer<MutableMap<String, Any?>>) {
        // If the collector or the serialization throws, the exception message is logged instead of
        // the params, and any params collected before the failure are lost.
        var responseObject: String?
        val params = LinkedHashMap<String, Any?>()
        try {
            jsonParamsCollector.accept(params)
            responseObject = JsonUtils.mapToJson(params)
        } catch (e: Throwable) {
            responseObject = e.message
        }
        val logData = buildLogMap(keyword, content, "INFO")
        // Set directly instead of through putIfNotNull, so a null message still creates the key,
        // with a null value.
        logData["pd_response_object"] = responseObject
        this.commitLogs(logData)
    }

    private fun buildLogMap(keyword: String,
                            content: String?, logType: String): MutableMap<String, String?> {
        // Any failure while building yields an empty map, which commitLogs still sends, so
        // committers can receive records without pd_keyword.
        return try {
            runCatching {
                // Consumer exceptions are printed and ignored, and the record is then built from
                // whatever globalConfig already holds.
                dynamicGlobalLogConfigConsumer?.accept(globalConfig)
            }.exceptionOrNull()?.printStackTrace()

            val res = LinkedHashMap<String, String?>()
            /** 日志公共信息部分  开始 **/
            res.putIfNotNull("pd_keyword", keyword)
            res.putIfNotNull("pd_content", content)
            res.putIfNotNull("pd_log_type", logType)
            res.putIfNotNull("pd_log_time", formatTime(System.currentTimeMillis()))

            res.putIfNotNull("pd_app_id", globalConfig.appId)
            res.putIfNotNull("pd_app_version", safeGet { appContext?.let { AppUtils.getVersionName(context = it) } })
            res.putIfNotNull("pd_app_version_code", safeGet { appContext?.let { AppUtils.getVersionCode(context = it) } })
            res.putIfNotNull("pd_agent_type", 0) //0是android

            res.putIfNotNull("pd_install_time", formatTime(globalConfig.appInstallTime))
            res.putIfNotNull("pd_install_version", globalConfig.appInstallVersion)
            res.putIfNotNull("pd_current_language", globalConfig.appLanguage)
            res.putIfNotNull("pd_system_language", globalConfig.systemLanguage)

            res.putIfNotNull("pd_device_id", globalConfig.deviceId)
            res.putIfNotNull("pd_device_version", safeGet { android.os.Build.VERSION.RELEASE })
            res.putIfNotNull("pd_device_name", safeGet { android.os.Build.BRAND })
            res.putIfNotNull("pd_device_type", safeGet { android.os.Build.MODEL })
            res.putIfNotNull("pd_device_safe_token", globalConfig.deviceSafeToken)

            res.putIfNotNull("pd_jail_break", if (globalConfig.isRoot) "Break" else "None")
            // With no context the value is false. If the check throws, safeGet returns the
            // non-null string "exception", so the fallback is skipped and that string is logged.
            res.putIfNotNull("pd_network_state",
                    safeGet { appContext?.let { NetworkUtils.isConnected(it) } } ?: false)

            res.putIfNotNull("pd_user_id", globalConfig.userId)
            res.putIfNotNull("pd_country", globalConfig.country)
            res.putIfNotNull("pd_longitude", globalConfig.longitude)
            res.putIfNotNull("pd_latitude", globalConfig.latitude)
            res.putIfNotNull("pd_gps_mock", globalConfig.isMockGps)

            /** 系统信息部分 */
            addSystemInfo(logData = res)
            res
        } catch (ignored: Throwable) {
            LinkedHashMap<String, String?>()
        }
    }

    /**
     * A throwing supplier gives the string "exception", so the field shows that text. A null
     * result leaves the field out.
     */
    private fun safeGet(supplier: ValueSupplier<Any?>): Any? {
        return try {
            supplier.get()
        } catch (e: Throwable) {
            "exception"
        }
    }

    /**
     * A null, zero or negative timestamp gives null, which drops the field. For example, an unset
     * install time of 0 adds no pd_install_time. A formatting failure gives "exception-" followed
     * by the raw timestamp.
     */
    private fun formatTime(timestamp: Long?): String? {
        if (timestamp != null && timestamp > 0) {
            return try {
                val formatDate = Date(timestamp);
                DateUtils.formatDate(date = formatDate,
                        pattern = "yyyy/MM/dd HH:mm:ss",
                        locale = Locale.US)
            } catch (ignored: Throwable) {
                "exception-$timestamp"
            }
        }
        return null
    }

    private fun addSystemInfo(logData: MutableMap<String, String?>) {
        if (!this.collectSystemInfo) {
            return
        }
        logData.putIfNotNull("pd_carrie_name", safeGet { appContext?.let { NetworkUtils.getNetworkOperatorName(it) } })
        logData.putIfNotNull("pd_network_type", safeGet { appContext?.let { NetworkUtils.getNetworkTypeName(it) } })
    }

    private fun MutableMap<String, String?>.putIfNotNull(key: String, value: Any?) {
        // Every value is stored as its toString form, and a null value leaves the key out of the
        // map.
        value?.let { this[key] = it.toString() }
    }

    /**
     * Runs after buildLogMap, so any key repeated here replaces the common value with the network
     * one.
     */
    private fun putNetLogConfig(logData: MutableMap<String, String?>, netLogConfig: NetLogConfig) {
        logData.putIfNotNull("pd_request_method", netLogConfig.requestMethod)
        logData.putIfNotNull("pd_request_url", netLogConfig.requestUrl)
        logData.putIfNotNull("pd_request_header", netLogConfig.requestHeader)
        logData.putIfNotNull("pd_request_params", netLogConfig.requestParams)
        logData.putIfNotNull("pd_http_code", netLogConfig.httpCode)
        logData.putIfNotNull("pd_total_time", netLogConfig.totalTime)
        logData.putIfNotNull("pd_error_code", netLogConfig.businessErrorCode)
        logData.putIfNotNull("pd_error_msg", netLogConfig.errorMsg)
        logData.putIfNotNull("pd_trace_id", netLogConfig.traceId)
        logData.putIfNotNull("pd_response_object", netLogConfig.responseContent)
    }

    private fun commitLogs(logMap: MutableMap<String, String?>, asyncCommit: Boolean = false) {
        // Both a context (set only by init) and at least one committer are required before
        // anything is dispatched.
        if (appContext != null && ListUtils.hasElements(committers)) {
            if (asyncCommit) {
                // Each network log starts its own thread, so committers may be called from several
                // threads at the same time.
                thread {
                    this.dispatchToCommitters(logMap)
                }
            } else {
                this.dispatchToCommitters(logMap)
            }
        } else {
            LogUtils.warn(tag = "TLog",
                    content = "TLog未初始化，请先调用 TLog.init() 进行初始化.")
        }
    }

    private fun dispatchToCommitters(logData: Map<String, String?>) {
        // Each committer runs in isolation: an exception from one is discarded silently and the
        // rest still receive the record.
        committers.forEach { runCatching { it.commit(logData) } }
    }
}
