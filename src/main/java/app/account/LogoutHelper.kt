/*
 * Logs the user out in two stages. requestRemoteLogout calls the logout endpoint on the io
 * scheduler and handles the result on the main thread in LogoutObserver. Only success goes on to
 * clearSessionAndLogin; failure shows the server's error message. clearSessionAndLogin drops the
 * app service, the chat login, stored session data, the order counters and the polling service,
 * then opens the login screen in a fresh task. It can also be called directly to skip the server
 * call.
 */
package app.account

import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import com.alibaba.android.arouter.facade.Postcard
import com.jalrebex.waimai.staffnew.common.service.DeliveryPollingService
import com.jalrebex.waimai.staffnew.common.tool.ServiceLauncher
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.ui.account.login.main.entity.LoginViewParams
import com.jalrebex.waimai.staffnew.ui.other.message.chat.manager.ChatRoomManager
import com.valdavel.framework.common.arouter.service.app.AppService
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.SilentObserver
import com.valdavel.framework.base.BaseView
import app.camera.AppHelper
import com.valdavel.framework.arouter.service.ServiceLocator
import app.common.AppEventBus
import app.tracking.UserConfigPrefs
import app.tracking.UserSession
import app.api.delivery.DeliveryApi
import request.RequestExecutor
import scheduler.SchedulerProvider
/**
 * 退出登录
 */
class LogoutHelper {

    companion object {
        /**
         * A null baseView still gets every clearing step; only the jump to the login screen is
         * skipped.
         */
        @JvmStatic
        fun clearSessionAndLogin(baseView: BaseView<*>?) {
            // 退出登录成功
            (ServiceLocator.getInstance().getAppService() as? AppService)?.execute()
            //退出聊天登录
            ChatRoomManager.logout()

            //清用户数据
            UserSession.setSettingInfo(null)
            UserSession.setToken(null)
            UserSession.setPersonCenterInfo(null)
            UserConfigPrefs.getInstance().modeType = 0
            //未过分组
            UserSession.setPassed(false)
            // 骑手数量信息
            AppEventBus.getInstance().with("key_pickup_order_count", Int::class.java).postValue(0)
            AppEventBus.getInstance().with("key_delivering_order_count", Int::class.java).postValue(0)
            ServiceLauncher.stopServiceCompat(AppHelper.getAppContext(), DeliveryPollingService::class.java)

            GlobalConfigStore.instance.isLoaded = false

            // 跳转登录页
            baseView?.navi?.navigateWithCallback(
                "/app/ui/account/login/main/LoginActivity",
                LoginViewParams()
            ) {
                // NEW_TASK together with CLEAR_TASK empties the existing task, so Back from the
                // login screen cannot return to logged-in screens.
                it.addNewTaskFlags()
            }
        }

        private fun Postcard.addNewTaskFlags(): Postcard = withFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)

        /**
         * 退出登录
         */
        @JvmStatic
        fun requestRemoteLogout(baseView: BaseView<*>?) {
            // An inactive or null view gets no loading box, but the request is still sent.
            if (baseView != null && baseView.isActive) {
                baseView.msgBox.showLoading()
            }

            RequestExecutor.execute(DeliveryApi.logout())
                .subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread())
                .subscribe(LogoutObserver(baseView))
        }

        /**
         * The failure and last-call handlers check that the view is still active, since the
         * response can arrive after the screen has gone away.
         */
        private class LogoutObserver(val baseView: BaseView<*>?) :
            SilentObserver<DefaultDataBean>() {
            override fun onSuccess(result: DefaultDataBean) {
                clearSessionAndLogin(baseView)
            }

            override fun onFailure(result: DefaultDataBean) {
                if (baseView?.isActive == true) {
                    baseView.msgBox.showMsg(result.errorMsg)
                }
            }

            /**
             * Hides the loading box whatever the outcome, because isSuccess, t and e are not read.
             */
            override fun onLastCall(isSuccess: Boolean, t: DefaultDataBean?, e: Throwable?) {
                if (baseView?.isActive == true) {
                    baseView.msgBox.hideLoading()
                }
            }
        }

    }

}
