/*
 * Supports the bookable-slot fragment. It flattens area and date info into one row per time slot,
 * and it requests a slot's detail. Success and failure are both published through one LiveData
 * that the fragment observes.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main.available

import androidx.lifecycle.MutableLiveData
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.available.entity.ScheduleTimeViewParams
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ScheduleAreaDateInfoBean
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ScheduleAreaTimeModel
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ScheduleTimeDetailInfoBean
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity.requestparams.ScheduleTimeDetailRequestParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import com.valdavel.framework.net.observer.LoadingObserver
import schedule.api.ScheduleApi

class ScheduleAreaTimeViewModel : BaseFragmentViewModel<ScheduleTimeViewParams>() {

    /**
     * 班次详情可响应式
     */
    private val liveData: MutableLiveData<ScheduleTimeDetailInfoBean> by lazy { MutableLiveData() }

    /**
     * Returns the same instance every time, so the fragment observes exactly what the callbacks
     * post.
     */
    val detailLiveData: MutableLiveData<ScheduleTimeDetailInfoBean>
        get() = liveData

    /**
     * 请求班次详情
     */
    fun requestScheduleTimeDetail(scheduleTimeInfoModel: ScheduleAreaTimeModel) {
        // The parameters combine the tapped row's area id and slot times with the page's
        // scheduling type and date.
        sendRequest<ScheduleTimeDetailInfoBean>(ScheduleApi.getScheduleTimeDetail(ScheduleTimeDetailRequestParams().apply {
            areaId = scheduleTimeInfoModel.areaId
            startTime = scheduleTimeInfoModel.scheduleTimeInfo.startTime
            endTime = scheduleTimeInfoModel.scheduleTimeInfo.endTime
            schedulingType = viewParams.pageSchedulingType
            schedulingDate = viewParams.date
        })).subscribe(object : LoadingObserver<ScheduleTimeDetailInfoBean>(this) {
            override fun onSuccess(detailInfoBean: ScheduleTimeDetailInfoBean) {
                // postValue lets the callback run off the main thread; if several values are
                // posted before dispatch, only the last one is delivered.
                liveData.postValue(detailInfoBean)
            }

            override fun onFailure(detailInfoBean: ScheduleTimeDetailInfoBean) {
                // The failure bean is delivered like a success; the fragment's checks then send it
                // to the refresh branch unless they pass.
                liveData.postValue(detailInfoBean)
            }
        })
    }

    /**
     * Example: area A with 3 slots and area B with a null timeInfoList give 3 rows, each carrying
     * A's id and name, in input order.
     */
    fun buildAreaTimeModels(areaDateInfos: List<ScheduleAreaDateInfoBean>?): List<ScheduleAreaTimeModel> {
        val result: MutableList<ScheduleAreaTimeModel> = mutableListOf()
        if (areaDateInfos != null) {
            for (dateInfoBean in areaDateInfos) {
                val timeInfoBeanList = dateInfoBean.timeInfoList
                if (timeInfoBeanList != null) {
                    for (scheduleTimeInfoBean in timeInfoBeanList) {
                        val model = ScheduleAreaTimeModel()
                        model.areaId = dateInfoBean.areaId
                        model.areaName = dateInfoBean.areaName
                        model.scheduleTimeInfo = scheduleTimeInfoBean
                        result.add(model)
                    }
                }
            }
        }
        return result
    }
}
