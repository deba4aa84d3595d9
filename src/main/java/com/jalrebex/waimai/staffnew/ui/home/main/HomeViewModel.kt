/*
 * Home-screen view model that sends the home page's background requests and passes their results
 * to the UI through LiveData. Most requests go through the base class's sendRequest and a
 * BaseObserver bound to this view model. The popup request instead runs through RequestExecutor,
 * switches to the main thread and hands off to CustomTouchPopupSubscriber. fetchDriverStatus and
 * fetchAppOpenPop return a new LiveData on each call, while the agreement status uses one shared
 * LiveData, so getDriverAgreementStatus can be observed before or after fetchDriverAgreementStatus
 * runs.
 */
package com.jalrebex.waimai.staffnew.ui.home.main

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.account.login.main.entity.RegisterDriverStatusBean
import com.jalrebex.waimai.staffnew.ui.home.main.entity.AppOpenPopRespBean
import com.jalrebex.waimai.staffnew.ui.home.main.entity.DriverAgreementStatusRespBean
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.RegisterAreaResultBean
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.common.manager.LanguageManager
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.BaseObserver
import app.api.delivery.DeliveryApi
import app.session.SessionManager
import app.analytics.AnalyticsTracker
import app.analytics.SafeJsonObject
import app.driver.DriverRequests
import request.RequestExecutor
import app.tracking.UserConfigPrefs
import app.tracking.UserSession
import api.ContactApi
import app.camera.AppHelper
import app.remote.SettingApi
import scheduler.SchedulerProvider
import java.util.Locale

class HomeViewModel(handle: SavedStateHandle) :
    BaseActivityViewModel<BaseViewParams>(handle) {

    //增加通用参数
    private fun addCommonParams(params: SafeJsonObject) {
        // Each value is read when this runs, not when the callback is registered. The two language
        // fields keep the device locale apart from the app's chosen locale, since the two can
        // differ.
        params.put("product_id", AppHelper.getAppComponent().getProductId())
        params.put("platform_id", AppHelper.getAppComponent().getPlatformId())
        params.put("system_language", Locale.getDefault().language)
        params.put(
            "app_language",
            LanguageManager.getInstance().currentLocale.language
        )
        params.put("bu_device_id", UserConfigPrefs.getInstance().remoteValue)
        params.put("device_safe_token", UserConfigPrefs.getInstance().orderTag)
        params.put("session_id", SessionManager.getInstance().getSessionId())
        // Reports as a boolean whether the user currently allows notifications from this app.
        params.put(
            "is_push_state",
            NotificationManagerCompat.from(AppHelper.getAppContext()).areNotificationsEnabled()
        )
        params.put("google_services", AppBusinessHelper.isGooglePlayAvailable())
    }

    /**
     * Fetches areas only when a token exists and its area list is empty. On success the list is
     * written into that same token object and saved through updateToken. An empty response leaves
     * the token unchanged, so a later call fetches again.
     */
    fun syncRegisterAreas() {
        val currentToken = UserSession.getCurrentToken()
        if (currentToken != null && ListUtils.isEmpty(currentToken.areaRespList)) {
            //没有区域数据，拉取进行同步
            sendRequest(ContactApi.getRegisterAreas())
                .subscribe(object : BaseObserver<RegisterAreaResultBean>(this) {
                    override fun onSuccess(areaResult: RegisterAreaResultBean) {
                        if (ListUtils.isNotEmpty(areaResult.areaRespList)) {
                            //更新token中的区域数据
                            currentToken.areaRespList = areaResult.areaRespList
                            UserSession.updateToken(currentToken)
                        }
                    }
                })
        }
    }

    /**
     * Returns a fresh LiveData at once; it stays empty until the request succeeds. With no current
     * token, the request is still sent, with a null access token.
     */
    fun fetchDriverStatus(): MutableLiveData<RegisterDriverStatusBean?> {
        val result = MutableLiveData<RegisterDriverStatusBean?>()
        val currentToken = UserSession.getCurrentToken()
        sendRequest(ContactApi.getRegisterDriverStatus(currentToken?.accessToken))
            .subscribe(object : BaseObserver<RegisterDriverStatusBean>(this) {
                override fun onSuccess(driverStatusResp: RegisterDriverStatusBean) {
                    // setValue expects to run on the main thread, whereas fetchAppOpenPop uses
                    // postValue, which works from any thread.
                    result.value = driverStatusResp
                }
            })
        return result
    }

    /**
     * Only reports the action code to the server; the response is ignored.
     */
    fun sendActionCode(actionCode: Int) {
        sendRequest(DriverRequests.closeRegisterDriverPopup(actionCode))
            .subscribe(object : BaseObserver<DefaultDataBean>(this) {
                override fun onSuccess(baseRespDTO: DefaultDataBean) {

                }
            })
    }

    fun fetchAppOpenPop(): MutableLiveData<AppOpenPopRespBean> {
        val result = MutableLiveData<AppOpenPopRespBean>()
        sendRequest(DeliveryApi.getAppOpenPop())
            .subscribe(object : BaseObserver<AppOpenPopRespBean>(this) {
                override fun onSuccess(t: AppOpenPopRespBean) {
                    result.postValue(t)
                }
            })
        return result
    }

    fun fetchDriverAgreementStatus() {
        // Returns nothing; the result goes into the shared LiveData, which callers reach through
        // getDriverAgreementStatus.
        sendRequest(ContactApi.getDriverAgreementStatus(0))
            .subscribe(object : BaseObserver<DriverAgreementStatusRespBean>(this) {
                override fun onSuccess(driverAgreementStatusRespBean: DriverAgreementStatusRespBean) {
                    driverAgreementStatusLiveData.value = driverAgreementStatusRespBean
                }
            })
    }

    /**
     * Created on first access, whether from the getter or from a successful fetch, so observers
     * and the fetch share one instance.
     */
    private val driverAgreementStatusLiveData: MutableLiveData<DriverAgreementStatusRespBean> by lazy {
        MutableLiveData<DriverAgreementStatusRespBean>()
    }

    fun getDriverAgreementStatus(): MutableLiveData<DriverAgreementStatusRespBean> {
        return driverAgreementStatusLiveData
    }

    /**
     * Skips sendRequest and this view model's observer; results move to the main thread before the
     * subscriber touches the top activity's UI.
     */
    fun loadCustomTouchPopups() {
        RequestExecutor.execute(DeliveryApi.getSystemPush())
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(CustomTouchPopupSubscriber())
    }

    fun postCommonParams() {
        // Registers addCommonParams as a callback instead of a one-time snapshot, so the values
        // reflect whenever the tracker calls it.
        AnalyticsTracker.getInstance().setProfile { params -> addCommonParams(params) }
    }

    fun sendPing() {
        sendRequest(SettingApi.getAppSafeInfo())
            .subscribe(object : BaseObserver<DefaultDataBean>(this, false) {
                override fun onSuccess(baseRespDTO: DefaultDataBean) {}
            })
    }
}
