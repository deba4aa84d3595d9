/*
 * Handles reporting a meal code that cannot be verified. `commitAbnormalRequest` posts the report,
 * may send arrival IM messages, and then calls `navigateIfCommitted`. That method fetches the
 * abnormal detail again, opens the dispatcher review progress screen when a commit time is
 * present, and finishes the activity. `loadProgress` fetches the same detail separately and
 * publishes it through `progressLiveData`. Every request is keyed on the first order number from
 * the view params' delivered order.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.main

import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions
import com.jalrebex.waimai.staffnew.ui.order.common.business.ImMessageHelper
import com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.dispatcherreview.entity.DispatcherReviewMealCodeViewParams
import com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.dispatcherreview.entity.MealCodeAbnormalProgressBean
import com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.main.entity.CommitMealCodeAbnormalRequestParams
import com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.main.entity.viewparam.UnableVerifyMealCodeViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.BaseObserver
import com.valdavel.framework.net.observer.LoadingObserver

import app.api.delivery2.DeliveryApi

import app.res.StringResources

class UnableVerifyMealCodeViewModel(handle: SavedStateHandle) :
    BaseActivityViewModel<UnableVerifyMealCodeViewParams>(handle) {

    var sceneUri: Uri? = null
    /**
     * This is read only after a successful commit, as the image to send when the delivery type is
     * 0, so it must be set before committing.
     */
    var photoUri: Uri? = null
    /**
     * The LiveData is created on first access. It is fed with `postValue`, so results can arrive
     * from a background thread.
     */
    val progressLiveData: MutableLiveData<MealCodeAbnormalProgressBean> by lazy { MutableLiveData() }

    var remark = ""
    var reasonDesc = ""
    var arriveType = 1

    // Sends the arrival IM text for the delivery type; for type 0 the photo is sent as well.
    private fun sendArrivalNotice(integer: Int?, uri: Uri?) {
        // A null type, or any value other than 0 or 1, yields an empty tip, and then no text
        // message is sent.
        val tips = when (integer) {
            0 -> {
                AppBusinessHelper.getString(StringResources.im_message_take_photo_arrive_customer)
            }

            1 -> {
                AppBusinessHelper.getString(StringResources.im_message_face_to_face_arrive_customer)
            }

            else -> {
                ""
            }
        }
        if (StringUtils.hasContent(tips)) {
            // Only the first IM entry of the delivered order is messaged. If there are no entries,
            // null is passed on.
            ImMessageHelper.sendTextMessage(viewParams.orderDeliveredModel?.imInfoList?.firstOrNull(), tips)
        }

        // Type 0 with a photo sends the text and then the image. Type 0 without a photo sends only
        // the text. Type 1 sends only the face-to-face text.
        if (integer == 0 && uri != null) {
            ImMessageHelper.sendImageMessage(viewParams.orderDeliveredModel?.imInfoList?.firstOrNull(), uri)
        }
    }

    fun commitAbnormalRequest(requestParams: CommitMealCodeAbnormalRequestParams) {
        val api = DeliveryApi.commitMealCodeAbnormal(requestParams)
        sendRequest(api)
            .subscribe(object : LoadingObserver<DefaultDataBean>(this) {

                override fun onSuccess(t: DefaultDataBean) {
                    // Arrival messages are sent only for the code-not-match reason. Every other
                    // reason goes straight to navigation.
                    if (requestParams.reasonType == CommitMealCodeAbnormalRequestParams.REASON_TYPE_CODE_NOT_MATCH) {
                        sendArrivalNotice(requestParams.driverDeliveryType, photoUri)
                    }
                    // A second request checks whether the report now has a commit time.
                    navigateIfCommitted()
                }
            })
    }

    fun loadProgress() {
        val api = DeliveryApi.fetchMealCodeAbnormalDetail(getFirstOrderSn())
        sendRequest(api)
            .subscribe(object : BaseObserver<MealCodeAbnormalProgressBean>(this) {
                override fun onSuccess(data: MealCodeAbnormalProgressBean) {
                    progressLiveData.postValue(data)
                }
            })
    }

    fun navigateIfCommitted() {
        val api = DeliveryApi.fetchMealCodeAbnormalDetail(getFirstOrderSn())
        sendRequest(api)
            .subscribe(object : LoadingObserver<MealCodeAbnormalProgressBean>(this) {
                // This receives the outcome whether the request succeeded or failed. Since it
                // finishes the activity regardless of `isSucceed`, the screen closes even when the
                // fetch fails.
                override fun onLastCall(isSucceed: Boolean, data: MealCodeAbnormalProgressBean?, throwable: Throwable?) {
                    super.onLastCall(isSucceed, data, throwable)
                    callView { it.navi.finish() }
                }

                override fun onSuccess(data: MealCodeAbnormalProgressBean) {
                    // An empty commit time means nothing has been committed yet, so no progress
                    // screen is opened and the activity just finishes.
                    if (StringUtils.hasContent(data.commitTime)) {
                        callView {
                            it.navi.navigateTo(
                                "/app/ui/order/main/question/verifymealcode/dispatcherreview/DispatcherReviewProgressActivity",
                                DispatcherReviewMealCodeViewParams(
                                    1,
                                    getFirstOrderSn()
                                )
                            )
                        }
                    }
                }
            })
    }

    companion object

    fun getFirstOrderSn(): String {
        // The order list may be null here, and it is passed to `DeliveryOrderActions` as-is.
        return DeliveryOrderActions.getFirstOrderSn(viewParams.orderDeliveredModel?.orderSnList)
    }
}
