/*
 * Holds the list of areas for the selection screen and fetches it from ContactApi.getRegisterAreas
 * when asked.
 */
package com.jalrebex.waimai.staffnew.ui.account.certification.area

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.jalrebex.waimai.staffnew.ui.account.certification.area.entity.SelectAreaViewParams
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.RegisterAreaResultBean
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.common.entity.AreaVOBean
import com.valdavel.framework.net.observer.LoadingObserver
import api.ContactApi

class SelectAreaViewModel(handle: SavedStateHandle) : BaseActivityViewModel<SelectAreaViewParams>(handle) {

    /**
     * Created lazily and empty, so observers receive nothing until a request succeeds.
     */
    val areaList: MutableLiveData<List<AreaVOBean>> by lazy {
        MutableLiveData()
    }

    fun requestAreas() {
        sendRequest(ContactApi.getRegisterAreas())
            .subscribe(object : LoadingObserver<RegisterAreaResultBean>(this) {
                override fun onSuccess(registerAreaResultBean: RegisterAreaResultBean) {
                    // Only onSuccess writes the list, so any other outcome leaves the previous
                    // value in place. A new value makes the activity's observer redraw from
                    // areaRespList.
                    this@SelectAreaViewModel.areaList.value = registerAreaResultBean.areaRespList
                }
            })
    }
}
