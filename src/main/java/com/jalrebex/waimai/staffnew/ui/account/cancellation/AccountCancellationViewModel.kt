/*
 * Supplies the cancellation screen with phone numbers from UserSession: masked for the title and
 * raw for the SMS request. It also submits the cancellation code through ContactApi.cancelAccount.
 * On success it asks the view to run a remote logout.
 */
package com.jalrebex.waimai.staffnew.ui.account.cancellation

import androidx.lifecycle.SavedStateHandle
import app.account.LogoutHelper
import app.tracking.UserSession
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.LoadingObserver
import api.ContactApi

class AccountCancellationViewModel(stateHandle: SavedStateHandle?) : 
    BaseActivityViewModel<BaseViewParams>(stateHandle) {

    /**
     * 提交注销申请
     */
    fun submitCancellation(captcha: String) {
        // Only onSuccess is overridden here, so the logout runs only after the request succeeds.
        sendRequest(ContactApi.cancelAccount(captcha)).subscribe(object : LoadingObserver<DefaultDataBean>(this) {
            override fun onSuccess(t: DefaultDataBean) {
                callView { view ->
                    // 注销成功后登出
                    LogoutHelper.requestRemoteLogout(view)
                }
            }
        })
    }

    /**
     * 获取中间 4 位掩码后的手机号码
     */
    fun getMaskedPhoneNum(): String {
        val phone = UserSession.getPersonCenterInfo().phoneNum ?: ""
        // Indices 3 to 6 are replaced, so "12345678901" becomes "123****8901". Numbers shorter
        // than 7 characters, including the empty fallback for a null number, come back unchanged.
        if (phone.length >= 7) {
            // 替换中间 4 位为 ****
            return phone.replaceRange(3, 7, "****")
        }
        return phone
    }
    
    /**
     * 获取原始手机号码（用于验证码API）
     */
    fun getRawPhoneNum(): String {
        // A null phone number gives an empty string.
        return UserSession.getPersonCenterInfo()?.phoneNum ?: ""
    }
}
