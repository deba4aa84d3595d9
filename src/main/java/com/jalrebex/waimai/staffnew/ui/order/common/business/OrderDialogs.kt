/*
 * Builds parameter objects for order-related dialogs and opens them through a base view's
 * navigator, which takes a route path string and the params. Most entry points look up the current
 * base view from the activity stack and show nothing unless that view is active.
 * showAdvancePaymentPrompt, showNeedReportedDialog and showActivityAwards use the view the caller
 * passes in and do not check it. When a show call hands back the created fragment, the fragment is
 * put into DialogStackManager with a ShowCallback. It reaches the view's fragment manager only
 * when the manager calls onCanShow. showDeliverySuccessDialog requests the success dialog first
 * and then one award dialog for each reward entry.
 */
package com.jalrebex.waimai.staffnew.ui.order.common.business

import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.valdavel.framework.base.BaseView
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.common.manager.DialogStackManager
import com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.pickup.entity.ArrivedPickUpOverTimeViewParams
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.OrderDeliverySuccessViewParams
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.UpdateOrderStatusBean
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.request.UpdateOrderStatusRequestParams
import com.jalrebex.waimai.staffnew.ui.order.main.list.pickup.dialog.delaypickup.entity.DelayPickUpViewParams
import com.jalrebex.waimai.staffnew.ui.order.main.list.pickup.entity.CheckReportConfigBean
import com.jalrebex.waimai.staffnew.ui.order.reported.dialog.NeedReportedViewParams
import com.jalrebex.waimai.staffnew.ui.other.activitys.dialog.entity.ActivityAwardViewParams
import com.jalrebex.waimai.staffnew.ui.other.activitys.dialog.entity.ActivityRewardBean
import com.jalrebex.waimai.staffnew.widget.dialog.entity.CountdownDialogViewParams
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.valdavel.framework.base.dialog.BaseDialogFragment
import app.res.StringResources
import stack.ActivityStack

/**
 * Has no instance state; every member lives in the companion object, and those marked JvmStatic
 * can be called from Java as plain static methods.
 */
class OrderDialogs {

