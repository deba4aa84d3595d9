/*
 * Fetches the city list for a country through ContactApi.cityList and hands the result back as
 * LiveData. Each call creates its own MutableLiveData, so the caller must observe the returned
 * instance rather than a shared field.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.select

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.jalrebex.waimai.staffnew.ui.account.register.select.entity.CityListResultBean
import com.jalrebex.waimai.staffnew.ui.account.register.select.entity.SelectCountryOrCityViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.observer.LoadingObserver
import api.ContactApi

class SelectCountryOrCityViewModel(
    savedState: SavedStateHandle,
) :
    BaseActivityViewModel<SelectCountryOrCityViewParams>(savedState) {

    /** 获取城市列表 */
    fun fetchCityList(countryName: String?): MutableLiveData<CityListResultBean> {
        return MutableLiveData<CityListResultBean>().also {
            sendRequest(ContactApi.cityList(
                countryName
            )).subscribe(object : LoadingObserver<CityListResultBean>(this) {
                override fun onSuccess(resultBean: CityListResultBean) {
                    // A value is set only in onSuccess, so on a failed request the observer never
                    // fires.
                    it.value = resultBean
                }
            })
        }
    }
}
