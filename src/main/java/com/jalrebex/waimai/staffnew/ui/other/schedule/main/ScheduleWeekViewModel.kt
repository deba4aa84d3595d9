/*
 * Loads schedule data for a week and computes that week's range for the week view. loadSchedule
 * sends a date to ScheduleApi and reports the outcome through the loading, data and error
 * LiveData. getWeekRange, getWeekRangeText and confirmOrRejectFixedSchedule read selectDate, so it
 * must be set before they are called; otherwise the lateinit access throws. markDaysWithData marks
 * which days of a week have entries, matching each day by its formatted date string.
 * confirmOrRejectFixedSchedule returns a new LiveData for each call instead of using the shared
 * fields.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main

import androidx.lifecycle.MutableLiveData
import schedule.api.ScheduleApi
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ScheduleMainInfoRespBean
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ScheduleWeekViewParams
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.requestparams.ConfirmOrRejectFixedScheduleRequestParams
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.widget.entity.ScheduleWeekDayModel
import com.jalrebex.waimai.staffnew.widget.view.calendarview.utils.CalendarUtil
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.BaseObserver
import com.valdavel.framework.net.observer.LoadingObserver
import com.jalrebex.waimai.staffnew.utils.DateUtils as DateFormatHelper
import java.util.Date

/**
 * 排班申报-周视图 ScheduleWeekViewModel
 *
 */
class ScheduleWeekViewModel : BaseFragmentViewModel<ScheduleWeekViewParams>() {

    /**
     * Fragment处理相关
     */
    val loadingLiveData by lazy {
        // Set to true when a load with showLoading starts. It is set back to false in onFirstCall,
        // even for loads started without showLoading.
        MutableLiveData<Boolean>()
    }

    /**
     * 排班数据
     */
    val scheduleInfoLiveData by lazy {
        // The first value carries the caller's showData flag alongside the response, so observers
        // receive the flag together with the data.
        MutableLiveData<Pair<Boolean, ScheduleMainInfoRespBean>>()
    }

    /**
     * 错误数据
     */
    val errorLiveData by lazy {
        // Receives the server's errorMsg for a failed response, or an empty string when the
        // request itself errors.
        MutableLiveData<String>()
    }

    val requestLiveData by lazy {
        MutableLiveData<DefaultDataBean>()
    }

    /**
     * 排班中选择的日期
     */
    lateinit var selectDate: Date

    //////////
    // 当前周数据 业务
    //////////

    /**
     * 是否需要显示点
     */
    fun markDaysWithData(weekData: List<ScheduleWeekDayModel>, daysWithData: List<String?>?): List<ScheduleWeekDayModel> {
        if (ListUtils.isEmpty(daysWithData)) {
            for (day in weekData) {
                day.isHasData = false
            }
        } else {
            weekData.forEach {
                val day = it.day
                // A day is marked only if its formatDateYmd string appears exactly in
                // daysWithData, so the two must use the same format.
                val formatDate = DateFormatHelper.formatDateYmd(day)
                it.isHasData = daysWithData!!.contains(formatDate)
            }
        }
        return weekData
    }

    /**
     * 获取当前日期的一周时间范围
     */
    fun getWeekRange(pattern: String = "yyyy-MM-dd"): Pair<String, String> {
        // Uses the week containing selectDate, with the start day taken from capacityWeekIndex,
        // and returns its first and last days formatted with the pattern.
        val destWeekDays = CalendarUtil.getDestWeekDays(this.selectDate, GlobalConfigStore.instance.capacityWeekIndex)
        return Pair(
            DateUtils.formatDate(destWeekDays.first(), pattern),
            DateUtils.formatDate(destWeekDays.last(), pattern)
        )
    }

    /**
     * 获取当前日期的一周时间范围字符串
     */
    fun getWeekRangeText(
        pattern: String,
        splicer: String
    ): String {
        // For example, pattern "yyyy/MM/dd" with splicer "-" gives the same shape as the main
        // screen's formatWeekRange.
        val weekRange = getWeekRange(pattern = pattern)
        return weekRange.first + splicer + weekRange.second
    }

    /**
     * 接口查询
     */
    fun loadSchedule(date: Date?, showLoading: Boolean = true, showData: Boolean = true) {
        // A null date returns at once, so no request is sent and no loading is shown.
        if (date == null) {
            return
        }

        //通知首页loading
        if (showLoading) {
            AppBusinessHelper.showLoading()
            loadingLiveData.postValue(true)
        }
        // The date is sent as a formatDateYmd string, not as the selected week's range.
        sendRequest(ScheduleApi.getScheduleInfo(DateFormatHelper.formatDateYmd(date)))
            .subscribe(object : BaseObserver<ScheduleMainInfoRespBean>(this) {
                override fun onSuccess(scheduleMainInfoRespBean: ScheduleMainInfoRespBean) {
                    scheduleInfoLiveData.postValue(
                        Pair(
                            first = showData,
                            second = scheduleMainInfoRespBean
                        )
                    )
                }

                override fun onFailure(t: ScheduleMainInfoRespBean) {
                    // Failures with superResultCode 299999 are not passed to errorLiveData; every
                    // other failure posts its errorMsg.
                    if (t.superResultCode != 299999)
                        errorLiveData.postValue(t.errorMsg)
                }

                // Runs whatever the outcome, so it always hides both the global loading and the
                // LiveData flag.
                override fun onFirstCall(isError: Boolean, scheduleMainInfoRespBean: ScheduleMainInfoRespBean?, e: Throwable?) {
                    AppBusinessHelper.hideLoading()
                    loadingLiveData.postValue(false)
                }

                override fun onErrors(throwable: Throwable?) {
                    errorLiveData.postValue("")
                }
            })
    }

    /**
     * 确定预约接口
     */
    fun confirmOrRejectFixedSchedule(bookType: Int) = MutableLiveData<DefaultDataBean>().apply {
        // Sends the week range of selectDate in the default yyyy-MM-dd pattern together with
        // bookType.
        val requestParams = ConfirmOrRejectFixedScheduleRequestParams()
        requestParams.run {
            this.bookType = bookType
            getWeekRange().run {
                startDate = this.first
                endDate = this.second
            }
        }
        // Success and failure both post the response to the returned LiveData, so callers must
        // inspect the bean to tell them apart. No override here posts anything for request errors.
        sendRequest(ScheduleApi.confirmFixedSchedule(requestParams))
            .subscribe(object : LoadingObserver<DefaultDataBean>(this@ScheduleWeekViewModel) {
                override fun onSuccess(t: DefaultDataBean) {
                    this@apply.postValue(t)
                }

                override fun onFailure(t: DefaultDataBean) {
                    this@apply.postValue(t)
                }
            })
    }
}
