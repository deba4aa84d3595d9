/*
 * Holds the week being viewed and loads its delivery plans. getWeekDayList fills a cached list
 * once, with the current week when viewParams.type is 1 and the next week otherwise. loadPlanList
 * takes the request range from that list's first and last dates, posts the result to
 * planListLiveData, and from its final callback tells the view to end refreshing.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.viewplanning

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.jalrebex.waimai.staffnew.widget.WeekDayHelper
import com.jalrebex.waimai.staffnew.ui.other.api.request.AreaListRequest
import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.PlanningListBean
import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.WeekDayModel
import com.jalrebex.waimai.staffnew.ui.other.planning.viewplanning.entity.ViewPlanningViewParams
import com.jalrebex.waimai.staffnew.ui.other.planning.viewplanning.entity.WarpPlanningListBean
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.observer.BaseObserver

class ViewDeliveryPlanningViewModel(
    savedStateHandle: SavedStateHandle
) : BaseActivityViewModel<ViewPlanningViewParams>(savedStateHandle) {

    /**
     * Filled on first use and never cleared, so the week stays fixed for this view model's
     * lifetime.
     */
    private val weekDayList = ArrayList<WeekDayModel>()
    val planListLiveData by lazy {
        MutableLiveData<List<PlanningListBean>>()
    }

    fun loadPlanList() {
        val weekDay = getWeekDayList()

        // Slashes become dashes for the request; the view's labels keep the slash form.
        val startDate = weekDay.first().date.replace("/", "-")
        val endDate = weekDay.last().date.replace("/", "-")
        sendRequest(AreaListRequest.getPlanningList(startDate, endDate, viewParams.status))
            .subscribe(object : BaseObserver<WarpPlanningListBean>(this) {
                override fun onSuccess(bean: WarpPlanningListBean) {
                    // Only success replaces the data, so after a failure the previous table stays
                    // on screen.
                    planListLiveData.value = bean.result
                }

                override fun onLastCall(success: Boolean, data: WarpPlanningListBean?, e: Throwable?) {
                    // Success and error are both ignored here, so whenever this final callback
                    // runs the refresh indicator is ended.
                    callView(PlanRefreshErrorHandler)
                }
            })

    }

    fun getWeekDayList(): ArrayList<WeekDayModel> {
        if (weekDayList.isEmpty()) {
            if (viewParams.type == 1) {
                weekDayList.addAll(WeekDayHelper.getCurrentWeekDays())
            } else {
                weekDayList.addAll(WeekDayHelper.getNextWeekDays())
            }
        }
        return weekDayList
    }

}
