/*
 * Appends query parameters to a URL. Entries with null values are skipped, keys are written as
 * given and values pass through CodecUtils.urlEncode.
 */
package com.ixrotix.panda.android.lib.tool

object UrlUtils {

/**
 * 添加参数
 */
@JvmStatic
fun appendParam(url: String?, key: String?, value: Any?): String {
    return appendParams(url, mapOf((key ?: "") to value))
}

/**
 * 拼接参数
 */
@JvmStatic
fun appendParams(url: String?, params: Map<String, Any?>?): String {
    if (url.isNullOrEmpty()) return ""
    if (params.isNullOrEmpty()) return url
    val sb = StringBuilder()
    params.onEachIndexed { index, entry ->
        val key = entry.key
        val value = entry.value ?: return@onEachIndexed
        if (sb.isNotEmpty()) sb.append("&")
        sb.append(key)
        sb.append("=")
        sb.append(CodecUtils.urlEncode(value.toString()))
    }
    val paramStr = sb.toString()
    if (paramStr.isEmpty()) return url
    var charStr = ""
    // Separator: none when the URL already ends in "?" or "&", "&" when it already holds a query,
    // otherwise "?"; for example, "/a?b=1" plus c=2 gives "/a?b=1&c=2".
    if (url.contains("?")) {
        if (!url.endsWith("?") && !url.endsWith("&")) {
            charStr = "&"
        }
    } else {
        charStr = "?"
    }
    return "$url$charStr${sb}"
}
}
