package app.webview.intercept

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.valdavel.framework.common.webview.interceptor.PageInterceptor

/**
 * 网页中的 tel: 链接交给拨号界面
 */
class TelIntercept : PageInterceptor {

    /**
     * WebInterceptorManager 先调 matchUrl 再调 filterActivity，这里记下最近一次判断的链接
     */
    private var url: String = ""

    override fun matchUrl(url: String): Boolean {
        this.url = url
        return url.startsWith("tel:")
    }

    /**
     * 交给系统应用处理，网页不再加载该链接
     */
    override fun filterActivity(activity: Activity): Boolean {
        try {
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // No app handles the dial action, e.g. a tablet without telephony.
        }
        return true
    }
}
