/*
 * Holds the forgot-password screen's state: the selected area code, which starts from the code
 * CountryConfig gives for its current country, and a LiveData that carries the reset response.
 * resetPassword sends the request through sendRequest and posts the response only in onSuccess, so
 * observers only ever receive successful results.
 */
package com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import api.ContactApi
import com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.ForgetPwdViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.common.config.country.CountryConfig
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.LoadingObserver

/**
 * 忘记密码（页面使用）
 */
class ForgetPasswordViewModel(handle: SavedStateHandle) :
    BaseActivityViewModel<ForgetPwdViewParams>(handle) {

    val resultLiveData: MutableLiveData<DefaultDataBean> by lazy {
        MutableLiveData<DefaultDataBean>()
    }

    /**
     * Declared var so the activity can overwrite it with a code picked on the area-code screen.
     */
    var countryCode: String =
        CountryConfig.getAreaCode(CountryConfig.countryCode)

    fun resetPassword(phone: String, verification: String, password: String) {
        sendRequest(
            ContactApi.resetPassword(
                phone,
                verification,
                password
            )
        ).subscribe(object : LoadingObserver<DefaultDataBean>(this) {
            override fun onSuccess(t: DefaultDataBean) {
                resultLiveData.value = t
            }
        })
    }
}
