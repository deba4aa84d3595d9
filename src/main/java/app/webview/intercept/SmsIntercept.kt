/*
 * Claims sms: and smsto: links and opens them with ACTION_SENDTO instead of loading them in the
 * page.
 */
package app.webview.intercept

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.valdavel.framework.common.webview.interceptor.PageInterceptor

/**
 * 网页中的 sms: 链接交给短信应用
 */
class SmsIntercept : PageInterceptor {

    /**
     * WebInterceptorManager 先调 matchUrl 再调 filterActivity，这里记下最近一次判断的链接
     */
    private var url: String = ""

    override fun matchUrl(url: String): Boolean {
        this.url = url
        // The prefix check is case-sensitive. Both forms go to the same ACTION_SENDTO intent with
        // the full link, which is saved above for filterActivity.
        return url.startsWith("sms:") || url.startsWith("smsto:")
    }

    /**
     * 交给系统应用处理，网页不再加载该链接
     */
    override fun filterActivity(activity: Activity): Boolean {
        activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
        return true
    }
}
