/*
 * Holds the screen state in two LiveData and runs two requests through sendRequest with
 * LoadingObserver. A successful info load posts the bean, and one specific failure code posts to
 * the empty state. A successful submit posts nothing; it opens the review status screen and closes
 * this one. toAddressModels maps network address beans to list models.
 */
package com.jalrebex.waimai.staffnew.ui.other.equipment.apply

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.equipment.EquipmentApi
import com.jalrebex.waimai.staffnew.ui.other.equipment.apply.entity.CommitEquipmentApplyRequestParams
import com.jalrebex.waimai.staffnew.ui.other.equipment.apply.entity.CommitEquipmentApplyViewParams
import com.jalrebex.waimai.staffnew.ui.other.equipment.apply.entity.EquipmentAddressBean
import com.jalrebex.waimai.staffnew.ui.other.equipment.apply.entity.EquipmentAddressModel
import com.jalrebex.waimai.staffnew.ui.other.equipment.apply.entity.EquipmentApplyInfoRespBean
import com.jalrebex.waimai.staffnew.ui.other.equipment.review.entity.EquipmentReviewStatusViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.LoadingObserver

class CommitEquipmentApplyViewModel(handle: SavedStateHandle) :
    BaseActivityViewModel<CommitEquipmentApplyViewParams>(handle) {

    /**
     * Posted on a successful load; the activity also reads its current value for the agreement URL
     * and for submit.
     */
    val infoLiveData by lazy { MutableLiveData<EquipmentApplyInfoRespBean>() }

    /**空状态*/
    val emptyLiveData by lazy { MutableLiveData<Int>() }

    fun submitApply(params: CommitEquipmentApplyRequestParams) {
        sendRequest(EquipmentApi.submitApply(params))
            .subscribe(object : LoadingObserver<DefaultDataBean>(this) {
                override fun onSuccess(t: DefaultDataBean) {
                    // The review status screen gets the same equipment type from the view params,
                    // and this screen is then closed, so back from review does not return to the
                    // form.
                    callView {
                        it.navi.navigate(
                            "/app/ui/other/equipment/review/EquipmentReviewStatusActivity",
                            EquipmentReviewStatusViewParams(viewParams.equipmentType)
                        )
                        it.navi.back()
                    }
                }
            })
    }

    fun loadApplyInfo(type: Int) {
        sendRequest(EquipmentApi.getApplyInfo(type))
            .subscribe(object : LoadingObserver<EquipmentApplyInfoRespBean>(this) {
                override fun onFailure(t: EquipmentApplyInfoRespBean) {
                    // Only this code leads to the empty UI; any other failure leaves both LiveData
                    // unchanged.
                    if (t.superResultCode == 1000231) {
                        emptyLiveData.postValue(t.superResultCode)
                    }
                }

                override fun onSuccess(t: EquipmentApplyInfoRespBean) {
                    infoLiveData.postValue(t)
                }
            })
    }

    /**
     * Null input gives null, and an empty list gives an empty list. Each bean is copied field by
     * field, lon into longitude and lat into latitude, with selection cleared; capacity is preset
     * to the input size.
     */
    fun toAddressModels(list: List<EquipmentAddressBean>?): List<EquipmentAddressModel>? {
        return list?.let {
            val models = ArrayList<EquipmentAddressModel>(it.size)
            it.forEach { item ->
                models.add(
                    EquipmentAddressModel().apply {
                        addressId = item.addressId
                        addressTitle = item.addressTitle
                        addressInfo = item.addressInfo
                        longitude = item.lon
                        latitude = item.lat
                        isSelected = false
                    }
                )
            }
            models
        }
    }

}
