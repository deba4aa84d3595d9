/*
 * Loads the equipment entrance list from EquipmentApi and turns it into display models for the
 * main screen. fetchEquipmentMain publishes each successful response on resultLiveData. The
 * activity then passes the response list back into buildEntranceModels, which gives each entry a
 * title and description chosen by its equipment type.
 */
package com.jalrebex.waimai.staffnew.ui.other.equipment.main

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.equipment.EquipmentApi
import app.res.StringResources
import com.jalrebex.waimai.staffnew.ui.other.equipment.main.entity.ApplyEquipmentMainViewParams
import com.jalrebex.waimai.staffnew.ui.other.equipment.main.entity.EquipmentEntranceModel
import com.jalrebex.waimai.staffnew.ui.other.equipment.main.entity.EquipmentInfoBean
import com.jalrebex.waimai.staffnew.ui.other.equipment.main.entity.EquipmentMainRespBean
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.observer.LoadingObserver

class ApplyEquipmentMainViewModel(handle: SavedStateHandle) :
    BaseActivityViewModel<ApplyEquipmentMainViewParams>(handle) {

    /**
     * Because onSuccess uses postValue, the value reaches observers on the main thread whatever
     * thread the callback runs on.
     */
    val resultLiveData: MutableLiveData<EquipmentMainRespBean> by lazy { MutableLiveData<EquipmentMainRespBean>() }

    /**
     * 获取标题文案
     * @param equipmentType 装备类型
     */
    private fun getTitleText(context: Context, equipmentType: Int): String {
        // Type 1 gets the advertising title, and any other value gets the gear pickup title.
        return if (equipmentType == 1) context.getString(StringResources.want_to_earn_extra_money_for_advertising)
        else context.getString(StringResources.need_to_pick_up_my_panda_gear)
    }

    /**
     * 获取详情文案
     * @param equipmentType 装备类型
     */
    private fun getDetailsText(context: Context, equipmentType: Int): String {
        // Only type 1 has a details text; every other type gets an empty string.
        return if (equipmentType == 1) context.getString(StringResources.earn_extra_money_for_advertising_details)
        else ""
    }

    fun fetchEquipmentMain() {
        sendRequest(
            EquipmentApi.getMainList()
        ).subscribe(object : LoadingObserver<EquipmentMainRespBean>(this) {
            // Only success is handled here, so a failed request never touches resultLiveData and
            // the screen keeps its previous state.
            override fun onSuccess(data: EquipmentMainRespBean) {
                resultLiveData.postValue(data)
            }
        })
    }

    /**
     * 装备入口的标题组合
     */
    fun buildEntranceModels(
        context: Context,
        equipmentInfoList: List<EquipmentInfoBean>?
    ): List<EquipmentEntranceModel>? {
        // A null input returns null, not an empty list. Each bean becomes one model in the same
        // order: types [1, 2] give the advertising title with its details, then the gear title
        // with an empty description.
        return equipmentInfoList?.map {
            EquipmentEntranceModel().apply {
                equipmentInfo = it
                entranceTitle = getTitleText(context, it.equipmentType)
                entranceDesc = getDetailsText(context, it.equipmentType)
            }
        }
    }

}
