/*
 * Holds the state shared with the take-picture screen and sends the equipment check request. That
 * state is the captured Uri, the uploaded image path and a LiveData of successful submit results.
 */
package com.jalrebex.waimai.staffnew.ui.other.equipment.takepic

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.equipment.EquipmentApi
import com.jalrebex.waimai.staffnew.ui.other.equipment.takepic.entity.TakeEquipmentPicViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.LoadingObserver

/**
 *@description 拍摄设备照片弹窗界面 ViewModel
 */
class TakeEquipmentPicDialogViewModel(handle: SavedStateHandle) :
    BaseActivityViewModel<TakeEquipmentPicViewParams>(handle) {
    var imagePath = ""
    /**
     * Created on first access, which happens when the activity starts observing in bindData.
     */
    val resultLiveData by lazy {
        MutableLiveData<DefaultDataBean>()
    }
    var pickedUri: Uri? = null

    /**
     * 提交设备照片数据
     */
    fun submitEquipmentPic() {
        // Sends the equipment type from the launch parameters together with the current imagePath.
        // Only onSuccess is overridden, so failures are left to LoadingObserver. postValue lets
        // the result be delivered from any thread.
        sendRequest(EquipmentApi.submitCheck(viewParams.equipmentCheckInfo.equipmentType, imagePath))
            .subscribe(object : LoadingObserver<DefaultDataBean>(this) {
                override fun onSuccess(t: DefaultDataBean) {
                    resultLiveData.postValue(t)
                }
            })
    }
}
