/*
 * Keeps an ordered list of URL interceptors, built lazily, and returns the first one whose
 * matchUrl accepts a URL.
 */
package com.valdavel.framework.common.webview.interceptor

import app.webview.intercept.MailIntercept
import app.webview.intercept.SmsIntercept
import app.webview.intercept.TelIntercept

open class WebInterceptorManager {
    /**
     * The list is filled on first access, so an overridden registerInterceptors runs only after
     * the subclass is fully constructed.
     */
    private val interceptors: MutableList<PageInterceptor> by lazy {
        val list = mutableListOf<PageInterceptor>()
        registerInterceptors(list)
        list
    }

    /**
     * Subclasses can override this to add to or replace the defaults; list order sets match
     * priority.
     */
    open fun registerInterceptors(interceptors: MutableList<PageInterceptor>) {
        interceptors.add(TelIntercept())
        interceptors.add(MailIntercept())
        interceptors.add(SmsIntercept())
    }

    fun findInterceptor(loadUrl: String): PageInterceptor? {
        for (item in interceptors) {
            if (item.matchUrl(loadUrl)) {
                return item
            }
        }

        return null
    }
}
