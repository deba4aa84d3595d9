/*
 * Loads the dispatcher's review progress for an order's meal-code or tobacco-and-wine exception
 * and turns it into a two-step timeline for display. Each load method sends a request keyed by the
 * order serial number from the view params. On success, the matching build method converts the
 * response bean into list items and posts them to progressLiveData, which the screen observes.
 * Both loaders write to the same LiveData, so whichever response arrives last is what is shown.
 * contactDispatcher is the action offered from the dispatcher step: it dials the configured
 * service phone or falls back to Udesk.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.dispatcherreview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.ixrotix.panda.android.lib.tool.IntentUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.common.manager.udesk.UdeskHelper
import com.jalrebex.waimai.staffnew.common.manager.udesk.entity.UDeskOrderViewParams
import com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.dispatcherreview.entity.DispatcherReviewMealCodeViewParams
import com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.dispatcherreview.entity.MealCodeAbnormalProgressBean
import com.jalrebex.waimai.staffnew.ui.order.main.takephoto.contactcustomer.entity.model.ContactCustomerReviewProgressModel
import com.jalrebex.waimai.staffnew.ui.order.tobacco.entity.TobaccoWineAbnormalProgressBean
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.observer.LoadingObserver
import app.api.delivery2.DeliveryApi
import app.camera.AppHelper
import com.jalrebex.waimai.staffnew.R

class DispatcherReviewMealCodeViewModel(handle: SavedStateHandle) :
    BaseActivityViewModel<DispatcherReviewMealCodeViewParams>(handle) {

    /**
     * Holds the latest timeline list. It is created lazily on first access and set with postValue,
     * which may be called from any thread.
     */
    val progressLiveData: MutableLiveData<List<ContactCustomerReviewProgressModel>> by lazy {
        MutableLiveData()
    }

    fun loadMealCodeProgress() {
        // Only the success callback posts a list here, so a failed request leaves the last shown
        // timeline in place.
        sendRequest(DeliveryApi.fetchMealCodeAbnormalDetail(viewParams.orderSn))
            .subscribe(object : LoadingObserver<MealCodeAbnormalProgressBean>(this) {
                override fun onSuccess(mealCodeAbnormalProgressBean: MealCodeAbnormalProgressBean) {
                    progressLiveData.postValue(buildMealCodeProgress(mealCodeAbnormalProgressBean))
                }
            })
    }

    fun loadTobaccoWineProgress() {
        sendRequest(DeliveryApi.fetchTobaccoAlcoholAbnormalDetail(viewParams.orderSn))
            .subscribe(object : LoadingObserver<TobaccoWineAbnormalProgressBean>(this) {
                override fun onSuccess(tobaccoWineAbnormalProgressBean: TobaccoWineAbnormalProgressBean) {
                    progressLiveData.postValue(buildTobaccoWineProgress(tobaccoWineAbnormalProgressBean))
                }
            })
    }


    fun contactDispatcher() {
        // The phone number takes priority: when servicePhone has content the dialer opens with it,
        // and the order is handed to Udesk only otherwise.
        if (StringUtils.hasContent(GlobalConfigStore.instance.servicePhone)) {
            IntentUtils.dial(AppHelper.getAppContext(), GlobalConfigStore.instance.servicePhone)
        } else {
            //联调udesk
            val orderViewParams = UDeskOrderViewParams().apply { orderSn = viewParams.orderSn }
            UdeskHelper.openUdesk(orderViewParams)
        }
    }

    /**
     * 构建进展展示
     */
    fun buildMealCodeProgress(reviewProgress: MealCodeAbnormalProgressBean)
            : List<ContactCustomerReviewProgressModel> {
        // Always returns exactly two items, in fixed order: the driver's submission, then the
        // dispatcher's review.
        val context = AppBusinessHelper.getContext()
        //1.上报
        val contactCustomerProgress = ContactCustomerReviewProgressModel(
            ContactCustomerReviewProgressModel.ITEM_TYPE_DRIVER_COMMIT
        ).apply {
            // The submission step is always marked as reached, and its description is the
            // submission time from the response.
            isProgressStatus = true
            title = context.getString(R.string.driver_commit_dispatcher_progress)
            desc = reviewProgress.commitTime
        }

        //2.调单
        val dispatcherReviewProgressModel = ContactCustomerReviewProgressModel(
            ContactCustomerReviewProgressModel.ITEM_TYPE_DISPATCHER_REVIEW
        ).apply {
            // Status 1 marks the review step as reached. The raw status is also copied onto the
            // model. Status 0 shows the waiting title plus a note that the driver will be
            // notified. Any other status sets neither title nor description, so the model's
            // defaults stay.
            isProgressStatus = reviewProgress.handleStatus == 1
            dispatcherReviewStatus = reviewProgress.handleStatus
            when (reviewProgress.handleStatus) {
                0 -> {
                    title = context.getString(R.string.wait_for_progress)
                    desc = context.getString(R.string.will_notify_driver_when_dispatcher_progress)
                }
                1 -> {
                    // For example, with handleTypeDesc "X" the title becomes the localized result
                    // label, one space, then "X".
                    title = "${context.getString(R.string.dispatcher_progress_result)} ${reviewProgress.handleTypeDesc}"
                    desc = reviewProgress.handleTime
                    // Only the meal-code builder fills remark; the tobacco builder leaves it
                    // unset.
                    remark = reviewProgress.rejectReason
                }
            }
        }
        return listOf(contactCustomerProgress, dispatcherReviewProgressModel)
    }

    /**
     * 构建进展展示
     */
    fun buildTobaccoWineProgress(reviewProgress: TobaccoWineAbnormalProgressBean)
            : List<ContactCustomerReviewProgressModel> {
        val context = AppBusinessHelper.getContext()
        //1.上报
        val contactCustomerProgress = ContactCustomerReviewProgressModel(
            ContactCustomerReviewProgressModel.ITEM_TYPE_DRIVER_COMMIT
        ).apply {
            isProgressStatus = true
            title = context.getString(R.string.driver_commit_dispatcher_progress)
            desc = reviewProgress.commitTime
        }
        //2.调单
        val dispatcherReviewProgressModel = ContactCustomerReviewProgressModel(
            ContactCustomerReviewProgressModel.ITEM_TYPE_DISPATCHER_REVIEW
        ).apply {
            // Uses the same status rules as the meal-code builder. Status 1 marks the review as
            // reached and fills the result title and handle time. Status 0 shows the waiting text,
            // and any other value leaves the defaults.
            isProgressStatus = reviewProgress.handleStatus == 1
            dispatcherReviewStatus = reviewProgress.handleStatus
            when (reviewProgress.handleStatus) {
                0 -> {
                    title = context.getString(R.string.wait_for_progress)
                    desc = context.getString(R.string.will_notify_driver_when_dispatcher_progress)
                }
                1 -> {
                    title = "${context.getString(R.string.dispatcher_progress_result)} ${reviewProgress.handleTypeDesc}"
                    desc = reviewProgress.handleTime
                }
            }
        }
        return listOf(contactCustomerProgress, dispatcherReviewProgressModel)
    }
}
