/*
 * Fetches person-center data and driver registration status through ContactApi and hands results
 * to the screen as LiveData. loadPersonCenter fills the lazily created personCenterData, which
 * hasNoRegChannel reads later, so that check sees no data until a load has succeeded.
 * getRegisterDriverStatus instead returns a new LiveData on every call. updateAvatar changes the
 * session's cached picture only after the server accepts the new URL.
 */
package com.jalrebex.waimai.staffnew.ui.account.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.tracking.UserSession
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.account.login.main.entity.RegisterDriverStatusBean
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.common.entity.PersonCenterNewBean
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.BaseObserver
import com.valdavel.framework.net.observer.LoadingObserver
import app.common.AppEventBus
import api.ContactApi

class PersonCenterViewModel (handle: SavedStateHandle) : BaseActivityViewModel<BaseViewParams>(handle) {
    /**
     * Renames the JVM getter of this delegated property so its signature does not collide with the
     * explicit getPersonCenterData() method.
     */
    @get:JvmName("personCenterLiveData")
    private val personCenterData: MutableLiveData<PersonCenterNewBean> by lazy {
        MutableLiveData<PersonCenterNewBean>()
    }

    fun getRegisterDriverStatus(): MutableLiveData<RegisterDriverStatusBean> {
        val token = UserSession.getCurrentToken()
        val result = MutableLiveData<RegisterDriverStatusBean>()
        val accessToken = token?.accessToken ?: ""
        // A null token becomes an empty string, so without a token no request is sent and the
        // returned LiveData never gets a value.
        if (StringUtils.hasContent(accessToken)) {
            sendRequest(ContactApi.getRegisterDriverStatus(accessToken)).subscribe(object :
                BaseObserver<RegisterDriverStatusBean>(this) {
                override fun onSuccess(registerDriverStatusBean: RegisterDriverStatusBean) {
                    result.value = registerDriverStatusBean
                }
            })
        }
        return result
    }


    fun getPersonCenterData(): MutableLiveData<PersonCenterNewBean> { return personCenterData }

    fun loadPersonCenter() {
        sendRequest(ContactApi.getPersonCenterInfo()).subscribe(object : LoadingObserver<PersonCenterNewBean>(this) {
            override fun onSuccess(personCenterBean: PersonCenterNewBean) {
                getPersonCenterData().setValue(personCenterBean)
            }
        })
    }

    fun hasNoRegChannel(): Boolean {
        val data = getPersonCenterData().getValue()
        // Also returns true before any successful load, not only when regChannel is 0.
        return data == null || data.regChannel == 0
    }

    fun updateAvatar(avatarUrl: String) {
        sendRequest(ContactApi.updateUserPic(avatarUrl)).subscribe(object : BaseObserver<DefaultDataBean>(this) {
            override fun onSuccess(t: DefaultDataBean) {
                // Runs only on a successful update, then posts key_update_user_info so listeners
                // re-read the session copy.
                val bean = UserSession.getPersonCenterInfo()
                bean.userPic = avatarUrl
                UserSession.setPersonCenterInfo(bean)
                AppEventBus.getInstance().post("key_update_user_info")
            }
        })
    }
}
