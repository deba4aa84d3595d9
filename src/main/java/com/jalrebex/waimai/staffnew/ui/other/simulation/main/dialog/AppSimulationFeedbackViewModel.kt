/*
 * View model that sends simulation feedback and reports the result through LiveData. The LiveData
 * is created per call and receives a value only in onSuccess, so callers are never notified when
 * the request fails.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.main.dialog

import androidx.lifecycle.MutableLiveData
import app.simulation2.SimulationApi
import com.jalrebex.waimai.staffnew.ui.other.simulation.main.entity.SimulationFeedbackRequestParams
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.LoadingObserver

/**
 * App 仿真测试 反馈 弹框 视图模型
 */

class AppSimulationFeedbackViewModel : BaseFragmentViewModel<BaseViewParams>() {
    fun sendFeedback(params: SimulationFeedbackRequestParams): MutableLiveData<DefaultDataBean> {
        // A fresh LiveData for each call means each submission gets its own observer and cannot
        // receive an earlier result.
        val listener = MutableLiveData<DefaultDataBean>()
        sendRequest<DefaultDataBean>(SimulationApi.addTestOrderFeedback(params))
            .subscribe(object : LoadingObserver<DefaultDataBean>(this) {
                override fun onSuccess(t: DefaultDataBean) {

                    listener.postValue(t)
                }
            })

        return listener
    }
}
