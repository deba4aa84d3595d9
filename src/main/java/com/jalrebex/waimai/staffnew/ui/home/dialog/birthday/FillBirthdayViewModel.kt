/*
 * Sends a birthday change request and returns a new LiveData for each call, which gets a value
 * only if the request succeeds.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog.birthday

import androidx.lifecycle.MutableLiveData
import api.ContactApi
import com.jalrebex.waimai.staffnew.ui.home.dialog.birthday.entity.FillBirthdayViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.LoadingObserver

class FillBirthdayViewModel : BaseFragmentViewModel<FillBirthdayViewParams>() {

    fun requestBirthdayUpdate(birthday: String): MutableLiveData<DefaultDataBean> {
        val result = MutableLiveData<DefaultDataBean>()
        val observable = ContactApi.changeAccountBirthday(birthday)
        sendRequest(observable)
            .subscribe(object : LoadingObserver<DefaultDataBean>(this) {
                override fun onSuccess(t: DefaultDataBean) {
                    // postValue can be called from any thread, and observers receive the value on
                    // the main thread.
                    result.postValue(t)
                }
            })

        // Returned right away, before the request finishes.
        return result
    }
}
