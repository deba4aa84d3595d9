/*
 * Loads the bank config and saves bank info through AccountApi requests passed to sendRequest,
 * each observed by an ApiObserver tied to this view model. Only onSuccess is overridden. A loaded
 * config is published to resultLiveData for BankInfoActivity. A successful save runs
 * SubmitSuccessCallback on the view.
 */
package com.jalrebex.waimai.staffnew.ui.account.bank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.jalrebex.waimai.staffnew.ui.account.bank.entity.BankConfigResultBean
import com.jalrebex.waimai.staffnew.ui.account.common.api.AccountApi
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.ApiObserver

class BankInfoViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<BaseViewParams>(savedStateHandle) {

    val resultLiveData: MutableLiveData<BankConfigResultBean> by lazy {
        MutableLiveData()
    }

    fun loadBankConfig() {
        sendRequest(AccountApi.fetchBankConfig())
            .subscribe(object : ApiObserver<BankConfigResultBean>(this) {
                override fun onSuccess(t: BankConfigResultBean) {
                    // Assigning value is LiveData's setValue, which must run on the main thread,
                    // so this relies on onSuccess being delivered there.
                    resultLiveData.value = t
                }
            })
    }

    fun submitBankInfo(paramsMap: Map<String, Any?>) {
        sendRequest(AccountApi.saveBankInfo(paramsMap))
            .subscribe(object : ApiObserver<DefaultDataBean>(this) {
                override fun onSuccess(t: DefaultDataBean) {
                    // The screen shows its success message and navigates back only from here,
                    // never when the save fails.
                    callView(SubmitSuccessCallback)
                }
            })
    }
}
