/*
 * Backs the delivery-user question screen: it builds the help-center URL for the order and fetches
 * that order's dispatcher review progress. The progress is reduced to a Boolean held in a LiveData
 * that the activity observes. loadReviewProgress sends the request, and on success
 * postProgressFlag sets the flag from the response. The observer here only acts on success, so a
 * failed request leaves the flag as it was.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.deliveryuser

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api.delivery2.DeliveryApi
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.UrlUtils
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderDispatcherReviewProgressBean
import com.jalrebex.waimai.staffnew.ui.order.main.question.deliveryuser.entity.DeliveryUserQuestionViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.observer.BaseObserver

class DeliveryUserQuestionViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<DeliveryUserQuestionViewParams>(savedStateHandle) {

    fun getWebUrl(): String =
        UrlUtils.appendParam(GlobalConfigStore.instance.helpCenterUrl, "orderSn", viewParams.orderSn)

    /**
     * Created lazily with no initial value, so observers receive nothing until the first
     * successful response.
     */
    private val liveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    fun getProgressLiveData(): MutableLiveData<Boolean> = liveData

    fun postProgressFlag(orderDispatcherReviewProgress: OrderDispatcherReviewProgressBean) {
        // True when createTimeStr has content; for example an empty string gives false and the
        // base help text. Assigning value requires the main thread.
        getProgressLiveData().value = StringUtils.hasContent(orderDispatcherReviewProgress.createTimeStr)
    }

    fun loadReviewProgress() {
        sendRequest(DeliveryApi.fetchOrderPlan(viewParams.orderSn)).subscribe(
            object : BaseObserver<OrderDispatcherReviewProgressBean>(this) {
                override fun onSuccess(orderDispatcherReviewProgress: OrderDispatcherReviewProgressBean) {
                    postProgressFlag(orderDispatcherReviewProgress = orderDispatcherReviewProgress)
                }
            }
        )
    }
}
