/*
 * Holds the state that the identity-check screen shares with its activity (capture URI, uploaded
 * image URL, interceptor chain) and submits the check result. After a successful request, a passed
 * check is recorded in the chain's step record before the screen closes and the chain is
 * triggered. A failed check instead shows a delayed confirmation, refreshes the order lists, and
 * opens the dispatcher review progress screen. The reason options shown when the check is not
 * completed are also built here.
 */
package com.jalrebex.waimai.staffnew.ui.order.tobacco

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.interceptor.InterceptorChain
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions
import com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.dispatcherreview.entity.DispatcherReviewMealCodeViewParams
import com.jalrebex.waimai.staffnew.ui.order.tobacco.entity.FillTobaccoWineInfoViewParams
import com.jalrebex.waimai.staffnew.ui.order.tobacco.entity.NotCompleteReasonOptionModel
import com.jalrebex.waimai.staffnew.ui.order.tobacco.entity.TobaccoWineCommitRequestParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.LoadingObserver
import app.api.delivery2.DeliveryApi
import app.res.StringResources

class FillTobaccoWineInfoViewModel(handle: SavedStateHandle) :
    BaseActivityViewModel<FillTobaccoWineInfoViewParams>(handle) {
    /**
     * Written by the activity's camera callback and read back once the capture returns RESULT_OK.
     */
    var photoUri: Uri? = null

    /**
     * When null, a successful commit neither saves the step record nor triggers a chain.
     */
    var interceptorChain: InterceptorChain? = null

    /**
     * Empty until an upload completes; the activity tests it with isBlank to decide whether submit
     * is allowed.
     */
    var imgUrl = ""

    /**
     * The branch depends on the checkResult the activity set. A value that matches neither
     * constant does nothing after success. A request failure only refreshes the order lists and
     * keeps the screen open.
     */
    fun commit(params: TobaccoWineCommitRequestParams) {
        sendRequest(DeliveryApi.commitTobaccoAlcoholCheck(params))
            .subscribe(object : LoadingObserver<DefaultDataBean>(this) {
                override fun onSuccess(t: DefaultDataBean) {
                    callView {
                        if (params.checkResult == TobaccoWineCommitRequestParams.CHECK_SUCCESS) {
                            // The step record is updated before the screen finishes and
                            // postTrigger runs, so the next step sees the tobacco/wine check as
                            // done.
                            markCheckedAndNotify()
                            it.navi.finish()
                            interceptorChain?.postTrigger()
                        } else if (params.checkResult == TobaccoWineCommitRequestParams.CHECK_FAILURE) {
                            // The message is delayed by 500 ms, which lets it appear after this
                            // screen has been replaced by the review screen.
                            AppBusinessHelper.showMessageDelayed(
                                AppBusinessHelper.getString(
                                    StringResources.dispatcher_receive_your_feedback
                                ), 500L
                            )
                            DeliveryOrderActions.refreshAllOrderLists()
                            it.navi.navigateWithParams(
                                "/app/ui/order/main/question/verifymealcode/dispatcherreview/DispatcherReviewProgressActivity",
                                DispatcherReviewMealCodeViewParams(2, params.orderSn)
                            )
                            it.navi.finish()
                        }
                    }
                }

                override fun onFailure(t: DefaultDataBean) {
                    DeliveryOrderActions.refreshAllOrderLists()
                }
            })
    }

    /**
     * Reads the chain's step record, sets the tobacco/wine flag, and writes the record back.
     * Without the save, the flag change would stay on the local object.
     */
    private fun markCheckedAndNotify() {
        interceptorChain?.let {
            val recordDto = it.getStepRecord()
            recordDto.isCheckedTobaccoWine = true
            it.saveStepRecord(recordDto)
        }
    }

    /**
     * Returns four options with ids 1 to 4. submitCheck sends the selected id as reasonType, and
     * only id 4 opens an input field whose text goes into remark.
     */
    fun buildReasonOptions(): List<NotCompleteReasonOptionModel> {
        val options = mutableListOf<NotCompleteReasonOptionModel>()
        AppBusinessHelper.getContext().run {
            options.add(
                createReasonOption(
                    1, getString(
                        StringResources.check_if_the_user_id_is_inconsistent_with_the_order
                    )
                )
            )

            options.add(
                createReasonOption(
                    2, getString(
                        StringResources.unable_to_verify_consignee_id
                    )
                )
            )

            options.add(
                createReasonOption(
                    3, getString(StringResources.the_recipient_is_drunk)
                )
            )

            options.add(
                createReasonOption(
                    4, getString(StringResources.tobacco_wine_tips_option_other_sub_item_other), true
                )
            )
        }

        return options
    }

    private fun createReasonOption(
        reasonId: Int,
        reasonName: String,
        hasInput: Boolean = false,
    ): NotCompleteReasonOptionModel {
        val option = NotCompleteReasonOptionModel(reasonId, reasonName)
        option.isInputView = hasInput
        return option
    }
}
