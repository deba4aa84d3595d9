/*
 * Holds the planning screen's state and sends its three requests: load a date range, approve, and
 * reject. loadPlanning publishes the response to planningLiveData and then asks the view to stop
 * its refresh indicator. approve and reject read gid from the last loaded planning, so they send
 * nothing until a load with a positive gid has succeeded. On success they post true or false to
 * agreedLiveData, which the activity uses only as a signal to reload.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.jalrebex.waimai.staffnew.ui.other.api.request.AreaListRequest
import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.DeliveryPlanningBean
import com.valdavel.framework.base.entity.params.DefaultViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.BaseObserver

class DeliveryPlanningViewModel(savedStateHandle: SavedStateHandle)
    : BaseActivityViewModel<DefaultViewParams>(savedStateHandle) {
    /**
     * Used as the lazy initializer, so the LiveData is created on first access from either the
     * observer or onSuccess.
     */
    private object PlanningLiveDataFactory : Function0<MutableLiveData<DeliveryPlanningBean>> {
        override fun invoke(): MutableLiveData<DeliveryPlanningBean> = MutableLiveData()
    }

    val planningLiveData: MutableLiveData<DeliveryPlanningBean> by lazy(PlanningLiveDataFactory)

    private object BooleanLiveDataFactory : Function0<MutableLiveData<Boolean>> {
        override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
    }

    val agreedLiveData: MutableLiveData<Boolean> by lazy(BooleanLiveDataFactory)

    fun loadPlanning(startDate: String, endDate: String) {
        sendRequest(AreaListRequest.queryPlanning(startDate, endDate))
            .subscribe(object : BaseObserver<DeliveryPlanningBean>(this) {
                override fun onSuccess(bean: DeliveryPlanningBean) {
                    planningLiveData.value = bean
                }

                // The body ignores finish, bean and throwable, and ends the refresh indicator
                // whatever the request's outcome.
                override fun onLastCall(finish: Boolean, bean: DeliveryPlanningBean?, throwable: Throwable?) {
                    callView { viewAction -> viewAction.getMsgBox().finishRefreshOrLoading() }
                }
            })
    }

    fun approve() {
        // A missing planning or a null gid becomes 0, and the check below then skips the request
        // silently.
        val gid = planningLiveData.value?.gid ?: 0
        if (gid > 0) {
            sendRequest(AreaListRequest.agreePlanning(gid))
                .subscribe(object : BaseObserver<DefaultDataBean>(this) {
                    override fun onSuccess(bean: DefaultDataBean) {
                        agreedLiveData.value = true
                    }
                })
        }
    }

    fun reject() {
        val gid = planningLiveData.value?.gid ?: 0
        if (gid > 0) {
            sendRequest(AreaListRequest.declinePlanning(gid))
                .subscribe(object : BaseObserver<DefaultDataBean>(this) {
                    override fun onSuccess(bean: DefaultDataBean) {
                        // Posting false still notifies the observer, so a rejection reloads the
                        // list just as an approval does.
                        agreedLiveData.value = false
                    }
                })
        }
    }

}
