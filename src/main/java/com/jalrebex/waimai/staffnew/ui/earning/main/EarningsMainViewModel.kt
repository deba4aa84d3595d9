/*
 * Fetches one page of earnings through EarningsApi and publishes each successful BalanceBean on
 * balanceLiveData for the activity to observe, then tells the view to stop its refresh or
 * load-more indicator.
 */
package com.jalrebex.waimai.staffnew.ui.earning.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import earnings2.EarningsApi
import com.jalrebex.waimai.staffnew.ui.earning.main.entity.BalanceBean
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.observer.BaseObserver

class EarningsMainViewModel(handle: SavedStateHandle) : BaseActivityViewModel<BaseViewParams>(handle) {

    val balanceLiveData by lazy { MutableLiveData<BalanceBean>() }

    fun loadEarnings(page: Int, startDate: String, endDate: String) {
        sendRequest<BalanceBean>(EarningsApi.getEarnings(page, startDate, endDate)).subscribe(object : BaseObserver<BalanceBean>(this){

            // Receives both the data and any exception, and ends the indicator in either case, so
            // a failed request does not leave it spinning.
            override fun onLastCall(isLast: Boolean, data: BalanceBean?, exception: Throwable?) {
                callView {
                    it.msgBox.finishRefreshOrLoading()
                }
            }

            // The observer takes this as the page last requested, so results must arrive in
            // request order.
            override fun onSuccess(balanceBean: BalanceBean) {
                balanceLiveData.value = balanceBean
            }

        })
    }
}
