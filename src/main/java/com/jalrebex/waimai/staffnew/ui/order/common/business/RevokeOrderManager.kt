/*
 * Handles revoking an order in two steps. checkRevokeAllowed fetches a driver-control notice for a
 * fixed id. On success, it either runs the revoke action at once or first shows the notice in a
 * confirm dialog and runs the action only on the positive button. revokeOrder submits the
 * cancellation with optType 1 and returns a new LiveData. The server result is posted to that
 * LiveData on both success and failure. On success, the order lists are also refreshed and an
 * order-detail refresh event is published. If the control request fails, the silent observer
 * handles it and the revoke action is never run.
 */
package com.jalrebex.waimai.staffnew.ui.order.common.business

import androidx.lifecycle.MutableLiveData
import app.api.delivery2.DeliveryApi
import app.res.StringResources
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.DriverControlRespBean
import com.jalrebex.waimai.staffnew.ui.order.main.question.entity.bean.RevokeOrderRespBean
import com.jalrebex.waimai.staffnew.ui.order.main.question.entity.params.UndoOrderRequestParams
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.valdavel.framework.net.observer.SilentObserver
import stack.ActivityStack
import app.common.AppEventBus
import request.RequestExecutor
import api.ContactApi
import scheduler.SchedulerProvider

class RevokeOrderManager {
    companion object {
        fun checkRevokeAllowed(revokeAction: () -> Unit) {
            // Results are observed on the main thread because the observer may open a dialog.
            RequestExecutor.execute(ContactApi.getDriverControl(320510))
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(DriverControlObserver(revokeAction))
        }

        /**
         * Each call starts its own request and returns a new LiveData that only that request
         * fills.
         */
        fun revokeOrder(orderSn: String, cancellationReasonId: Long): MutableLiveData<RevokeOrderRespBean> {
            val params = UndoOrderRequestParams().apply {
                this.orderSn = orderSn
                this.cancellationReasonId = cancellationReasonId
                this.optType = 1
            }
            return requestRevokeOrder(params)
        }

        fun showDriverControlDialog(driverControl: DriverControlRespBean, revokeAction: () -> Unit) {
            // If no current view exists, or the view is not active, no dialog is shown and the
            // revoke action never runs.
            ActivityStack.getInstance().getCurrentBaseView().ifPresent { baseView ->
                if (!baseView.isActive) {
                    return@ifPresent
                }
                baseView.navi.showDialogForResult(
                    "/app/widget/dialog/NormalPromptDialogFragment",
                    NormalPromptDialogViewParams(
                        driverControl.driverControlTitle,
                        driverControl.driverControlContent
                    ).apply {
                        positiveBtnText = AppBusinessHelper.getString(StringResources.confirm_revoke_order)
                        negativeBtnText = AppBusinessHelper.getString(StringResources.cancel)
                    }
                ) { _, resultCode, _ ->
                    if (resultCode == NormalPromptDialogFragment.RESPONSE_POSITIVE) {
                        revokeAction()
                    }
                }
            }
        }

        private fun requestRevokeOrder(params: UndoOrderRequestParams): MutableLiveData<RevokeOrderRespBean> {
            val data = MutableLiveData<RevokeOrderRespBean>()
            // The request has no main-thread observeOn, so the observer updates the LiveData with
            // postValue, which works from any thread.
            RequestExecutor.execute(DeliveryApi.submitCancellation(params)).subscribe(RevokeResultObserver(data))
            return data
        }

        private class RevokeResultObserver(
            private val data: MutableLiveData<RevokeOrderRespBean>
        ): SilentObserver<RevokeOrderRespBean>() {
            override fun onFailure(t: RevokeOrderRespBean) {
                // Failure results are posted to the same LiveData as successes, so observers must
                // read the bean to tell the two apart.
                data.postValue(t)
            }

            override fun onSuccess(response: RevokeOrderRespBean) {
                // Lists and the detail screen are told to refresh before the result is posted to
                // the caller.
                DeliveryOrderActions.refreshAllOrderLists()
                AppEventBus.getInstance().with("key_refresh_order_detail", Boolean::class.java).setValue(true)
                data.postValue(response)
            }
        }

        // Revokes right away unless the driver has to confirm a control notice first
        private class DriverControlObserver(
            private val revokeAction: () -> Unit
        ): SilentObserver<DriverControlRespBean>() {
            override fun onSuccess(driverControl: DriverControlRespBean) {
                // A blank notice means there is nothing for the driver to confirm.
                if (StringUtils.isBlank(driverControl.driverControlContent)) {
                    revokeAction()
                } else {
                    showDriverControlDialog(driverControl, revokeAction)
                }
            }
        }
    }
}
