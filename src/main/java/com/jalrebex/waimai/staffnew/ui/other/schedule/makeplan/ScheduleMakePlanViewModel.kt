/*
 * Holds the start and end times being edited for one schedule slot, next to the times first
 * loaded, and sends confirm, modify, delete and same-time-date requests to ScheduleApi. Each
 * request takes its area and date from viewParams.scheduleTimeDetailInfo and its times from these
 * fields. initTimes must run before any modify or optType 2 query, or those requests send empty
 * original times. Confirm, modify and the query each return a new LiveData that the caller
 * observes, while delete posts to the shared liveData field. Some failure codes show the error as
 * a toast and close the screen through the view's navigator.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.camera.AppHelper
import app.schedule.notify.ScheduleNotifyDialogs
import app.toast.ToastUtil
import com.valdavel.framework.base.BaseView
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ScheduleTimeDetailInfoBean
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity.ConfirmScheduleTimeRespBean
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity.ScheduleMakePlanViewParams
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity.ScheduleSameTimeDateBean
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity.requestparams.ConfirmScheduleTimeRequestParams
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity.requestparams.DeleteScheduleTimeRequestParams
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity.requestparams.ModifyScheduleTimeRequestParams
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity.requestparams.ScheduleSameTimeDateRequestParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.LoadingObserver
import schedule.api.ScheduleApi

class ScheduleMakePlanViewModel(handle: SavedStateHandle) :
    BaseActivityViewModel<ScheduleMakePlanViewParams>(handle) {

    /**
     * Only deleteScheduleTime posts to this field. It is created on first access.
     */
    val liveData: MutableLiveData<DefaultDataBean> by lazy { MutableLiveData() }

    /**
     * Only initTimes writes this field. The modify request sends it as the original start, and an
     * optType 2 query sends it as its start time.
     */
    var originStartTime = ""
        private set

    var originEndTime = ""
        private set

    /**
     * The screen may change this freely. Confirm, delete, modify and optType 0/1 queries all send
     * its current value.
     */
    var startTime = ""

    var endTime = ""


    /**
     * Null times in the bean become empty strings. The original and editable pairs start out
     * equal, so a modify sent before any edit repeats the same range as both new and original.
     */
    fun initTimes(scheduleTimeDetailInfoBean: ScheduleTimeDetailInfoBean) {
        originStartTime = scheduleTimeDetailInfoBean.startTime ?: ""
        originEndTime = scheduleTimeDetailInfoBean.endTime ?: ""
        startTime = scheduleTimeDetailInfoBean.startTime ?: ""
        endTime = scheduleTimeDetailInfoBean.endTime ?: ""
    }

    /**
     * 拆分时间
     * @param time 格式14:03
     * @return 返回列表 0:14 1:03
     */
    fun splitTime(time: String?): List<String> {
        // Blank input yields the default pair "00", "00".
        if (StringUtils.isBlank(time)) {
            return listOf("00", "00")
        }
        // Splits on every colon, so "14:03" gives "14", "03". A string without a colon, such as
        // "14", gives a one-element list, and "14:03:00" gives three elements.
        val splitList = time?.split(":")
        return splitList?.map { s -> s } ?: listOf("00", "00")
    }

    /**
     * Requests the editable range for the single schedulingDate. The returned LiveData gets a
     * value only on success.
     */
    fun confirmScheduleTime(): MutableLiveData<ConfirmScheduleTimeRespBean> {
        val confirmScheduleTimeData = MutableLiveData<ConfirmScheduleTimeRespBean>()
        sendRequest(ScheduleApi.confirmReserveSchedule(
            ConfirmScheduleTimeRequestParams().apply {
                areaId = viewParams.scheduleTimeDetailInfo.areaId
                startTime = this@ScheduleMakePlanViewModel.startTime
                endTime = this@ScheduleMakePlanViewModel.endTime
                schedulingDateList =
                    listOf(viewParams.scheduleTimeDetailInfo.schedulingDate)
            }
        )).subscribe(object : LoadingObserver<ConfirmScheduleTimeRespBean>(this@ScheduleMakePlanViewModel,
            true,
            false) {
            override fun onFailure(t: ConfirmScheduleTimeRespBean) {
                // Codes 100092, 100095, 100096 and 100097 show the error and finish the screen.
                // Any other code only shows the error toast.
                when (t.superResultCode) {
                    100092, 100095, 100096, 100097 -> {
                        callView {
                            showConfirmFailure(t, it)
                            // Ends the lambda right after the failure is handled.
                            return@callView
                        }
                    }
                    else -> ToastUtil.show(AppHelper.getAppContext(), t.errorMsg)
                }
            }

            override fun onSuccess(confirmScheduleTimeRespBean: ConfirmScheduleTimeRespBean) {
                // The tip text is chosen by viewParams.schedulingType, the same value the query
                // request sends.
                ToastUtil.show(AppHelper.getAppContext(),
                    ScheduleNotifyDialogs.getSuccessTip(viewParams.schedulingType))
                // postValue lets the result be set off the main thread. Observers receive it on
                // the main thread, and if several posts arrive before dispatch, only the latest is
                // delivered.
                confirmScheduleTimeData.postValue(confirmScheduleTimeRespBean)
            }

            private fun showConfirmFailure(
                t: ConfirmScheduleTimeRespBean,
                view: BaseView<*>,
            ) {
                ToastUtil.show(AppHelper.getAppContext(), t.errorMsg)
                view.navi.finish()
            }

        })

        return confirmScheduleTimeData
    }

    /**
     * Sends the edited range together with the original one, so initTimes must have set the
     * originals first.
     */
    fun modifyScheduleTime(): MutableLiveData<DefaultDataBean> {
        val updateData = MutableLiveData<DefaultDataBean>()
        sendRequest(ScheduleApi.modifySchedule(ModifyScheduleTimeRequestParams().apply {
            areaId = viewParams.scheduleTimeDetailInfo.areaId
            startTime = this@ScheduleMakePlanViewModel.startTime
            endTime = this@ScheduleMakePlanViewModel.endTime
            originStartTime = this@ScheduleMakePlanViewModel.originStartTime
            originEndTime = this@ScheduleMakePlanViewModel.originEndTime
            schedulingDateList =
                listOf(viewParams.scheduleTimeDetailInfo.schedulingDate)
        })).subscribe(object : LoadingObserver<DefaultDataBean>(this@ScheduleMakePlanViewModel) {
            override fun onSuccess(t: DefaultDataBean) {
                ToastUtil.show(AppHelper.getAppContext(),
                    ScheduleNotifyDialogs.getSuccessTip(viewParams.schedulingType))
                updateData.postValue(t)
            }

            override fun onFailure(t: DefaultDataBean) {
                // Only code 100092 is handled, by a toast followed by finishing the screen. Every
                // other failure code produces no message here, and the returned LiveData stays
                // empty.
                when (t.superResultCode) {
                    100092 -> {
                        callView {
                            showModifyFailure(t, it)
                            return@callView
                        }
                    }
                }
            }

            private fun showModifyFailure(t: DefaultDataBean, view: BaseView<*>) {
                ToastUtil.show(AppHelper.getAppContext(), t.errorMsg)
                view.navi.finish()
            }
        })
        return updateData
    }

    /**
     * Sends the current editable range rather than the originals. There is no failure override
     * here, and a result reaches observers of liveData only on success.
     */
    fun deleteScheduleTime() {
        sendRequest(ScheduleApi.deleteSchedule(DeleteScheduleTimeRequestParams().apply {
            areaId = viewParams.scheduleTimeDetailInfo.areaId
            startTime = this@ScheduleMakePlanViewModel.startTime
            endTime = this@ScheduleMakePlanViewModel.endTime
            schedulingDateList =
                listOf(viewParams.scheduleTimeDetailInfo.schedulingDate)
        })).subscribe(
            object : LoadingObserver<DefaultDataBean>(this@ScheduleMakePlanViewModel) {
                override fun onSuccess(t: DefaultDataBean) {
                    liveData.postValue(t)
                }
            }
        )
    }

    /**
     * Returns a new LiveData per call, so each query needs its own observer.
     */
    fun querySameTimeDate(optType: Int): MutableLiveData<ScheduleSameTimeDateBean> {
        val scheduleSameTimeDateData = MutableLiveData<ScheduleSameTimeDateBean>()
        sendRequest(ScheduleApi.getSameTimeDates(ScheduleSameTimeDateRequestParams().apply {
            schedulingType = viewParams.schedulingType
            schedulingDate = viewParams.scheduleTimeDetailInfo.schedulingDate
            areaId = viewParams.scheduleTimeDetailInfo.areaId
            this.optType = optType
            // 0、1 使用当前编辑的时间，2 使用原始时间
            when (optType) {
                // Any optType other than 0, 1 or 2 leaves startTime and endTime at the request
                // object's own defaults.
                0, 1 -> {
                    startTime = this@ScheduleMakePlanViewModel.startTime
                    endTime = this@ScheduleMakePlanViewModel.endTime
                }
                2 -> {
                    startTime = this@ScheduleMakePlanViewModel.originStartTime
                    endTime = this@ScheduleMakePlanViewModel.originEndTime
                }
            }
        })).subscribe(object :
            LoadingObserver<ScheduleSameTimeDateBean>(this@ScheduleMakePlanViewModel) {
            override fun onSuccess(scheduleSameTimeDateBean: ScheduleSameTimeDateBean) {
                scheduleSameTimeDateData.postValue(scheduleSameTimeDateBean)
            }

            // Failure posts the same kind of bean as success, so observers receive a value either
            // way and must inspect it to tell the two apart.
            override fun onFailure(scheduleSameTimeDateBean: ScheduleSameTimeDateBean) {
                scheduleSameTimeDateData.postValue(scheduleSameTimeDateBean)
            }
        })
        return scheduleSameTimeDateData
    }
}
