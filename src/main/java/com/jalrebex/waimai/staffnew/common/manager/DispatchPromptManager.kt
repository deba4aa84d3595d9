/*
 * Shows a prompt dialog with the given text, but holds it back while the dispatch order screen is
 * in the activity stack. submitPrompt always stores the latest content. If that screen is present
 * it only sets deferredPrompt; flushDeferredPrompt later calls submitPrompt again with the stored
 * content after 500 ms, and the prompt is deferred again if the screen is still there. When
 * isRouteFlag is false, the text is handed to PendingTaskQueue as a forced offline message instead
 * of being shown.
 */
package com.jalrebex.waimai.staffnew.common.manager

import stack.ActivityStack
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.order.dispatch.DispatchOrderActivity
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import app.res.StringResources
import app.thread.MainThreadExecutor
import app.tracking.UserConfigPrefs
import com.valdavel.framework.base.BaseView
/**
 * 调度提示管理器
 */
object DispatchPromptManager {
    /**
     * 当前待显示的内容
     */
    private var pendingContent: String? = null

    /**
     * 是否延迟弹出提示
     */
    private var deferredPrompt: Boolean = false

    /**
     * 显示提示
     */
    fun submitPrompt(content: String?) {
        //保存待显内容
        pendingContent = content
        // Each call overwrites pendingContent, so only the latest deferred prompt is shown.
        if (ActivityStack.getInstance().hasActivity(DispatchOrderActivity::class.java)) {
            //当前正在调度抢单页面，延迟弹出
            deferredPrompt = true
        } else {
            //不在抢单页面，就直接弹窗
            deferredPrompt = false
            showPrompt(content)
        }
    }

    /**
     * 显示提示
     */
    private fun showPrompt(content: String?) {
        //对为空的内容进行过滤
        if (StringUtils.isBlank(content)) {
            // Blank or null content is dropped before PendingTaskQueue is touched.
            return
        }
        if (!UserConfigPrefs.getInstance().isRouteFlag) {
            // Stores the flag and message that notifyForcedOffline later posts on the event bus.
            PendingTaskQueue.getInstance().run {
                //标记强制下线
                forcedOffline = true
                //强制下线提示
                forcedOfflineMessage = content
            }
            return
        }
        //在顶层页面弹出提示对话框
        ActivityStack.getInstance().getCurrentBaseView().ifPresent { top ->
            val baseView = top as BaseView<*>
            val navi = baseView.navi
            val params = NormalPromptDialogViewParams()
            params.setContent(content)
            params.setPositiveBtnText(AppBusinessHelper.getString(StringResources.sure))
            params.setShowCloseIcon(true)
            params.setCancelable(false)
            // The dialog has one confirm button and a close icon, and cannot be cancelled.
            navi.showDialogWithParams("/app/widget/dialog/NormalPromptDialogFragment", params)
        }
    }

    /**
     * 延迟显示提示
     */
    private fun showDeferredPrompt() {
        //重新投递内容
        submitPrompt(pendingContent)
    }

    /**
     * 冲刷延迟显示提示
     */
    fun flushDeferredPrompt() {
        if (deferredPrompt) {
            // deferredPrompt is not cleared here; submitPrompt sets it again when the delayed call
            // runs.
            MainThreadExecutor.getInstance().postDelayed(500) { showDeferredPrompt() }
        }
    }
}
