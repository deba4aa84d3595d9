/*
 * A handler claims URLs through matchUrl and tests activities through filterActivity.
 */
package com.valdavel.framework.common.webview.interceptor

import android.app.Activity

interface PageInterceptor {
    fun filterActivity(activity: Activity): Boolean
    fun matchUrl(url: String): Boolean
}
