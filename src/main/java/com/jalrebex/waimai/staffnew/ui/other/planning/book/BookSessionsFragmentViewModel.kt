/*
 * Loads, filters, submits and cancels shift sessions for one week of days, and builds a title for
 * the selected day. loadSessions sends every date in viewParams.weekDayModelList and publishes the
 * whole result, then picks out the entry for viewParams.currentWeekDay. Both
 * submitSelectedSessions and cancelSessions report success through the same submitResultLiveData.
 * viewParams must already hold the week list and the current day before loadSessions or
 * getDateTitle is called.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.book

import androidx.lifecycle.MutableLiveData

import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.other.api.request.AreaListRequest
import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.BookSessionsFragmentViewParams
import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.DateShiftSessionBean
import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.DateShiftSessionResultBean
import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.ShiftSessionBean
import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.model.SelectedDateShiftSessionModel
import com.jalrebex.waimai.staffnew.widget.dialog.entity.DefaultDialogViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import com.valdavel.framework.net.observer.BaseObserver
import com.valdavel.framework.net.entity.data.DefaultDataBean

class BookSessionsFragmentViewModel : BaseFragmentViewModel<BookSessionsFragmentViewParams>() {

    /**
     * Holds the full result of the latest loadSessions call, with sessions for every requested
     * date.
     */
    val sessionResultLiveData by lazy { MutableLiveData<DateShiftSessionResultBean>() }

    /**
     * Holds the result entry whose date equals currentWeekDay.date; when no entry matches, it is
     * not updated and keeps any earlier value.
     */
    val currentSessionLiveData by lazy { MutableLiveData<DateShiftSessionBean>() }

    /**
     * Set to true after a successful submit or cancel, so an observer cannot tell which of the two
     * finished.
     */
    val submitResultLiveData by lazy { MutableLiveData<Boolean>() }

    //获取排班时间
    fun loadSessions(type: Int) {
        // Turns slash dates into dashed ones for the request, e.g. "yyyy/MM/dd" becomes
        // "yyyy-MM-dd".
        val dateList = viewParams.weekDayModelList.map { it.date.replace("/", "-") }
        sendRequest(AreaListRequest.createPlanRequest(type, dateList))
            .subscribe(object : BaseObserver<DateShiftSessionResultBean>(this@BookSessionsFragmentViewModel) {
                override fun onSuccess(dateShiftSession: DateShiftSessionResultBean) {
                    sessionResultLiveData.value = dateShiftSession

                    val currentDate = viewParams.currentWeekDay.date
                    // Compares against currentWeekDay.date as stored, without the slash-to-dash
                    // change made for the request.
                    val currentDateShift = dateShiftSession.list.firstOrNull { it.date == currentDate }
                    currentDateShift?.let { currentSessionLiveData.value = it }
                }
            })
    }

    //过滤出状态为0的时间段
    fun filterOpenSessions(shiftSessionList: List<ShiftSessionBean>): List<ShiftSessionBean> {
        // Keeps only sessions whose status is exactly 0; an empty input gives an empty list.
        return shiftSessionList.filter { it.status == 0 }
    }

    //星期缩写转换为全称
    private fun expandDayOfWeek(dayOfWeek: String) = when (dayOfWeek) {
        "Mon" -> "Monday"
        "Tue" -> "Tuesday"
        "Wed" -> "Wednesday"
        "Thu" -> "Thursday"
        "Fri" -> "Friday"
        "Sat" -> "Saturday"
        "Sun" -> "Sunday"
        else -> "Today"
    }

    //提交选择的时间段
    fun submitSelectedSessions(selectedDateShiftSessionList: List<SelectedDateShiftSessionModel>) {
        sendRequest(AreaListRequest.createSubmitRequest(selectedDateShiftSessionList))
            .subscribe(object : BaseObserver<DefaultDataBean>(this@BookSessionsFragmentViewModel) {
                override fun onSuccess(t: DefaultDataBean) {
                    submitResultLiveData.value = true
                }

                // On failure, shows the server's errorMsg in a dialog with an OK button and leaves
                // submitResultLiveData unchanged.
                override fun onFailure(t: DefaultDataBean) {
                    callView {
                        it.navi.showDialogWithParams(
                            "/app/widget/dialog/DefaultDialogFragment",
                            DefaultDialogViewParams(
                                it.activityCtx.getString(R.string.str_warm_tip),
                                t.errorMsg
                            ).apply {
                                positiveBtnText = it.activityCtx.getString(R.string.string_ok)
                            }
                        )
                    }
                }
            })
    }

    //取消时间
    fun cancelSessions(shiftIds: List<String>) {
        sendRequest(AreaListRequest.createCancelRequest(shiftIds))
            .subscribe(object : BaseObserver<DefaultDataBean>(this@BookSessionsFragmentViewModel) {
                // Only onSuccess is overridden here, so failures go to BaseObserver's default
                // handling rather than the dialog used for submitting.
                override fun onSuccess(t: DefaultDataBean) {
                    submitResultLiveData.value = true
                }
            })
    }

    fun getDateTitle(): String {
        val date = viewParams.currentWeekDay.date.run {
            // Keeps the text from index 8 on, e.g. a 10-character "yyyy-MM-dd" gives its last two
            // characters and a string of exactly 8 gives an empty one; shorter strings are used
            // whole.
            if (length >= 8) {
                substring(8)
            } else this
        }
        // Joins the day part and the full weekday name, e.g. "13 Monday"; any abbreviation not in
        // the table shows as "Today".
        return date + " " + expandDayOfWeek(viewParams.currentWeekDay.dayOfWeek)
    }
}
