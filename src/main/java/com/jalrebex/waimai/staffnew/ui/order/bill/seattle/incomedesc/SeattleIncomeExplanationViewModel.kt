/*
 * Holds the selected date range and fetches the income explanation for it. requestIncomeInfo
 * formats both dates, calls the API and posts a successful response to incomeLiveData, which the
 * screen observes. Only success is handled here. The dates start as yesterday and are replaced by
 * the screen before it requests again.
 */
package com.jalrebex.waimai.staffnew.ui.order.bill.seattle.incomedesc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import api.SeattleBillApi
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.jalrebex.waimai.staffnew.ui.order.bill.seattle.incomedesc.entity.SeattleIncomeExplanationRespBean
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.observer.LoadingObserver
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SeattleIncomeExplanationViewModel(handle: SavedStateHandle) :
    BaseActivityViewModel<BaseViewParams>(handle) {

    companion object {
    }

    val incomeLiveData: MutableLiveData<SeattleIncomeExplanationRespBean> by lazy {
        MutableLiveData<SeattleIncomeExplanationRespBean>()
    }

    // Yesterday, used as the default start and end date
    private val defaultDateLazy by lazy {
        // Computed once per view model, so startDate and endDate start as the same Date instance;
        // the screen replaces them rather than mutating them.
        Calendar.getInstance().run {
            timeInMillis = System.currentTimeMillis()
            add(Calendar.DAY_OF_MONTH, -1)
            time
        }
    }

    private fun getDefaultDate(): Date {
        return defaultDateLazy
    }

    var startDate: Date = getDefaultDate()
    var endDate: Date = getDefaultDate()

    fun requestIncomeInfo() {
        // Only the day is sent, so any time of day in the chosen dates is dropped, and the default
        // locale is used for formatting.
        val startTime =
            DateUtils.formatDate(startDate, "yyyy-MM-dd", Locale.getDefault())
        val endTime =
            DateUtils.formatDate(endDate, "yyyy-MM-dd", Locale.getDefault())

        SeattleBillApi.getIncomeExplanation(startTime, endTime).run {
            sendRequest(this).subscribe(object :
                LoadingObserver<SeattleIncomeExplanationRespBean>(this@SeattleIncomeExplanationViewModel) {
                override fun onSuccess(seattleIncomeExplanationRespBean: SeattleIncomeExplanationRespBean) {
                    // postValue is used, so delivery to the observer happens on the main thread
                    // whatever thread onSuccess runs on.
                    incomeLiveData.postValue(seattleIncomeExplanationRespBean)
                }
            })
        }
    }
}
