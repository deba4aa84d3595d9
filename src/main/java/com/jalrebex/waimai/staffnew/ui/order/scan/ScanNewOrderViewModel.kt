/*
 * Sends a take-order request for a scanned order number and returns the result through LiveData.
 * On success it also refreshes every order list. Each call makes its own request and its own
 * LiveData, so a caller observes only its own result.
 */
package com.jalrebex.waimai.staffnew.ui.order.scan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api.delivery2.DeliveryApi
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.UpdateOrderStatusBean
import com.valdavel.framework.base.entity.params.DefaultViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.observer.LoadingObserver

class ScanNewOrderViewModel(handle: SavedStateHandle) : BaseActivityViewModel<DefaultViewParams>(handle) {

    /**
     * 更新扫码订单的状态
     */
    fun updateOrderStatus(orderSn: String): LiveData<UpdateOrderStatusBean> {
        // A new LiveData per call, so results from earlier scans never reach the observer of a
        // later one.
        val liveData = MutableLiveData<UpdateOrderStatusBean>()
        api().execute(DeliveryApi.takeFreshOrder(orderSn))
                .subscribe(object : LoadingObserver<UpdateOrderStatusBean>(this, false, false) {

                    // This posts whatever data arrived, whether or not the call succeeded, so
                    // observers must treat a null value as a failed request.
                    override fun onLastCall(isSuccess: Boolean, data: UpdateOrderStatusBean?, error: Throwable?) {
                        super.onLastCall(isSuccess, data, error)
                        // postValue rather than setValue, so the result can be posted from
                        // whichever thread runs the observer callback.
                        liveData.postValue(data)
                    }

                    override fun onSuccess(data: UpdateOrderStatusBean) {
                        // The order lists are refreshed only on success, so a newly taken order
                        // shows up there.
                        DeliveryOrderActions.refreshAllOrderLists()
                    }
                })
        return liveData
    }
}
