/*
 * Wraps two bank requests for the bank info page: loading the input config for a type into
 * bankInfoLiveData, and submitting filled-in params. Both go through sendRequest with a
 * LoadingObserver tied to this view model, and only success results are published.
 */
package com.jalrebex.waimai.staffnew.ui.account.bank.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.jalrebex.waimai.staffnew.ui.account.bank.main.entity.BankConfigResultBean
import com.jalrebex.waimai.staffnew.ui.account.bank.main.entity.BankInfoViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.LoadingObserver
import api.ContactApi

class BankInfoViewModel(savedStateHandle: SavedStateHandle) : BaseActivityViewModel<BankInfoViewParams>(savedStateHandle) {
    val bankInfoLiveData: MutableLiveData<BankConfigResultBean> by lazy {
        MutableLiveData()
    }

    /**
     * 银行卡信息提交请求
     *
     * @param paramsMap 请求参数Map
     * @return MutableLiveData<DefaultDataBean>
     */
    fun requestBankInfoSubmit(paramsMap: Map<String, Any>): MutableLiveData<DefaultDataBean> {
        // A new LiveData per call, returned before the request finishes; it gets a value only on
        // success and stays empty on failure.
        val resultLiveData = MutableLiveData<DefaultDataBean>()
        sendRequest(ContactApi.submitBankInfo(paramsMap)).subscribe(object : LoadingObserver<DefaultDataBean>(this@BankInfoViewModel) {
            override fun onSuccess(t: DefaultDataBean) {
                resultLiveData.postValue(t)
            }
        })
        return resultLiveData
    }

    fun loadBankConfig(type: Int) {
        sendRequest(ContactApi.bankConfig(type)).subscribe(object : LoadingObserver<BankConfigResultBean>(this@BankInfoViewModel) {
            override fun onSuccess(bankConfigResult: BankConfigResultBean) {
                // Uses setValue, which LiveData only allows on the main thread, unlike the
                // postValue used for the submit result.
                bankInfoLiveData.value = bankConfigResult
            }
        })
    }
}
