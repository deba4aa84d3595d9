/*
 * Holds the store address for the pickup guide dialog and fetches it from the delivery API by shop
 * id and order number. Results are published through storeAddress with postValue, and the fragment
 * observes them.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.jalvora

import androidx.lifecycle.MutableLiveData

import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.jalvora.entity.PickupGuideViewParams
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.StoreAddressInfoBean
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import com.valdavel.framework.net.observer.BaseObserver
import app.api.delivery2.DeliveryApi

class PickupGuideDialogViewModel : BaseFragmentViewModel<PickupGuideViewParams>() {

    val storeAddress: MutableLiveData<StoreAddressInfoBean> by lazy {
        MutableLiveData<StoreAddressInfoBean>()
    }

    fun requestStoreAddress(shopId: Long, orderSn: String) {
        sendRequest(DeliveryApi.fetchMerchantAddress(shopId, orderSn))
            .subscribe(object : BaseObserver<StoreAddressInfoBean>(this) {
                override fun onLastCall(success: Boolean, t: StoreAddressInfoBean?, e: Throwable?) {
                    // Posted from onLastCall rather than onSuccess, so observers also receive null
                    // when no address comes back, which makes the dialog close.
                    storeAddress.postValue(t)
                }

                override fun onSuccess(t: StoreAddressInfoBean) {

                }

            })
    }
}
