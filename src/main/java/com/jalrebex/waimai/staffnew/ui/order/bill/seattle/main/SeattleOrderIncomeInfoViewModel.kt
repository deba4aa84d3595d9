/*
 * Loads one order's income info for the activity. The order number comes from the view params, the
 * request goes through sendRequest with a loading observer, and a successful response is posted to
 * the LiveData the activity observes.
 */
package com.jalrebex.waimai.staffnew.ui.order.bill.seattle.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import api.SeattleBillApi
import com.jalrebex.waimai.staffnew.ui.order.bill.seattle.main.entity.SeattleOrderIncomeInfoViewParams
import com.jalrebex.waimai.staffnew.ui.order.bill.seattle.main.entity.SeattleOrderInfoRespBean
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.observer.LoadingObserver

class SeattleOrderIncomeInfoViewModel(handle: SavedStateHandle) : BaseActivityViewModel<SeattleOrderIncomeInfoViewParams>(handle) {
    private val incomeLiveData by lazy { MutableLiveData<SeattleOrderInfoRespBean>() }

    fun getOrderInfoLiveData(): MutableLiveData<SeattleOrderInfoRespBean> {
        return incomeLiveData
    }

    fun requestOrderInfo() {
        val orderSn = getViewParams().orderSn
        sendRequest(SeattleBillApi.getSeattleOrderInfo(orderSn))
            .subscribe(object : LoadingObserver<SeattleOrderInfoRespBean>(this) {
                override fun onSuccess(seattleOrderInfoRespBean: SeattleOrderInfoRespBean) {
                    // postValue lets the result be set from a background thread. Only success
                    // updates the LiveData, so a failed request leaves the previous value in
                    // place.
                    incomeLiveData.postValue(seattleOrderInfoRespBean)
                }
            })
    }
}
