/*
 * Reads one query parameter from a URL string, returning an empty string when nothing matches.
 */
package com.ixrotix.panda.android.lib.tool

import android.text.TextUtils

object UrlParamUtils {

@JvmStatic
fun getQueryParam(url: String?, param: String?): String {
    if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(param)) {
        if (url!!.contains("?")) {
            var query = url.substring(url.indexOf("?") + 1)
            if (!TextUtils.isEmpty(query)) {
                for (pair in query.split("&").filter { it.isNotEmpty() }) {
                    val separatorIndex = pair.indexOf("=")
                    // Pairs need a non-empty key and value, so for "a?y=&y=2" the name y skips
                    // "y=" and returns "2"; the first match wins and is not decoded.
                    if (separatorIndex > 0 && separatorIndex < pair.length - 1) {
                        val k = pair.substring(0, separatorIndex)
                        val v = pair.substring(separatorIndex + 1)
                        if (k == param) {
                            return v
                        }
                    }
                }
            }
        }
    }
    return ""
}
}
