/*
 * Loads one page of the current balance and publishes it through balanceLiveData for the balance
 * screen. It then tells the view to end its refresh or load-more animation.
 */
package com.jalrebex.waimai.staffnew.ui.earning.balance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import earnings2.EarningsApi
import com.jalrebex.waimai.staffnew.ui.earning.balance.entity.CurrentBalanceBean
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.observer.BaseObserver

class CurrentBalanceViewModel(
    savedStateHandle: SavedStateHandle
) : BaseActivityViewModel<BaseViewParams>(savedStateHandle) {

    val balanceLiveData: MutableLiveData<CurrentBalanceBean> by lazy { MutableLiveData<CurrentBalanceBean>() }

    /**
     * 请求余额
     */
    fun requestBalance(pageIndex: Int) {

        sendRequest(EarningsApi.getCurrentBalance(pageIndex))
            .subscribe(object : BaseObserver<CurrentBalanceBean>(this) {

                // The value is set directly, so each response replaces the previous one; the
                // screen decides whether to replace its rows or append to them.
                override fun onSuccess(currentBalanceBean: CurrentBalanceBean) {
                    balanceLiveData.value = currentBalanceBean
                }

                override fun onLastCall(success: Boolean, t: CurrentBalanceBean?, e: Throwable?) {
                    // The body ignores success and e, so the indicator is stopped the same way for
                    // either outcome.
                    callView { it.msgBox.finishRefreshOrLoading() }
                }

            })

    }


}
