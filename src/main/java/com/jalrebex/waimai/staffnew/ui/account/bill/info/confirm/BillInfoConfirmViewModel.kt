/*
 * Turns form input into server requests for the confirm screen and formats the date range it
 * shows. Each request method builds a fresh LiveData, subscribes to the request and posts whatever
 * data arrives in onLastCall. That data may be null, so the activity decides success from the
 * posted bean. The invoice request combines the user's input with the dates, type and selected
 * options held in viewParams.
 */
package com.jalrebex.waimai.staffnew.ui.account.bill.info.confirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.jalrebex.waimai.staffnew.ui.account.bill.apply.entity.PeriodDateOptionBean
import com.jalrebex.waimai.staffnew.ui.account.bill.info.confirm.entity.BillInfoConfirmViewParams
import com.jalrebex.waimai.staffnew.ui.account.bill.info.confirm.entity.SendDriveInvoiceRequestParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.LoadingObserver
import api.ContactApi

class BillInfoConfirmViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<BillInfoConfirmViewParams>(savedStateHandle) {

    /**
     * 获取邮箱验证码
     */
    fun sendEmailCaptcha(userName: String,email: String):LiveData<DefaultDataBean>{
        val liveData = MutableLiveData<DefaultDataBean>()
        // Results are handled only in onLastCall, which receives both success and failure, so
        // onSuccess stays empty. Using postValue lets the LiveData be updated from any thread.
        sendRequest(ContactApi.getEmailCaptcha(userName,email)).subscribe(object:LoadingObserver<DefaultDataBean>(this){
            override fun onLastCall(
                success: Boolean,
                data: DefaultDataBean?,
                error: Throwable?
            ) {
                super.onLastCall(success, data, error)
                liveData.postValue(data)
            }

            override fun onSuccess(t: DefaultDataBean) {
            }
        })
        return liveData
    }

    fun formatDateRange(optionInfoList:List<PeriodDateOptionBean>?): String{
        var dateRange = ""
        if(ListUtils.isEmpty(optionInfoList)){
            return dateRange
        }
        try {
            // Takes the part before "~" of the first option and the part after "~" of the last
            // option. For "A~B" and "C~D" the result is "A~D", and a single "A~A" collapses to
            // "A". An option without "~" throws, and the catch then returns "".
            val fistOption = optionInfoList!!.first().optionName.split("~")[0].trim()
            val lastOption = optionInfoList.last().optionName.split("~")[1].trim()
            dateRange = if(fistOption == lastOption) fistOption else fistOption+"~"+lastOption
        } catch (e: Exception) {
        }
        return dateRange
    }

    fun joinDateRange(startDate: String?, endDate: String?):String{
        // Equal dates show as a single date, so "A" and "A" give "A", while "A" and "B" give
        // "A~B".
        return if(startDate == endDate) startDate ?: "" else "$startDate~$endDate"
    }

    /**
     * 发送发票请求
     */
    fun sendInvoiceRequest(
        userName: String,
        email: String,
        code: String
    ): LiveData<DefaultDataBean> {
        val liveData = MutableLiveData<DefaultDataBean>()
        val sendRequestParam = SendDriveInvoiceRequestParams()
        sendRequestParam.userName = userName
        sendRequestParam.emailAddress = email
        sendRequestParam.code = code
        // Dates come only from driverBillDateBean, so without it both stay null.
        sendRequestParam.startDate = viewParams.driverBillDateBean?.startDate
        sendRequestParam.endDate = viewParams.driverBillDateBean?.endDate
        sendRequestParam.type = viewParams.invoiceButton
        viewParams.dateOptionDataBean?.let {
            if(ListUtils.hasElements(it.optionInfoList)){
                // Every option's value is sent as the selection, but only the first tag's value is
                // sent, or "" when that tag has no value.
                sendRequestParam.selectList = it.optionInfoList?.map { it.optionValue }
            }
            if(ListUtils.hasElements(it.tagList)){
                sendRequestParam.tagValue = it.tagList?.firstOrNull()?.optionValue?:""
            }
        }
        // Same delivery pattern as sendEmailCaptcha: the activity sees the posted bean, or null,
        // once the request finishes.
        sendRequest(ContactApi.sendDriveInvoice(sendRequestParam)).subscribe(object : LoadingObserver<DefaultDataBean>(this) {
            override fun onLastCall(
                success: Boolean,
                data: DefaultDataBean?,
                error: Throwable?
            ) {
                super.onLastCall(success, data, error)
                liveData.postValue(data)
            }

            override fun onSuccess(t: DefaultDataBean) {
            }
        })
        return liveData
    }

}
