/*
 * Sends a route feedback request and reports its outcome to the dialog through a LiveData.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.routeplan.dialog

import androidx.lifecycle.MutableLiveData
import app.api.delivery2.DeliveryApi
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.RoutePlanFeedbackViewParams
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.requestparams.RouteFeedbackRequestParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.LoadingObserver

/**
 * @description : 其它路线反馈弹窗ViewModel
 */
class RoutePlanFeedbackViewModel : BaseFragmentViewModel<RoutePlanFeedbackViewParams>() {

    /**
     * The returned LiveData receives the request's type only in onSuccess. A failed request posts
     * nothing, so observers never fire and the dialog stays open. postValue delivers the value on
     * the main thread, whichever thread onSuccess runs on.
     */
    fun sendFeedback(routeFeedbackRequestParams: RouteFeedbackRequestParams): MutableLiveData<Int?> {
        val liveData = MutableLiveData<Int?>()
        sendRequest(DeliveryApi.saveRouteFeedback(routeFeedbackRequestParams))
            .subscribe(object : LoadingObserver<DefaultDataBean>(this) {
                override fun onSuccess(t: DefaultDataBean) {
                    liveData.postValue(routeFeedbackRequestParams.type)
                }
            })
        return liveData
    }
}
