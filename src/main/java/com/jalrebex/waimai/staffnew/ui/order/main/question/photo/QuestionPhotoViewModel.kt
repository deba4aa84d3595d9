/*
 * Submits an order cancellation that carries an uploaded photo URL and reacts to the server's
 * answer. undoOrder sends the params through DeliveryApi.submitCancellation under a
 * LoadingObserver. On success it shows the returned message, may refresh the order lists, and
 * finishes the screen with result 1015. A failure with superResultCode 100085 asks the user to
 * confirm, then calls undoOrder again with the same params object.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.photo

import app.api.delivery2.DeliveryApi
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderDialogs
import com.jalrebex.waimai.staffnew.ui.order.main.question.entity.bean.RevokeOrderRespBean
import com.jalrebex.waimai.staffnew.ui.order.main.question.entity.params.UndoOrderRequestParams
import com.valdavel.framework.base.viewmodel.base.BaseViewModel
import com.valdavel.framework.net.observer.LoadingObserver
import app.toast.ToastUtil

/**
 * 撤销订单，上传照片，ViewModel
 */
class QuestionPhotoViewModel : BaseViewModel<QuestionPhotoViewParams>() {

    /**
     * The same requestParams instance is reused for the confirmed resend, so the
     * continueCancellation value set there stays on it.
     */
    fun undoOrder(requestParams: UndoOrderRequestParams) {
        sendRequest(DeliveryApi.submitCancellation(requestParams))
            .subscribe(
                object :
                    LoadingObserver<RevokeOrderRespBean>(this, true, false) {
                    override fun onSuccess(dataBean: RevokeOrderRespBean) {
                        callView {
                            ToastUtil.show(it.activityCtx, dataBean.reasonMsg)
                            // Only an autoAuditFlag of exactly 1 refreshes the lists; 0 or any
                            // other value leaves them as they are.
                            if (dataBean.autoAuditFlag == 1) {
                                DeliveryOrderActions.refreshAllOrderLists()
                            }
                            it.navi.finishWithResult(1015)
                        }
                    }

                    override fun onFailure(t: RevokeOrderRespBean) {
                        // On 100085, show the message and resend with continueCancellation = 1 once confirmed
                        if (t.superResultCode == 100085) {
                            OrderDialogs.showPositivePrompt(
                                    t.errorMsg ?: "",
                                    {
                                        requestParams.continueCancellation = 1
                                        undoOrder(requestParams)
                                    }
                            )
                        } else {
                            // Every other failure code goes to the generic failure message with no
                            // retry.
                            showFailureMsgAnyway(t)
                        }
                    }
                }
            )
    }
}
