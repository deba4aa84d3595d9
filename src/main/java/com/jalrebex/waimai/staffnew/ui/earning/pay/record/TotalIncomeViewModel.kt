/*
 * Fetches a total-income summary and submits a payment summary for the date range held in
 * viewParams, exposing the results through two lazily created LiveData holders. loadTotalIncome
 * starts its request and returns the income holder at once, and that holder's value stays null
 * until onSuccess fills it. The date and invoice-URL getters read the cached value, so they return
 * empty strings before the load completes or when paymentVO is null.
 */
package com.jalrebex.waimai.staffnew.ui.earning.pay.record

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import earnings2.EarningsApi
import com.jalrebex.waimai.staffnew.ui.earning.pay.record.entity.PaymentSummaryViewParams
import com.jalrebex.waimai.staffnew.ui.earning.pay.record.entity.TotalIncomeBean
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.BaseObserver

class TotalIncomeViewModel(handle: SavedStateHandle) :
    BaseActivityViewModel<PaymentSummaryViewParams>(handle) {

    private val incomeData: MutableLiveData<TotalIncomeBean> by lazy { MutableLiveData() }
    private val submitResultData: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * Only onSuccess is overridden, so this method only ever sets submitResultData to true and
     * posts nothing to it otherwise.
     */
    fun submit() {
        sendRequest(EarningsApi.submitPaymentSummary(viewParams.startDate, viewParams.endDate))
            .subscribe(object : BaseObserver<DefaultDataBean>(this) {
                override fun onSuccess(v: DefaultDataBean) {
                    with(getSubmitResult()) {
                        value = true
                    }
                }
            })
    }

    fun loadTotalIncome(): MutableLiveData<TotalIncomeBean> {
        sendRequest(EarningsApi.getTotalIncome(viewParams.startDate, viewParams.endDate))
            .subscribe(object : BaseObserver<TotalIncomeBean>(this) {
                override fun onSuccess(v: TotalIncomeBean) {
                    with(getIncomeLiveData()) {
                        value = v
                    }
                }
            })
        // This is returned before the response arrives, so callers should observe it rather than
        // read its value immediately.
        return getIncomeLiveData()
    }

    fun getIncomeLiveData(): MutableLiveData<TotalIncomeBean> = incomeData
    fun getSubmitResult(): MutableLiveData<Boolean> = submitResultData

    fun getStartDate(): String {
        val value = getIncomeLiveData().value
        return if (value?.paymentVO != null) value.paymentVO.startDate else ""
    }

    fun getEndDate(): String {
        val value = getIncomeLiveData().value
        return if (value?.paymentVO != null) value.paymentVO.endDate else ""
    }

    fun getInvoiceUrl(): String {
        val value = getIncomeLiveData().value
        return if (value?.paymentVO != null) value.paymentVO.invoiceUrl else ""
    }
}
