/*
 * Shows dialogs one at a time, in the order they were queued. The head of the deque is the dialog
 * currently handed to its callback. put registers a lifecycle observer so that destroying a dialog
 * triggers showNext, then appends the dialog and calls its callback at once if the manager is
 * idle. showNext drops the head and offers the next entry to its callback, or marks the manager
 * idle when the queue is empty.
 */
package com.jalrebex.waimai.staffnew.common.manager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import stack.ActivityStack
import com.valdavel.framework.base.dialog.BaseDialogFragment
import java.util.ArrayDeque

/**
 * 对话框栈管理器
 */
object DialogStackManager {
    /**
     * 等待显示的对话框
     */
    private val stack = ArrayDeque<Pair<BaseDialogFragment, ShowCallback>>()

    /**
     * 当前待机中，新对话框丢入队列后，马上就显示
     */
    private var idle = true

    /**
     * 添加对话框到队列末尾，根据条件是否显示对话框的回调
     */
    interface ShowCallback {
        /**
         * 对话框该显示了
         */
        fun onCanShow(dialogFragment: BaseDialogFragment)
    }

    /**
     * 显示下一个
     */
    private fun showNext() {
        // The head is the dialog that was offered last, so it is removed before the next one is
        // offered.
        stack.pop()
        if (stack.size > 0) {
            val next = stack.element()
            next.second.onCanShow(next.first)
        } else {
            idle = true
        }
    }

    /**
     * 展示
     */
    fun show(dialogFragment: BaseDialogFragment) {
        put(dialogFragment, ActivityDialogShower())
    }

    /**
     * 入队
     */
    fun put(dialogFragment: BaseDialogFragment, canShowListener: ShowCallback) {
        dialogFragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                showNext()
            }
        })
        stack.add(Pair(dialogFragment, canShowListener))
        // idle becomes false before the callback runs, so dialogs queued while this one is up wait
        // their turn.
        if (idle) {
            idle = false
            canShowListener.onCanShow(dialogFragment)
        }
    }

    /**
     * 页面上弹出对话框
     */
    private class ActivityDialogShower : ShowCallback {
        override fun onCanShow(dialogFragment: BaseDialogFragment) {
            ActivityStack.getInstance().getTopMvvmActivity()?.let {
                // With no top activity, or one that is not active, nothing is shown for this
                // dialog.
                if (it.isActive) {
                    dialogFragment.show(it.obtainFragmentManager())
                }
            }
        }
    }
}
