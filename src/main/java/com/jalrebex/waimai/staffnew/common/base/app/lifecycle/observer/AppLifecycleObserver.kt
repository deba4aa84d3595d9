/*
 * Base for the foreground and background runnables. dispatchAppState tells the top web view
 * activity through its presenter, then toggles the data share bridge of a matching activity. Each
 * step is wrapped so that a failure is logged and does not stop the other.
 */
package com.jalrebex.waimai.staffnew.common.base.app.lifecycle.observer

import stack.ActivityStack
import android.app.Activity
import com.ixrotix.panda.android.lib.tool.LogUtils
import com.jalrebex.waimai.staffnew.ui.other.webview.WebViewActivity
import com.jalrebex.waimai.staffnew.ui.other.webview.share.DataShareBridgeProvider

abstract class AppLifecycleObserver : Runnable {

    /**
     * 执行任务入口
     * @param foreground true:后台切到前台 | false:前台切到后台
     */
    fun dispatchAppState(foreground: Boolean) {

        //WebView 的 jsBridge
        runSafely { notifyWebView(foreground) }
        //实现了 DataShareBridgeProvider 的 WebView
        runSafely { notifyShareWebViews(foreground) }
    }

    /**
     * 使用 Webview 的 jsBridge 通知前台、后台状态
     */
    private fun notifyWebView(foreground: Boolean) {
        // Only the top activity is told, and only while isActive holds; a web view lower in the
        // stack gets nothing.
        val activity = ActivityStack.getInstance().getTopActivity()
        if (activity is WebViewActivity) {
            if (activity.isActive) {
                activity.webHelper.webPresenter.notifyAppState(foreground)
            }
        }
    }

    /**
     * 给实现了 DataShareBridgeProvider 的 WebView 通知前台、后台状态
     */
    private fun notifyShareWebViews(isAppForegroundOrBackground: Boolean) {
        // Only the activity that findActivity returns is updated, and only while it is neither
        // finishing nor destroyed; a null bridge is skipped.
        ActivityStack.getInstance()
            .findActivity { it is DataShareBridgeProvider }
            .ifPresent { shareWebViewActivity: Activity ->
                if (!shareWebViewActivity.isFinishing && !shareWebViewActivity.isDestroyed && shareWebViewActivity is DataShareBridgeProvider) {
                    with(shareWebViewActivity as DataShareBridgeProvider) {
                        bridge?.setEnabled(isAppForegroundOrBackground)
                    }
                }
            }
    }

    fun runSafely(runnable: Runnable) {
        // runCatching catches any Throwable, not just Exception, and logs it, so a failing step
        // never reaches the caller.
        runCatching { runnable.run() }.onFailure {
            LogUtils.error("runCatchingAction", "执行 AppLifecycleObserver 任务异常", it)
        }
    }
}
