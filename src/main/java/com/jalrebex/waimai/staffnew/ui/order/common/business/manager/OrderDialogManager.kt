/*
 * Shows the prompt dialogs that follow an order status update, after a half-second delay posted
 * through MainThreadExecutor. onOrderStatusUpdated schedules handleOrderStatus, which checks the
 * bean's fields and the new-customer flag. It then asks, in a fixed order, for the control prompt,
 * the first-order countdown, the new-customer notice, the first advance-payment notice and the
 * first estimate notice. Each dialog is opened by route path through the top MVVM activity's
 * navigator, and its fragment is passed to DialogStackManager. After those requests,
 * DispatchDialogQueue is told to show its next dialog; the single instance is reached through
 * getInstance.
 */
package com.jalrebex.waimai.staffnew.ui.order.common.business.manager

import stack.ActivityStack
import app.res.DrawableIds
import app.res.StringResources
import app.thread.MainThreadExecutor
import com.valdavel.framework.base.BaseView
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.manager.DialogStackManager
import com.jalrebex.waimai.staffnew.ui.order.dispatch.helper.DispatchDialogQueue
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.UpdateOrderStatusBean
import com.jalrebex.waimai.staffnew.widget.dialog.entity.CountdownDialogViewParams
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams

/**
 * 订单状态弹窗处理管理类，单例
 */
class OrderDialogManager private constructor() {
    private object SingletonHolder {
        /**
         * Built when SingletonHolder is first touched, which is on the first getInstance call,
         * since the JVM initialises the holder class lazily.
         */
        private var holderInstance = OrderDialogManager()
        fun getManager() = holderInstance
    }

    companion object {
        /**
         * 获取唯一实例
         */
        fun getInstance() = SingletonHolder.getManager()
    }

    /**
     * 显示平台管控提示弹窗
     */
    private fun showControlPrompt(title: String?, content: String?){
        // Called only when driverControlContent has content; the title may be null and is passed
        // on as is.
        runOnActiveActivity {
            val navi = it.navi
            val params = NormalPromptDialogViewParams()
            params.title = title
            params.content = content
            params.positiveBtnText = it.activityCtx.getString(StringResources.string_i_know)
            navi.showDialog("/app/widget/dialog/NormalPromptDialogFragment", params) { fragment ->
                DialogStackManager.show(fragment!!)
            }
        }
    }

    /**
     * 首次代付弹窗
     */
    private fun showFirstAdvanceDialog(){
        runOnActiveActivity {
            val navi = it.navi
            val params = NormalPromptDialogViewParams()
            params.content = it.activityCtx.getString(StringResources.dialog_first_advance_payment_tip)
            params.positiveBtnText = it.activityCtx.getString(StringResources.string_i_know)
            navi.showDialog("/app/widget/dialog/NormalPromptDialogFragment", params) { fragment ->
                DialogStackManager.show(fragment!!)
            }
        }
    }

    /**
     * 首次预估
     */
    private fun showFirstEstimateDialog() {
        runOnActiveActivity {
            val navi = it.navi
            val params = NormalPromptDialogViewParams()
            params.title = it.activityCtx.getString(StringResources.dialog_first_estimate_order_title)
            params.content = it.activityCtx.getString(StringResources.dialog_first_estimate_order_content)
            params.positiveBtnText = it.activityCtx.getString(StringResources.string_i_know)
            navi.showDialog("/app/widget/dialog/NormalPromptDialogFragment", params) { fragment ->
                DialogStackManager.show(fragment!!)
            }
        }
    }

    /**
     * 新客户提示弹窗
     */
    private fun showNewCustomerDialog(){
        runOnActiveActivity {
            val navi = it.navi
            val params = NormalPromptDialogViewParams()
            params.content = it.activityCtx.getString(StringResources.dialog_order_new_customer_content)
            params.positiveBtnText = it.activityCtx.getString(StringResources.string_ok)
            // The only dialog here that sets isCancelable to false.
            params.isCancelable = false
            navi.showDialog("/app/widget/dialog/NormalPromptDialogFragment", params) { fragment ->
                DialogStackManager.show(fragment!!)
            }
        }
    }

    /**
     * 接单倒计时
     */
    private fun showFirstOrderCountdown(){
        runOnActiveActivity {
            val navi = it.navi
            // Uses CountdownDialogViewParams with an image and the countdown dialog route instead
            // of the normal prompt.
            val params = CountdownDialogViewParams()
            params.content = it.activityCtx.getString(StringResources.dialog_new_comer_accpet_order_tip)
            params.imageResId = DrawableIds.ic_first_grab_order_tip
            navi.showDialog("/app/widget/dialog/CountdownDialogFragment", params) { fragment ->
                DialogStackManager.show(fragment!!)
            }
        }
    }

    /**
     * Dialogs are skipped without notice when there is no top MVVM activity or it is not active,
     * so a request made at that moment is dropped rather than retried.
     */
    private fun runOnActiveActivity(block: (BaseView<*>) -> Unit) {
        val currentActivity = ActivityStack.getInstance().getTopMvvmActivity()
        if (currentActivity != null && currentActivity.isActive){
            block(currentActivity)
        }
    }

    /**
     * 处理订单状态更新后的提示弹窗
     */
    private fun handleOrderStatus(isNewCustomer: Boolean, updateOrderStatusBean: UpdateOrderStatusBean) {
        // Each check is independent, so one update can request several dialogs, in this order.
        if (StringUtils.hasContent(updateOrderStatusBean.driverControlContent)){
            showControlPrompt(updateOrderStatusBean.driverControlTitle, updateOrderStatusBean.driverControlContent)
        }
        if (updateOrderStatusBean.isFirstOrder){
            showFirstOrderCountdown()
        }
        if (isNewCustomer){
            showNewCustomerDialog()
        }
        if (updateOrderStatusBean.isFirstInsteadOrder) {
            showFirstAdvanceDialog()
        }
        if (updateOrderStatusBean.isEstimateFirstOrder) {
            showFirstEstimateDialog()
        }
        // Runs even when no dialog above was requested, so DispatchDialogQueue is asked for its
        // next dialog after every status update.
        DispatchDialogQueue.getInstance().showNextDialog()
    }

    fun onOrderStatusUpdated(isNewCustomer: Boolean, updateOrderStatusBean: UpdateOrderStatusBean){
        MainThreadExecutor.getInstance()
            .postDelayed(500L) {
                handleOrderStatus(isNewCustomer,updateOrderStatusBean)
            }
    }
}
