/*
 * Runs the two server requests behind the bill apply screen and returns each result through a new
 * LiveData created per call. Values are posted only in onSuccess, so a failed request leaves the
 * LiveData without a value and observers never fire. hasOptionData is what the activity uses to
 * choose between the period dialog and the free date filter.
 */
package com.jalrebex.waimai.staffnew.ui.account.bill.apply

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import api.ContactApi
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.jalrebex.waimai.staffnew.ui.account.bill.apply.entity.BillApplyViewParams
import com.jalrebex.waimai.staffnew.ui.account.bill.apply.entity.BillDateOptionDataBean
import com.jalrebex.waimai.staffnew.ui.account.bill.apply.entity.DriverBillDateBean
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.observer.LoadingObserver
import java.util.Date
import java.util.Locale

class BillApplyViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<BillApplyViewParams>(savedStateHandle) {

    // fetch driver bill date
    fun fetchDriverBill(startTime: Long, endTime: Long): LiveData<DriverBillDateBean> {
        val data = MutableLiveData<DriverBillDateBean>()
        // Both millisecond times become yyyy-MM-dd strings in the default locale, so the time of
        // day is dropped. Two times on the same calendar day therefore send the same date.
        sendRequest(ContactApi.getDriverBillDate(formatDate(startTime), formatDate(endTime)))
            .subscribe(object : LoadingObserver<DriverBillDateBean>(this) {
                override fun onSuccess(driverBillDateBean: DriverBillDateBean) {
                    // postValue can be called from any thread; the value reaches observers on the
                    // main thread.
                    data.postValue(driverBillDateBean)
                }
            })
        return data
    }

    // 账单日期格式化
    private fun formatDate(time: Long): String =
        DateUtils.formatDate(Date(time), "yyyy-MM-dd", Locale.getDefault())

    // 是否有账单日期选项信息
    fun hasOptionData(optionData: BillDateOptionDataBean?): Boolean {
        return if (optionData == null) {
            false
        } else {
            // True if either list has elements. For example, an empty optionInfoList with one tag
            // still counts as having options.
            ListUtils.hasElements(optionData.optionInfoList) || ListUtils.hasElements(optionData.tagList)
        }
    }

    // 获取申请账单可选日期数据
    fun fetchDateOptions(): MutableLiveData<BillDateOptionDataBean> {
        val dateData = MutableLiveData<BillDateOptionDataBean>()
        sendRequest(ContactApi.getBillDateOption())
            .subscribe(object : LoadingObserver<BillDateOptionDataBean>(this) {
                override fun onSuccess(t: BillDateOptionDataBean) {
                    dateData.postValue(t)
                }
            })
        return dateData
    }
}
