/*
 * Loads the amounts already advanced per day over a date range and publishes the response to
 * observers through liveData. A caller passes millisecond bounds to requestAdvancePayments, which
 * formats them as yyyy-MM-dd strings and sends the request. Only a successful response is posted.
 */
package com.jalrebex.waimai.staffnew.ui.other.advancepayment.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.jalrebex.waimai.staffnew.ui.other.advancepayment.main.entity.AdvancePaymentRespBean
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.observer.LoadingObserver
import earnings2.EarningsApi
import java.util.Date
import java.util.Locale

class AdvancePaymentViewModel(savedStateHandle: SavedStateHandle) : BaseActivityViewModel<BaseViewParams>(savedStateHandle) {
    companion object {
        /**
         * Six days in milliseconds: 6 × 24 × 3,600,000 = 518,400,000.
         */
        private const val DEFAULT_DATE_TIME_MILLIS = 6 * 24 * 3600000L
    }

    /**
     * Defaults to six days before now, so once both bounds are formatted as dates the range covers
     * today and the six days before it, seven dates in all.
     */
    var startDate: Long = System.currentTimeMillis() - DEFAULT_DATE_TIME_MILLIS
    var endDate: Long = System.currentTimeMillis()
    val liveData: MutableLiveData<AdvancePaymentRespBean> by lazy { MutableLiveData() }

    /**
     * 查新该时间段内对应日期已提金额
     * @param startDate 开始日期
     * @param endDate 结束日期
     */
    fun requestAdvancePayments(startDate: Long, endDate: Long) {
        // 对应日期的已提信息
        val request = EarningsApi.getAdvancePaymentAmount(
            if (startDate == 0L) null else formatDate(startDate),
            if (endDate == 0L) null else formatDate(endDate)
        )
        sendRequest(request).subscribe(object : LoadingObserver<AdvancePaymentRespBean>(this) {
            override fun onSuccess(resp: AdvancePaymentRespBean) {
                // postValue rather than setValue, so the update is accepted even when the callback
                // does not run on the main thread.
                liveData.postValue(resp)
            }
        })
    }

    fun formatDate(dateTimeInMillis: Long): String {
        return DateUtils.formatDate(Date(dateTimeInMillis), "yyyy-MM-dd", Locale.getDefault())
    }
}
