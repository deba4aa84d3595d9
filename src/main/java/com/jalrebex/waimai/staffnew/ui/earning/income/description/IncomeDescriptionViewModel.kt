/*
 * Holds the selected week range and the result stream for the income description screen.
 * updateWeekRange derives a default range from the date seven days before today. The setters let
 * the screen replace that range after a week is picked. loadIncomeDesc sends the request for a
 * given range and posts each successful response to the LiveData the activity observes.
 */
package com.jalrebex.waimai.staffnew.ui.earning.income.description

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.jalrebex.waimai.staffnew.ui.earning.income.description.entity.IncomeDescriptionViewParams
import com.jalrebex.waimai.staffnew.ui.earning.income.description.entity.NewYorkIncomeDescBean
import com.jalrebex.waimai.staffnew.widget.view.calendarview.utils.CalendarUtil
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.observer.LoadingObserver
import earnings2.EarningsApi
import scheduler.SchedulerProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class IncomeDescriptionViewModel(handle: SavedStateHandle) :
    BaseActivityViewModel<IncomeDescriptionViewParams>(handle) {
    private val liveData by lazy {
        MutableLiveData<NewYorkIncomeDescBean>()
    }

    /**
     * Evaluated once, on first access, so every later updateWeekRange call reuses that same moment
     * as today.
     */
    private val todayProvider by lazy {
        Calendar.getInstance().also {
            it.timeInMillis = System.currentTimeMillis()
        }.time
    }

    private fun getToday(): Date {
        return todayProvider
    }

    /**
     * Start at empty strings until updateWeekRange or a setter runs; null is allowed because a
     * picker result can lack the extra.
     */
    private var startDate: String? = ""
    private var endDate: String? = ""

    /**
     * Only the success path is written here. observeOn moves the response to the main thread
     * before onSuccess posts it.
     */
    fun loadIncomeDesc(startDate: String?, endDate: String?) {
        sendRequest(EarningsApi
            .getNewYorkIncomeDesc(startDate, endDate))
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : LoadingObserver<NewYorkIncomeDescBean>(this) {
                override fun onSuccess(newYorkIncomeDesc: NewYorkIncomeDescBean) {
                    getIncomeLiveData().postValue(newYorkIncomeDesc)
                }
            })
    }

    fun getEndDate(): String? {
        return endDate
    }

    fun getIncomeLiveData(): MutableLiveData<NewYorkIncomeDescBean> = liveData

    fun getStartDate(): String? {
        return startDate
    }

    fun updateWeekRange() {
        val startCalendar = Calendar.getInstance()
        startCalendar.time = getToday()
        // For example, if today is a Wednesday, this gives the Wednesday before. The first and
        // last entries of the list that getDestWeekDays returns for that date become the start and
        // end.
        startCalendar.add(Calendar.DATE, -7)
        // runCatching swallows any failure, such as first() throwing on an empty list; both dates
        // then keep their previous values.
        CalendarUtil.getDestWeekDays(startCalendar.time).runCatching {
            startDate = transformDateFormat(first())
            endDate = transformDateFormat(last())
        }
    }

    fun setEndDate(endDate: String?) {
        this.endDate = endDate
    }

    fun setStartDate(startDate: String?) {
        this.startDate = startDate
    }

    fun transformDateFormat(date: Date?): String {
        // Null maps to an empty string; otherwise the date is formatted as yyyy-MM-dd with
        // Latin digits (Locale.US).
        if (date == null) return ""
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
    }
}
