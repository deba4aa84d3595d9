/*
 * Verifies the bank SMS code through ContactApi.verifyBankCaptcha and returns a new LiveData for
 * each call. The value is posted once the request finishes, whether it succeeded or failed.
 */
package com.jalrebex.waimai.staffnew.ui.account.bank.main.dialog.captcha

import androidx.lifecycle.MutableLiveData
import com.jalrebex.waimai.staffnew.ui.account.bank.main.dialog.captcha.entity.BankCaptchaViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.LoadingObserver
import api.ContactApi

/**
 * 银行类型验证码弹窗
 */
class BankCaptchaViewModel : BaseFragmentViewModel<BankCaptchaViewParams>() {

    /**
     * 验证验证码
     */
    fun requestBankVerify(paramsMap: Map<String, Any>): MutableLiveData<DefaultDataBean> {
        val liveData = MutableLiveData<DefaultDataBean>()
        sendRequest(ContactApi.verifyBankCaptcha(paramsMap)).subscribe(object :
            LoadingObserver<DefaultDataBean>(this) {
            // Nothing is done here. The result is delivered only from onLastCall.
            override fun onSuccess(t: DefaultDataBean) {
            }

            override fun onLastCall(
                isSuccess: Boolean,
                t: DefaultDataBean?,
                e: Throwable?
            ) {
                super.onLastCall(isSuccess, t, e)
                // Posts the response, or null on failure, after the base handling. postValue works
                // from any thread, and the fragment checks for null.
                liveData.postValue(t)
            }
        })
        return liveData
    }
}
