/*
 * Submits the phone change through ContactApi while a loading observer runs. On success it shows a
 * toast asking the user to log in again, then clears the session and opens the login flow through
 * the attached view.
 */
package com.jalrebex.waimai.staffnew.ui.account.changephone

import androidx.lifecycle.SavedStateHandle
import app.account.LogoutHelper
import api.ContactApi
import app.camera.AppHelper
import app.toast.ToastUtil
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.LoadingObserver
import app.res.StringResources

class ChangePhoneNumberViewModel(handle: SavedStateHandle) : BaseActivityViewModel<BaseViewParams>(handle) {

    /**
     * 更换手机号
     * @param   telNew       新手机号
     * @param   captcha      验证码
     * @param   areaCode     区号
     */
    fun changePhoneNumber(telNew: String, captcha: String, areaCode: String) {
        // Only the success path is overridden here; any other outcome is left to LoadingObserver.
        this.sendRequest(ContactApi.changePhone(telNew, captcha, areaCode)).subscribe(object : LoadingObserver<DefaultDataBean>(this) {

            override fun onSuccess(t: DefaultDataBean) {
                // The work runs through callView, so the toast and logout happen only with the
                // view, which is passed to clearSessionAndLogin as it.
                callView {
                    ToastUtil.showResource(AppHelper.getAppContext(), StringResources.please_login_again_when_change_phone)
                    LogoutHelper.clearSessionAndLogin(it)
                }
            }
        })
    }
}
