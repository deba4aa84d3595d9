/*
 * Keeps one shared first-in, first-out queue of dialog fragments. Each showNextDialog call removes
 * at most one dialog and shows it on the current top view if that view is active. When the queue
 * is empty, the call runs the onQueueEmpty callback instead.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch.helper

import stack.ActivityStack
import com.valdavel.framework.base.dialog.BaseDialogFragment

/**
 * 管理 Dispatch 模块下的 dialog 队列，确保 DialogFragment 按顺序依次弹出
 */
class DispatchDialogQueue private constructor() {

    private val dialogQueue = ArrayDeque<BaseDialogFragment>()

    private var onQueueEmpty: (() -> Unit)? = null

    fun showNextDialog() {
        if (dialogQueue.isEmpty()) {
            onQueueEmpty?.invoke()
            return
        }
        // The dialog leaves the queue before the top-view check, so it is removed whether or not
        // it gets shown.
        val dialog = dialogQueue.removeFirst()
        ActivityStack.getInstance().getCurrentBaseView().ifPresent { topView ->
            if (topView.isActive) {
                // 展示弹窗
                dialog.show(topView.obtainFragmentManager())
            }
        }
    }
    
    companion object {
        /**
         * lazy makes one instance on first access, and getInstance returns that same instance
         * every time.
         */
        private val sharedInstance by lazy { DispatchDialogQueue() }

        fun getInstance(): DispatchDialogQueue {
            return sharedInstance
        }
    }
}
