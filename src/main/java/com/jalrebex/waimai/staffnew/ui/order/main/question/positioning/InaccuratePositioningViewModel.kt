/*
 * Holds the state of the inaccurate-positioning screen and sends its report. The activity writes
 * the captured photo Uri, the uploaded image URL and the interceptor chain into the public fields.
 * submitPositioning then posts the order number and the URL. On success it marks the
 * arrival-distance check as done for that order, triggers the chain and finishes the screen.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.positioning

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import app.api.delivery2.DeliveryApi
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.CompleteCheckManager
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.interceptor.InterceptorChain
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.request.InaccuratePositioningRequestParams
import com.jalrebex.waimai.staffnew.ui.order.main.question.positioning.entity.InaccuratePositioningViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.LoadingObserver

class InaccuratePositioningViewModel(handle: SavedStateHandle) :
    BaseActivityViewModel<InaccuratePositioningViewParams>(handle) {

    var photoUri: Uri? = null
    /**
     * Holds the uploaded image URL; the activity will not submit while this is blank.
     */
    var imageUrl: String? = ""
    var interceptorChain: InterceptorChain? = null

    /**
     * This is a read-modify-write of the order's step record. The flag persists only because the
     * record is saved back under the same order number.
     */
    private fun markArrivedCheck() {
        val record = CompleteCheckManager.getStepRecord(viewParams.orderSn)
        record.isCheckedArriveDistance = true
        CompleteCheckManager.saveStepRecord(viewParams.orderSn, record)
    }

    fun submitPositioning() {
        val requestParams = InaccuratePositioningRequestParams().apply {
            orderSn = viewParams.orderSn
            url = imageUrl
            operationType = 6
        }
        sendRequest(DeliveryApi.reportDistanceAbnormal(requestParams))
            .subscribe(object : LoadingObserver<DefaultDataBean>(this) {
                // The step record is saved before the chain is triggered, and the screen is closed
                // last.
                override fun onSuccess(t: DefaultDataBean) = callView { baseView ->
                    markArrivedCheck()
                    // Nothing is triggered if the activity never injected a chain.
                    interceptorChain?.postTrigger()
                    baseView.navi.finish()
                }
            })
    }
}