    companion object {

        @JvmStatic
        fun showAdvancePaymentPrompt(baseView: BaseView<*>) {
            // Only the title and content are set, so button texts keep whatever the params class
            // defaults to.
            val params = NormalPromptDialogViewParams().apply {
                this.title = baseView.activityCtx.getString(StringResources.dialog_advance_payment_title)
                this.content = baseView.activityCtx.getString(StringResources.dialog_advance_payment_tip)
            }
            // The caller's view is used without an isActive check, unlike most other entry points
            // here.
            baseView.navi.showDialogWithParams("/app/widget/dialog/NormalPromptDialogFragment", params)
        }

        @JvmStatic
        fun showNeedReportedDialog(baseView: BaseView<*>,
                                   updateOrderStatusBean: UpdateOrderStatusBean,
                                   requestParams: UpdateOrderStatusRequestParams,
                                   @StringRes errorMsgId: Int) {
            // Only the first order number from the request list is passed. The locally resolved
            // message from errorMsgId travels next to the server-provided errorMsg, so the dialog
            // can show both.
            val params = NeedReportedViewParams(
                    DeliveryOrderActions.getFirstOrderSn(requestParams.orderSnList),
                    requestParams.operationType,
                    AppBusinessHelper.getString(errorMsgId),
                    updateOrderStatusBean.errorMsg)
            // The created fragment is not shown here; showNeedReportedInStack queues it with a
            // PushFragmentCallback.
            baseView.navi.showDialog("/app/ui/order/reported/dialog/NeedReportedDialogFragment", params) { dialogFragment ->
                showNeedReportedInStack(baseView, dialogFragment)
            }
        }

        @JvmStatic
        fun showDeliverySuccessDialog(updateOrderStatusBean: UpdateOrderStatusBean?) {
            // With no current view, or with an inactive one, neither the success dialog nor any
            // award dialog is requested.
            ActivityStack.getInstance().getCurrentBaseView().ifPresent { baseView ->
                val additionIncome = updateOrderStatusBean?.income ?: ""
                if (baseView.isActive) {
                    // The first-delivery label is used only when isFirstOrder is exactly true;
                    // false or a null bean leaves it empty.
                    val successLabel = if (updateOrderStatusBean?.isFirstOrder == true) {
                        baseView.activityCtx.getString(StringResources.dialog_new_comer_first_delivery_success)
                    } else {
                        ""
                    }
                    // A null bean still yields a dialog: income "", label "", explanation "",
                    // combined index 0 of total 0 and a null seattleComment.
                    val params = OrderDeliverySuccessViewParams(additionIncome).apply {
                        this.successLabel = successLabel
                        this.incomeExplain = updateOrderStatusBean?.additionalBusinessDesc ?: ""
                        this.combinedOrderIndexNum = updateOrderStatusBean?.combinedOrderIndexNum ?: 0
                        this.combinedOrderTotalNum = updateOrderStatusBean?.combinedOrderTotalNum ?: 0
                        this.seattleComment = updateOrderStatusBean?.seattleComment
                    }
                    // DeliveryResultCallback later shows this fragment for a result and then
                    // triggers the completed-route-guide notification with the same bean.
                    baseView.navi.showDialog("/app/ui/order/main/list/delivering/dialog/OrderDeliverySuccessDialogFragment", params) { dialogFragment ->
                        DialogStackManager.put(dialogFragment, DeliveryResultCallback(baseView, updateOrderStatusBean))
                    }
                    // Runs after the success dialog has been requested, on the same view; a null
                    // bean makes it return at once.
                    showActivityAwards(baseView, updateOrderStatusBean)
                }
            }
        }

        /**
         * Not JvmStatic, so Java callers must reach it through Companion. All texts default to ""
         * and may be null. Without a positiveAction a positive result does nothing.
         */
        fun showConfirmPrompt(title: String? = "",
                              content: String? = "",
                              positiveText: String? = "",
                              negativeText: String? = "",
                              positiveAction: (() -> Unit)? = null) {
            ActivityStack.getInstance().getCurrentBaseView().ifPresent { baseView ->
                if (baseView.isActive) {
                    val params = NormalPromptDialogViewParams(title, content).apply {
                        this.positiveBtnText = positiveText
                        this.negativeBtnText = negativeText
                    }
                    // Only RESPONSE_POSITIVE runs positiveAction. Any other result, including a
                    // plain dismissal, does nothing.
                    baseView.navi.showDialogForResult("/app/ui/order/main/list/grab/dialog/DropInCountdownDialogFragment", params) { _, resultCode, _ ->
                        if (resultCode == NormalPromptDialogFragment.RESPONSE_POSITIVE) {
                            positiveAction?.invoke()
                        }
                    }
                }
            }
        }

        /**
         * Unlike showConfirmPrompt, the action is required. The button texts come from the confirm
         * and cancel resources, not from the caller.
         */
        fun showPositivePrompt(msg: String, positiveAction: () -> Unit) {
            ActivityStack.getInstance().getCurrentBaseView().ifPresent { baseView ->
                if (baseView.isActive) {
                    val params = NormalPromptDialogViewParams().apply {
                        this.content = msg
                        this.positiveBtnText = baseView.activityCtx.getString(StringResources.confirm)
                        this.negativeBtnText = baseView.activityCtx.getString(StringResources.cancel)
                    }
                    // Only RESPONSE_POSITIVE runs positiveAction; any other result code is
                    // ignored.
                    baseView.navi.showDialogForResult("/app/widget/dialog/NormalPromptDialogFragment", params) { _, resultCode, _ ->
                        if (resultCode == NormalPromptDialogFragment.RESPONSE_POSITIVE) {
                            positiveAction()
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun showDelayPickUpDialog(orderSn: String, shopName: String, checkReportConfigBean: CheckReportConfigBean) {
            ActivityStack.getInstance().getCurrentBaseView().ifPresent { baseView ->
                if (baseView.isActive) {
                    // The report configuration bean is passed whole into the params, so the dialog
                    // reads its settings directly.
                    val params = DelayPickUpViewParams(orderSn, shopName, checkReportConfigBean)
                    // Queued with DelayPickUpCallback, which just shows the fragment once the
                    // stack manager allows it.
                    baseView.navi.showDialog("/app/ui/order/main/list/pickup/dialog/delaypickup/DelayPickUpDialogFragment", params) { dialogFragment ->
                        DialogStackManager.put(dialogFragment, DelayPickUpCallback(baseView))
                    }
                }
            }
        }

        @JvmStatic
        fun showCountdownDialog(@StringRes dialogContentStringRes: Int, @DrawableRes resId: Int) {
            ActivityStack.getInstance().getCurrentBaseView().ifPresent { baseView ->
                if (baseView.isActive) {
                    val params = CountdownDialogViewParams().apply {
                        // The content is resolved through AppBusinessHelper rather than the view's
                        // activity context, and the image resource id is passed through unchanged.
                        this.content = AppBusinessHelper.getString(dialogContentStringRes)
                        this.imageResId = resId
                    }
                    baseView.navi.showDialog("/app/widget/dialog/CountdownDialogFragment", params) { dialogFragment ->
                        DialogStackManager.put(dialogFragment, CountdownCallback(baseView))
                    }
                }
            }
        }

        @JvmStatic
        fun showNormalPromptDialog(title: String?, content: String?, positiveText: String?) {
            ActivityStack.getInstance().getCurrentBaseView().ifPresent { baseView ->
                if (baseView.isActive) {
                    // No negative text is set, and this path does not put the fragment into
                    // DialogStackManager.
                    val params = NormalPromptDialogViewParams(title, content).apply {
                        this.positiveBtnText = positiveText
                    }
                    baseView.navi.showDialogWithParams("/app/widget/dialog/NormalPromptDialogFragment", params)
                }
            }
        }

        @JvmStatic
        fun showDriverControlDialog(driverControlTitle: String?, driverControlContent: String?) {
            // Blank content ends the call before the view lookup, so no dialog is shown at all.
            // The title alone may be null.
            if (StringUtils.isBlank(driverControlContent)) {
                return
            }
            ActivityStack.getInstance().getCurrentBaseView().ifPresent { baseView ->
                if (baseView.isActive) {
                    val params = NormalPromptDialogViewParams().apply {
                        this.title = driverControlTitle
                        this.content = driverControlContent
                        this.positiveBtnText = baseView.activityCtx.getString(StringResources.string_i_know)
                    }
                    // Queued with DriverControlCallback, so it waits its turn like the other
                    // stacked dialogs.
                    baseView.navi.showDialog("/app/widget/dialog/NormalPromptDialogFragment", params) { dialogFragment ->
                        DialogStackManager.put(dialogFragment, DriverControlCallback(baseView))
                    }
                }
            }
        }

        @JvmStatic
        fun showArrivedPickUpOverTimeDialog(bizType: Int, orderSn: String, dialogTitle: String?, dialogContent: String?) {
            ActivityStack.getInstance().getCurrentBaseView().ifPresent { baseView ->
                if (baseView.isActive) {
                    // bizType and orderSn go into the constructor; title and content may be null.
                    val params = ArrivedPickUpOverTimeViewParams(bizType, orderSn).apply {
                        this.title = dialogTitle
                        this.content = dialogContent
                    }
                    // Shown without DialogStackManager, like the other showDialogWithParams calls.
                    baseView.navi.showDialogWithParams("/app/ui/order/main/detail/dialog/pickup/ArrivedPickUpOverTimeDialogFragment", params)
                }
            }
        }

        fun showTipDialog(dialogTitle: String?, dialogContent: String?) {
            // Gets the same active-view check as the other entry points, through runOnActiveView.
            runOnActiveView {
                val params = NormalPromptDialogViewParams(dialogTitle).apply {
                    this.content = dialogContent
                    this.positiveBtnText = it.activityCtx.getString(StringResources.string_i_know)
                }
                it.navi.showDialogWithParams("/app/widget/dialog/NormalPromptDialogFragment", params)
            }
        }

        // Runs the action on the current view only while that view is still active.
        fun runOnActiveView(action: (BaseView<*>) -> Unit) {
            ActivityStack.getInstance().getCurrentBaseView().ifPresent { baseView ->
                if (baseView.isActive) {
                    action(baseView)
                }
            }
        }

        fun showActivityAwards(baseView: BaseView<*>, bean: UpdateOrderStatusBean?) {
            // A null bean, a null reward list or an empty list shows nothing.
            if (bean == null) return

            val activityRewardList = bean.activityRewardList
            if (activityRewardList != null) {
                // Each reward gets its own dialog and its own DialogStackManager entry; for
                // example, two rewards queue two award dialogs.
                for (reward in activityRewardList) {
                    val params = buildAwardParams(reward)
                    baseView.navi.showDialog("/app/ui/other/activitys/dialog/ActivityAwardFragmentDialog", params) { dialogFragment ->
                        showAwardDialogInStack(baseView, dialogFragment)
                    }
                }
            }
        }

        fun buildAwardParams(activityRewardBean: ActivityRewardBean): ActivityAwardViewParams {
            return ActivityAwardViewParams().apply {
                // from is always 1 for dialogs built here.
                this.from = 1
                // activityType, maxReward and reward are stored as their toString forms;
                // activityNo and orderNum are copied as they are.
                this.activityType = activityRewardBean.activityType.toString()
                this.maxReward = activityRewardBean.maxReward.toString()
                this.reward = activityRewardBean.reward.toString()
                this.activityNo = activityRewardBean.activityNo
                this.orderNum = activityRewardBean.orderNum
            }
        }

        /**
         * Keeps the view until onCanShow, so the fragment manager is obtained at show time rather
         * than at queue time.
         */
        private class ShowFragmentCallback(private val baseView: BaseView<*>) : DialogStackManager.ShowCallback {
            override fun onCanShow(dialogFragment: BaseDialogFragment) {
                dialogFragment.show(baseView.obtainFragmentManager())
            }
        }

        private fun showAwardDialogInStack(
                baseView: BaseView<*>,
                dialogFragment: BaseDialogFragment
        ) {
            // Award fragments wait in DialogStackManager instead of being shown as soon as they
            // are created.
            DialogStackManager.put(dialogFragment, ShowFragmentCallback(baseView))
        }

        /**
         * Behaves the same as ShowFragmentCallback; it is used only for the need-reported dialog.
         */
        private class PushFragmentCallback(private val baseView: BaseView<*>) : DialogStackManager.ShowCallback {
            override fun onCanShow(dialogFragment: BaseDialogFragment) {
                dialogFragment.show(baseView.obtainFragmentManager())
            }
        }

        private fun showNeedReportedInStack(
                baseView: BaseView<*>,
                dialogFragment: BaseDialogFragment
        ) {
            // The need-reported fragment waits in DialogStackManager just like the award
            // fragments.
            DialogStackManager.put(dialogFragment, PushFragmentCallback(baseView))
        }

        /**
         * Holds the status bean until the success dialog returns, so the route-guide notification
         * gets the same data that built the dialog.
         */
        private class DeliveryResultCallback(
                private val baseView: BaseView<*>,
                private val bean: UpdateOrderStatusBean?
        ) : DialogStackManager.ShowCallback {
            override fun onCanShow(dialogFragment: BaseDialogFragment) {
                // showForResult is used instead of show so that the notification fires when the
                // dialog returns a result.
                dialogFragment.showForResult(baseView.obtainFragmentManager()) { requestCode, resultCode, data ->
                    handleDeliveryResult(bean, requestCode, resultCode, data)
                }
            }

            /**
             * The notification depends only on the bean, so it runs the same way whatever
             * requestCode, resultCode or intent comes back.
             */
            private fun handleDeliveryResult(bean: UpdateOrderStatusBean?, requestCode: Int, resultCode: Int, intent: Intent?) {
                DeliveryOrderActions.notifyCompletedRouteGuide(bean)
            }
        }

        /**
         * Shows the delay pick-up fragment on the view's fragment manager once DialogStackManager
         * allows it.
         */
        private class DelayPickUpCallback(private val baseView: BaseView<*>) : DialogStackManager.ShowCallback {
            override fun onCanShow(dialogFragment: BaseDialogFragment) {
                dialogFragment.show(baseView.obtainFragmentManager())
            }
        }

        /**
         * Shows the countdown fragment on the view's fragment manager once DialogStackManager
         * allows it.
         */
        private class CountdownCallback(private val baseView: BaseView<*>) : DialogStackManager.ShowCallback {
            override fun onCanShow(dialogFragment: BaseDialogFragment) {
                dialogFragment.show(baseView.obtainFragmentManager())
            }
        }

        /**
         * Shows the driver-control prompt on the view's fragment manager once DialogStackManager
         * allows it.
         */
        private class DriverControlCallback(
                private val baseView: BaseView<*>
        ) : DialogStackManager.ShowCallback {
            override fun onCanShow(dialogFragment: BaseDialogFragment) {
                dialogFragment.show(baseView.obtainFragmentManager())
            }
        }
    }
}
