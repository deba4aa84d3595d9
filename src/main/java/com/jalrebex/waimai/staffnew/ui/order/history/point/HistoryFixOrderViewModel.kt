/*
 * Requests one page of fix orders and publishes its result list through orderList for the fragment
 * to observe. When each request ends, in success or failure, the view's message box is told to
 * stop its refresh or loading indicator.
 */
package com.jalrebex.waimai.staffnew.ui.order.history.point

import androidx.lifecycle.MutableLiveData
import com.jalrebex.waimai.staffnew.ui.order.common.api.OrderRequestFactory
import com.jalrebex.waimai.staffnew.ui.order.history.point.entity.FixOrderListResultBean
import com.jalrebex.waimai.staffnew.ui.order.point.complete.entity.FixHistoryOrderBean
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import com.valdavel.framework.net.observer.BaseObserver

class HistoryFixOrderViewModel : BaseFragmentViewModel<BaseViewParams>() {
    /**
     * Holds only the most recently delivered page, not the accumulated list. The fragment does the
     * accumulation.
     */
    val orderList: MutableLiveData<List<FixHistoryOrderBean>> by lazy {
        MutableLiveData<List<FixHistoryOrderBean>>()
    }
    fun loadOrders(pageIndex: Int) {
        sendRequest(OrderRequestFactory.fixOrderList(pageIndex))
                .subscribe(object: BaseObserver<FixOrderListResultBean>(this) {
                    override fun onSuccess(fixOrderListResult: FixOrderListResultBean) {
                        // A null result list posts nothing, so the observer is not called and the
                        // fragment's page counter does not move.
                        fixOrderListResult.result?.let {
                            orderList.value = it
                        }
                    }

                    override fun onLastCall(isSuccess: Boolean, result: FixOrderListResultBean?, error: Throwable?) {
                        // Stop the refresh or load-more indicator whatever the result
                        callView { it.msgBox.finishRefreshOrLoading() }
                    }
                })
    }
}
