/*
 * Backs the delay-pickup dialog with request building and network calls, all driven by the shared
 * view params. It builds the cancellation request, the photo-upload page params and the clipboard
 * text from orderSn, shopName and reportConfigBean. The delay and cancellation calls each return a
 * new MutableLiveData for the fragment to observe. A successful call also refreshes all order
 * lists.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.pickup.dialog.delaypickup

import androidx.lifecycle.MutableLiveData
import app.api.delivery2.DeliveryApi
import app.common.AppEventBus
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderDialogs
import com.jalrebex.waimai.staffnew.ui.order.main.list.pickup.dialog.delaypickup.entity.DelayPickUpRespBean
import com.jalrebex.waimai.staffnew.ui.order.main.list.pickup.dialog.delaypickup.entity.DelayPickUpViewParams
import com.jalrebex.waimai.staffnew.ui.order.main.question.entity.bean.RevokeOrderRespBean
import com.jalrebex.waimai.staffnew.ui.order.main.question.entity.params.UndoOrderRequestParams
import com.jalrebex.waimai.staffnew.ui.order.main.question.photo.QuestionPhotoViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import com.valdavel.framework.net.observer.LoadingObserver
import app.toast.ToastUtil

class DelayPickUpDialogViewModel : BaseFragmentViewModel<DelayPickUpViewParams>() {

    /**
     * The reason id is fixed at 1 and continueCancellation starts at 0. revokeOrder may flip it to
     * 1 when it retries.
     */
    fun createUndoRequest() = UndoOrderRequestParams().apply {
        cancellationReasonId = 1L
        cancellationConfigId = viewParams.reportConfigBean?.cancellationConfigId
        orderSn = viewParams.orderSn
        continueCancellation = 0
    }

    /**
     * When the config is missing, the config id falls back to 0L. The third argument is the same
     * 1L value that createUndoRequest uses as its reason id.
     */
    fun createQuestionPhotoParams() = QuestionPhotoViewParams(
        viewParams.orderSn, viewParams.reportConfigBean?.cancellationConfigId ?: 0L, 1L, ""
    )

    /**
     * Produces two lines, e.g. "<order-number label>: <orderSn>" and then "<shop label>:
     * <shopName>". The labels come from the app context rather than from a fragment.
     */
    fun buildOrderInfoText(): String {
        val context = AppBusinessHelper.getContext()
        return "${context.getString(R.string.str_order_sn)}: ${viewParams.orderSn}" +
                "\n${context.getString(R.string.shop_name_label)}: ${viewParams.shopName}"
    }

    /**
     * The value is set only in onSuccess, so a failed request leaves observers without a value.
     */
    fun requestDelayPickUp(): MutableLiveData<DelayPickUpRespBean> {
        val liveData = MutableLiveData<DelayPickUpRespBean>()

        sendRequest(DeliveryApi.delayTakeMeal(viewParams.orderSn))
            .subscribe(object : LoadingObserver<DelayPickUpRespBean>(this) {
                override fun onSuccess(resp: DelayPickUpRespBean) {
                    DeliveryOrderActions.refreshAllOrderLists()
                    liveData.value = resp
                }
            })

        return liveData
    }

    fun revokeOrder(requestParams: UndoOrderRequestParams): MutableLiveData<RevokeOrderRespBean> {
        val respBeanMutableLiveData = MutableLiveData<RevokeOrderRespBean>()
        sendRequest(DeliveryApi.submitCancellation(requestParams))
            .subscribe(object : LoadingObserver<RevokeOrderRespBean>(this, true, false) {
                override fun onSuccess(respBean: RevokeOrderRespBean) {
                    // The toast, the list refresh and the order-detail refresh event go through
                    // callView, while the LiveData is posted outside it.
                    callView { baseView ->
                        ToastUtil.show(baseView.activityCtx, respBean.reasonMsg)
                        DeliveryOrderActions.refreshAllOrderLists()
                        AppEventBus.getInstance().with("key_refresh_order_detail", Boolean::class.java).value =
                            true
                    }
                    respBeanMutableLiveData.postValue(respBean)
                }

                override fun onFailure(respBean: RevokeOrderRespBean) {
                    // Result code 100085 shows a confirmation prompt. Confirming retries with this
                    // same params object set to continue, and the retry returns a new LiveData
                    // that nothing here observes.
                    if (respBean.superResultCode == 100085) {
                        OrderDialogs.showPositivePrompt(respBean.errorMsg ?: "") {
                            // Resend the request, this time continuing the cancellation
                            requestParams.continueCancellation = 1
                            revokeOrder(requestParams)
                        }
                    } else {
                        showFailureMsgAnyway(respBean)
                    }
                    // Posted on failure as well, so an observer such as the dialog still gets a
                    // result and can finish.
                    respBeanMutableLiveData.postValue(respBean)
                }
            })

        return respBeanMutableLiveData
    }
}
