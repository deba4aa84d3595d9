/*
 * Loads the orderRemind and shake settings from the server into UserSession and sends changes
 * back. UserSession's cached SettingInfoBean is the state every path shares: loadSettings replaces
 * it, a successful update patches one field chosen by the message text passed in, and a failed
 * update rebinds SettingActivity from the cached copy.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.main

import androidx.lifecycle.SavedStateHandle
import app.remote.SettingApi
import app.res.StringResources
import app.tracking.UserSession
import com.valdavel.framework.base.BaseView
import com.valdavel.framework.base.entity.params.DefaultViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.common.entity.SettingInfoBean
import com.valdavel.framework.common.entity.UpdateSettingConfigRequestParams
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.LoadingObserver

class SettingViewModel(handle: SavedStateHandle) : BaseActivityViewModel<DefaultViewParams>(handle) {
    /**
     * 加载最新设置项信息
     */
    fun loadSettings() {
        sendRequest(SettingApi.getSettingInfo()).subscribe(object : LoadingObserver<SettingInfoBean>(this) {
            override fun onSuccess(settingInfoBean: SettingInfoBean) {
                UserSession.setSettingInfo(settingInfoBean)
            }
        })
    }

    /**
     * 更新设置项信息
     */
    fun updateSettings(msg: String, bean: SettingInfoBean?) {
        val params = UpdateSettingConfigRequestParams()
        if (null != bean) {
            params.orderRemind = bean.orderRemind
            params.shake = bean.shake
        }
        sendRequest(SettingApi.updateSettingConfig(params)).subscribe(object : LoadingObserver<DefaultDataBean>(this@SettingViewModel) {
            override fun onSuccess(defaultDataBean: DefaultDataBean) {
                callView { applySelection(it, msg) }
            }

            // Both failure paths rebind the screen from the unchanged cached settings, so it shows
            // the last saved values again.
            override fun onFailure(t: DefaultDataBean) {
                callView { (it as SettingActivity).bindSettingInfo(UserSession.getSettingInfo()) }
            }

            override fun onErrors(throwable: Throwable?) {
                callView { (it as SettingActivity).bindSettingInfo(UserSession.getSettingInfo()) }
            }
        })
    }


    /**
     * If msg equals the close_shake text, only shake becomes 0; a msg matching none of the four
     * still writes the unchanged bean back.
     */
    private fun applySelection(baseView: BaseView<*>, msg: String) {
        val bean = UserSession.getSettingInfo()
        baseView.getMsgBox().showMsg(msg)
        if (msg == baseView.activityCtx.getString(StringResources.remind_accept)) {
            bean.orderRemind = 1
        }

        if (msg == baseView.activityCtx.getString(StringResources.not_remind_accept)) {
            bean.orderRemind = 0
        }

        if (msg == baseView.activityCtx.getString(StringResources.open_shake)) {
            bean.shake = 1
        }

        if (msg == baseView.activityCtx.getString(StringResources.close_shake)) {
            bean.shake = 0
        }
        UserSession.setSettingInfo(bean)
    }

}
