/*
 * Loads and changes the equipment review state for its screen by sending EquipmentApi requests
 * through sendRequest and observing them with LoadingObserver. The status result goes into one
 * shared, lazily created LiveData. The pick-up and deposit calls each return a new LiveData that
 * receives a value only on success. Cancelling shows a message and navigates back through
 * callView. The equipment type for the status request comes from viewParams.
 */
package com.jalrebex.waimai.staffnew.ui.other.equipment.review

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.other.equipment.review.entity.EquipmentReviewStatusRespBean
import com.jalrebex.waimai.staffnew.ui.other.equipment.review.entity.EquipmentReviewStatusViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.LoadingObserver
import app.equipment.EquipmentApi
import app.res.StringResources

class EquipmentReviewStatusViewModel(handle: SavedStateHandle) :
    BaseActivityViewModel<EquipmentReviewStatusViewParams>(handle) {

    /**
     * Only loadReviewStatus posts here, so observers receive nothing until the first successful
     * status response; postValue allows delivery from a background thread.
     */
    val statusLiveData by lazy { MutableLiveData<EquipmentReviewStatusRespBean>() }

    fun loadReviewStatus() {
        sendRequest(EquipmentApi.getClaimInfo(viewParams.equipmentType))
            .subscribe(object : LoadingObserver<EquipmentReviewStatusRespBean>(this) {
                override fun onSuccess(data: EquipmentReviewStatusRespBean) {
                    statusLiveData.postValue(data)
                }
            })

    }

    /**
     * Each call creates a new LiveData, so the caller must observe the returned instance. A failed
     * request leaves it empty because only onSuccess posts.
     */
    fun queryEquipmentRecord(pickCode: String): MutableLiveData<DefaultDataBean> {
        val liveData = MutableLiveData<DefaultDataBean>()
        sendRequest(EquipmentApi.receive(pickCode)).subscribe(object :
            LoadingObserver<DefaultDataBean>(this) {
            override fun onSuccess(data: DefaultDataBean) {
                liveData.postValue(data)
            }

        })
        return liveData
    }


    /**
     * Both arguments may be null and are passed to EquipmentApi.deposit as they are.
     */
    fun queryEquipmentReview(
        equipmentSn: String?,
        depositSlipNum: String?
    ): MutableLiveData<DefaultDataBean> {
        val liveData = MutableLiveData<DefaultDataBean>()
        sendRequest(EquipmentApi.deposit(equipmentSn, depositSlipNum)).subscribe(object :
            LoadingObserver<DefaultDataBean>(this) {
            override fun onSuccess(data: DefaultDataBean) {
                liveData.postValue(data)
            }

        })
        return liveData
    }

    fun cancelApply(depositId: String?) {
        sendRequest(EquipmentApi.cancel(depositId))
            .subscribe(object : LoadingObserver<DefaultDataBean>(this) {
                override fun onSuccess(data: DefaultDataBean) {
                    callView {
                        // The message is scheduled with a delay of 200, and back() runs straight
                        // after, so the screen starts closing before the message appears.
                        AppBusinessHelper.showMessageDelayed(
                            it.activityCtx.getString(StringResources.cancel_apply_equipment_success),
                            200
                        )
                        it.navi.back()
                    }
                }
            })
    }
}
