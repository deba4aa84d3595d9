/*
 * Holds state and requests for the driver registration welcome step. That state is an invitation
 * code, an Int country value, a prefix-stripping helper, and a country abbreviation lookup through
 * CountryConfig. Each request method returns a new MutableLiveData for the caller to observe. The
 * agreement request delivers only success. Registration shows a loading box first, hides it on the
 * observer's first callback, and delivers the token bean on both success and failure.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.welcome

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.account.register.welcome.entity.DriverAgreementRespBean
import com.jalrebex.waimai.staffnew.ui.account.register.welcome.entity.RegisterNewDriverRequestParams
import com.valdavel.framework.base.entity.params.DefaultViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.common.config.country.CountryConfig
import com.valdavel.framework.common.entity.TokenInfoBean
import com.valdavel.framework.net.observer.BaseObserver
import api.ContactApi

class WelcomeViewModel(handle: SavedStateHandle) :
    BaseActivityViewModel<DefaultViewParams>(handle) {

    companion object

    var invitationCode: String = ""

    /**
     * Stays 0 until the caller sets it.
     */
    var registerCountry: Int = 0

    /** 去除国家代码 */
    fun trimPrefix(countryCode: String, symbol: String): String {
        if (StringUtils.isEmpty(countryCode)) {
            return ""
        }

        // A code shorter than the symbol comes back unchanged.
        if (countryCode.length < symbol.length) {
            return countryCode
        }

        // The prefix is cut by length only and is not checked to match: trimPrefix("+8613800",
        // "+86") gives "13800", and a code exactly as long as the symbol gives "".
        return countryCode.substring(symbol.length)
    }

    /** 获取车手 - 车手协议 */
    fun getDriverAgreement(country: String): MutableLiveData<DriverAgreementRespBean> {
        return MutableLiveData<DriverAgreementRespBean>().also {
            sendRequest(ContactApi.getDriverAgreementList(country))
                .subscribe(object : BaseObserver<DriverAgreementRespBean>(this) {
                    override fun onSuccess(resultBean: DriverAgreementRespBean) {
                        // postValue hands the result to the main thread, unlike the direct value
                        // setter used in registerNewDriver.
                        it.postValue(resultBean)
                    }
                })
        }
    }

    /** 获取国家缩写 */
    fun getCountry(value: Int) = CountryConfig.getAbbreviation(value)

    /** 注册新车手 */
    fun registerNewDriver(requestParams: RegisterNewDriverRequestParams): MutableLiveData<TokenInfoBean> {
        return MutableLiveData<TokenInfoBean>().also {
            callView { view -> view.msgBox.showLoading() }

            sendRequest(ContactApi.registerNewDriver(requestParams))
                .subscribe(object : BaseObserver<TokenInfoBean>(this, false) {
                    // Failure also sets the value, so observers must inspect the bean itself to
                    // tell failure from success.
                    override fun onFailure(resultBean: TokenInfoBean) {
                        it.value = resultBean
                    }

                    // This runs for success or failure alike, so the loading box shown before the
                    // request is always hidden once a response arrives.
                    override fun onFirstCall(isSuccess: Boolean, resultBean: TokenInfoBean?, throwable: Throwable?) {
                        callView { view -> view.msgBox.hideLoading() }
                    }

                    override fun onSuccess(resultBean: TokenInfoBean) {
                        it.value = resultBean
                    }
                })
        }
    }
}
