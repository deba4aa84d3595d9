/*
 * Builds week-day labels and models for the current or next week and loads the area list for the
 * session booking screen. Type 1 selects the current week and type 2 selects the next week, both
 * in the crossbar date format. loadAreaList publishes the areas through areaListLiveData.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.book

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.jalrebex.waimai.staffnew.widget.WeekDayHelper
import com.jalrebex.waimai.staffnew.ui.other.api.request.AreaListRequest
import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.BookSessionsViewParams
import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.WrapAreaListResultBean
import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.WeekDayModel
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.common.entity.AreaVOBean
import com.valdavel.framework.net.observer.BaseObserver

class BookSessionsViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<BookSessionsViewParams>(savedStateHandle) {

    val areaListLiveData by lazy { MutableLiveData<List<AreaVOBean>>() }

    //获取日期标题
    fun getWeekDayLabels(): List<String> {
        // Any type other than 1 or 2 yields no days, so no labels are built.
        val days = when (viewParams.type) {
            1 -> WeekDayHelper.getCurrentWeekDays(WeekDayHelper.FORMAT_SEPARATE_CROSSBAR)
            2 -> WeekDayHelper.getNextWeekDays(WeekDayHelper.FORMAT_SEPARATE_CROSSBAR)
            else -> emptyList()
        }
        // Each date must be at least 8 characters long, because substring(8) is applied without
        // the length check used in getDateTitle.
        return days.map { it.date.substring(8) + " " + it.dayOfWeek }
    }

    fun getWeekDayModelsByType(type: Int): List<WeekDayModel> {
        return when (type) {
            1 -> WeekDayHelper.getCurrentWeekDays(WeekDayHelper.FORMAT_SEPARATE_CROSSBAR)
            2 -> WeekDayHelper.getNextWeekDays(WeekDayHelper.FORMAT_SEPARATE_CROSSBAR)
            else -> WeekDayHelper.getCurrentWeekDays(WeekDayHelper.FORMAT_SEPARATE_CROSSBAR)
        }
    }

    //请求区域列表
    fun loadAreaList() {
        sendRequest(AreaListRequest.getAreaList())
            .subscribe(object : BaseObserver<WrapAreaListResultBean>(this@BookSessionsViewModel) {
                override fun onSuccess(t: WrapAreaListResultBean) {
                    // A null result is skipped, so areaListLiveData keeps its previous value.
                    t.result?.run { areaListLiveData.value = this }
                }
            })
    }
}
