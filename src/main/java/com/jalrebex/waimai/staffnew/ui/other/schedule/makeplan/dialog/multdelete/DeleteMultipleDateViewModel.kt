/*
 * Supplies the delete dialog's data and request. It builds the title, turns the incoming date
 * strings into selectable rows, works out the select-all state, and sends the deletion. The
 * request takes areaId and the original start and end times from viewParams, plus the chosen
 * dates. On success the response goes to resultLiveData, which the fragment observes in order to
 * close.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.dialog.multdelete

import androidx.lifecycle.MutableLiveData
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.dialog.multbook.entity.ScheduleDateModel
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.dialog.multdelete.entity.DeleteMultipleDateViewParams
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity.requestparams.DeleteScheduleTimeRequestParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.LoadingObserver
import app.schedule.notify.ScheduleNotifyDialogs
import schedule.api.ScheduleApi

class DeleteMultipleDateViewModel : BaseFragmentViewModel<DeleteMultipleDateViewParams>() {

    val resultLiveData by lazy {
        MutableLiveData<DefaultDataBean>()
    }

    private fun formatWeekday(date: String?): String {
        return ScheduleNotifyDialogs.formatWeekDay(date)
    }

    /**
     * Only onSuccess is overridden, so a failed request falls to LoadingObserver's own handling
     * and resultLiveData is not updated.
     */
    fun deleteSchedule(selectedDates: List<String>) {
        sendRequest(ScheduleApi.deleteSchedule(DeleteScheduleTimeRequestParams().apply {
            this.areaId = viewParams.areaId
            this.startTime = viewParams.originStartTime
            this.endTime = viewParams.originEndTime
            this.schedulingDateList = selectedDates
        })).subscribe(object : LoadingObserver<DefaultDataBean>(this) {
            override fun onSuccess(t: DefaultDataBean) {
                // postValue hands the value to observers on the main thread, whichever thread
                // onSuccess runs on.
                resultLiveData.postValue(t)
            }
        })
    }

    /**
     * For example, [enabled+selected, enabled+unselected, disabled] gives false. An empty list, or
     * one with only disabled rows, gives true, because all() on an empty list is true.
     */
    fun areAllEnabledSelected(dateModelList: List<ScheduleDateModel>): Boolean {
        return with(dateModelList) {
            filter {
                it.isEnable
            }.all {
                it.isSelected
            }
        }
    }

    /**
     * Joins currentDate, its weekday label and the delete-success string, separated by single
     * spaces.
     */
    fun buildSuccessMessage(): String {
        return "${viewParams.currentDate} ${formatWeekday(viewParams.currentDate)} ${AppBusinessHelper.getString(R.string.delete_success)}"
    }

    fun toScheduleDateModels(dateList: List<String>?): List<ScheduleDateModel> {
        return dateList?.map {
            ScheduleDateModel().apply {
                this.date = it
                this.isSelected = false
                this.isEnable = true
            }
        } ?: emptyList()
    }
}
