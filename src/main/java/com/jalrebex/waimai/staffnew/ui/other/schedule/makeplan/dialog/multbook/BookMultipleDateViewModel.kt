/*
 * Builds the request bodies for submitting the chosen dates and publishes the outcomes through two
 * LiveData fields that the dialog fragment observes. Both requests copy the area and time range
 * from viewParams and add the selected date strings; the modify request also sends the original
 * start and end times. The other functions are helpers over ScheduleDateModel lists used by the
 * fragment: building the initial rows, checking whether every enabled row is selected, and
 * disabling the dates the server rejected.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.dialog.multbook

import androidx.lifecycle.MutableLiveData
import app.schedule.notify.ScheduleNotifyDialogs
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.dialog.multbook.entity.BookMultipleDateViewParams
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.dialog.multbook.entity.ScheduleDateModel
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity.ConfirmScheduleTimeRespBean
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity.requestparams.ConfirmScheduleTimeRequestParams
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity.requestparams.ModifyScheduleTimeRequestParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.LoadingObserver
import schedule.api.ScheduleApi

/**
 * 描述:多日期提交接口处理
 */
class BookMultipleDateViewModel: BaseFragmentViewModel<BookMultipleDateViewParams>() {

    /**
     * postValue is used for both fields, so results can arrive from a background thread and are
     * delivered on the main thread.
     */
    val confirmResultLiveData: MutableLiveData<ConfirmScheduleTimeRespBean> by lazy {
        MutableLiveData<ConfirmScheduleTimeRespBean>()
    }

    val modifyResultLiveData: MutableLiveData<DefaultDataBean> by lazy {
        MutableLiveData<DefaultDataBean>()
    }

    /**
     * 提交其它日程时间
     */
    fun confirmSchedule(selectDateList: List<String>) {
        val reqParams = ConfirmScheduleTimeRequestParams().also {
            it.areaId = viewParams.areaId
            it.startTime = viewParams.startTime
            it.endTime = viewParams.endTime
            it.schedulingDateList = selectDateList
        }
        sendRequest(ScheduleApi.confirmReserveSchedule(reqParams))
            .subscribe(object: LoadingObserver<ConfirmScheduleTimeRespBean>(this) {

                /**
                 * 业务接口异常
                 * @param confirmScheduleTimeRespBean T 接口返回实体
                 */
                override fun onFailure(confirmScheduleTimeRespBean: ConfirmScheduleTimeRespBean) {
                    // A business failure posts the response only when it carries conflicting dates,
                    // so the fragment tells them apart by dateLimitList.
                    if (!confirmScheduleTimeRespBean.dateLimitList.isNullOrEmpty()) {
                        confirmResultLiveData.postValue(confirmScheduleTimeRespBean)
                    }
                }

                override fun onSuccess(confirmScheduleTimeRespBean: ConfirmScheduleTimeRespBean) {
                    // Success is posted as is; the fragment checks dateLimitList again, so a
                    // success response carrying conflicts is also treated as partial.
                    confirmResultLiveData.postValue(confirmScheduleTimeRespBean)
                }

            })
    }

    /**
     * 日程修改
     */
    fun modifySchedule(selectDateList: List<String>) {
        val reqParams = ModifyScheduleTimeRequestParams().also {
            it.areaId = viewParams.areaId
            it.startTime = viewParams.startTime
            it.endTime = viewParams.endTime
            it.schedulingDateList = selectDateList
            it.originStartTime = viewParams.originStartTime
            it.originEndTime = viewParams.originEndTime
        }
        // Only onSuccess is overridden, so a failed modify posts nothing here and the dialog stays
        // open.
        sendRequest(ScheduleApi.modifySchedule(reqParams))
            .subscribe(object: LoadingObserver<DefaultDataBean>(this) {

                /**
                 * 业务接口成功
                 * @param t T 接口返回实体
                 */
                override fun onSuccess(t: DefaultDataBean) {
                    modifyResultLiveData.postValue(t)
                }

            })
    }

    /**
     * 构建日期选择实体
     */
    fun buildDateModels(dateList: List<String>?): List<ScheduleDateModel> {
        // A null list yields no rows; each date becomes an enabled, unselected row.
        return dateList?.map {
            ScheduleDateModel().also {model ->
                model.date = it
                model.isSelected = false
                model.isEnable = true
            }
        } ?: emptyList()
    }

    fun buildBookSuccessTitle(): String {
        // Joins current date, its weekday and the type's success tip with single spaces, e.g.
        // "<date> <weekday> <tip>".
        return "${viewParams.currentDate} ${formatWeekday(viewParams.currentDate)} ${ScheduleNotifyDialogs.getSuccessTip(viewParams.schedulingType)}"
    }

    fun isAllSelected(dateModelList: List<ScheduleDateModel>): Boolean {
        // With no enabled rows the filtered list is empty and all returns true, so check-all
        // counts as selected.
        return dateModelList.filter {
            it.isEnable
        }.all {
            it.isSelected
        }
    }

    /**
     * 解析已选择日期，并置灰
     */
    fun disableBookedDates(scheduleTimeList: List<ScheduleDateModel>, dateLimitList: List<String>?): List<ScheduleDateModel> {
        // Rows are changed in place and the same list is returned; e.g. rows A, B, C with
        // dateLimitList [B] leave only B disabled and unselected, while null leaves all unchanged.
        if (dateLimitList == null) {
            return scheduleTimeList
        } else {
            scheduleTimeList.forEach {
                if (dateLimitList.contains(it.date)) {
                    it.isEnable = false
                    it.isSelected = false
                }
            }
        }
        return scheduleTimeList
    }

    /**
     * Weekday text comes entirely from ScheduleNotifyDialogs for the given date string.
     */
    private fun formatWeekday(currentDate: String): String {
        return ScheduleNotifyDialogs.formatWeekDay(currentDate)
    }

}
