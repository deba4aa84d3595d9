package com.jalrebex.waimai.staffnew.ui.home.main

import android.app.ActivityManager
import android.app.Service
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.api.delivery.DeliveryApi
import app.thread.MainThreadExecutor
import app.tracking.UserConfigPrefs
import app.tracking.UserSession
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.common.business.LocationPermissionHelper
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.common.manager.DialogStackManager
import com.jalrebex.waimai.staffnew.ui.account.main.entity.DriverAutoAcceptBean
import com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.OnlineCheckManager
import com.jalrebex.waimai.staffnew.ui.home.dialog.agreement.entity.DriverAgreementViewParams
import com.jalrebex.waimai.staffnew.ui.home.dialog.autoaccept.entity.AutoAcceptSwitchViewParams
import com.jalrebex.waimai.staffnew.ui.home.main.entity.DeliveryHomeIndexBean
import com.jalrebex.waimai.staffnew.ui.home.main.entity.DistributionPlanBean
import com.jalrebex.waimai.staffnew.ui.home.main.entity.DriverAgreementStatusRespBean
import com.jalrebex.waimai.staffnew.ui.home.main.entity.OnlineOfflineResponseBean
import com.jalrebex.waimai.staffnew.ui.other.message.chat.manager.ChatRoomManager
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.valdavel.framework.base.dialog.BaseDialogFragment
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import com.valdavel.framework.common.entity.PersonCenterNewBean
import com.valdavel.framework.net.observer.BaseObserver
import com.valdavel.framework.net.observer.LoadingObserver
import api.ContactApi
import com.jalrebex.waimai.staffnew.R
import com.valdavel.framework.base.BaseView
import java.math.BigDecimal

/**
 * 首页状态管理
 */
class HomeFragmentViewModel : BaseFragmentViewModel<BaseViewParams>() {

    val deliveryIndexLiveData by lazy { MutableLiveData<DeliveryHomeIndexBean>() }

    val deliveryHomeLiveData by lazy { MutableLiveData<DeliveryHomeIndexBean>() }

    val networkErrorLiveData by lazy(ConnectionFlagLiveDataFactory)

    val flagLiveData by lazy(BooleanLiveDataFactory)

    /**
     * Both factories return a new empty MutableLiveData of the same type, so swapping them would
     * change nothing.
     */
    val onlineStatusLiveData by lazy(OnlineResponseLiveDataFactory)

    val onlineResponseLiveData by lazy(OnlineStatusLiveDataFactory)

    val distributionPlanLiveData by lazy(DistributionPlanLiveDataFactory)

    val pendingCountLiveData by lazy(PendingCountLiveDataFactory)

    val personCenterLiveData by lazy(PersonCenterLiveDataFactory)

    var orderCount: Int = 0
        set(count) {
            field = count
            // Observers get the sum of chat and order counts. postValue allows calls from any
            // thread, and several posts before the main thread runs keep only the last.
            pendingCountLiveData.postValue(pendingCount + orderCount)
        }

    /**
     * The initial unread count is read once, at construction. An initializer does not run the
     * setter, so nothing is posted until the first assignment.
     */
    var pendingCount: Int = ChatRoomManager.getUnreadCount()
        set(count) {
            field = count
            pendingCountLiveData.postValue(pendingCount + orderCount)
        }

    var dialogEnabled = false

    private fun goOnline() {
        // Type 1 with status 0 asks to go online. The reply schedules the auto-accept prompt.
        requestOnlineStatus(1, 0)
    }

    private fun requestOnlineStatus(type: Int, status: Int) {
        val onlineRequest = DeliveryApi.setOnlineStatus(type, status)
        sendRequest(onlineRequest).subscribe(object : LoadingObserver<OnlineOfflineResponseBean>(this, true, false) {
            override fun onFailure(onlineStatusBean: OnlineOfflineResponseBean) {
                callView {
                    // Code 100087 shows a prompt dialog with the server message. Code 160033 shows
                    // the out-of-zone string. Any other code shows the server message directly.
                    when (onlineStatusBean.superResultCode) {
                        100087 -> {
                            val navi = it.navi
                            val dialog = NormalPromptDialogViewParams()
                            dialog.content = onlineStatusBean.errorMsg
                            dialog.positiveBtnText = it.activityCtx.getString(R.string.sure)
                            dialog.isShowCloseIcon = true
                            navi.showDialogWithParams("/app/widget/dialog/NormalPromptDialogFragment", dialog)
                        }
                        160033 -> it.msgBox.showMsg(AppBusinessHelper.getString(R.string.string_out_zone))
                        else -> it.msgBox.showMsg(onlineStatusBean.errorMsg)
                    }
                }
            }

            override fun onSuccess(onlineOfflineResponseBean: OnlineOfflineResponseBean) {
                // Only a type 0 reply that is online with nextNum > 0 goes to
                // onlineStatusLiveData. Every other reply goes to onlineResponseLiveData,
                // including every type 1 (go online) reply.
                if (isOnlineWithOrders(type, onlineOfflineResponseBean)) onlineStatusLiveData.value = onlineOfflineResponseBean else onlineResponseLiveData.value = onlineOfflineResponseBean
                // Only a go-online request schedules the auto-accept prompt. It waits 3000 ms when
                // isCanTakeOrder() is false and 100 ms otherwise.
                if (type == 1) MainThreadExecutor.getInstance().postDelayed(if (!GlobalConfigStore.instance.isCanTakeOrder) 3000L else 100L) { showAutoAcceptPrompt() }
            }
        })
    }

    private fun checkDriverAgreement(callback: () -> Unit) {
        sendRequest(ContactApi.getDriverAgreementStatus(1)).subscribe(object : LoadingObserver<DriverAgreementStatusRespBean>(this) {
            override fun onFailure(agreementStatusRespBean: DriverAgreementStatusRespBean) {
                // If the agreement check fails, it does not block going online. The callback still
                // runs.
                callback()
            }

            override fun onSuccess(agreementStatusRespBean: DriverAgreementStatusRespBean) {
                callView {
                    if (ListUtils.isEmpty(agreementStatusRespBean.agreementList)) {
                        callback()
                    } else {
                        it.navi.showDialogForResult("/app/ui/home/dialog/agreement/DeliveryProtocolDialogFragment", DriverAgreementViewParams(agreementStatusRespBean.agreementList)) { _, resultCode, _ ->
                            if (resultCode == 1008) {
                                callback()
                            }
                        }
                    }
                }
            }
        })
    }

    private fun showLoginPrompt(view: BaseView<*>) {
        LocationPermissionHelper.showLocationPermissionDialog(view)
    }

    private fun showAutoAcceptPrompt() {
        // 获取当前日期，判断是否是同一天是的话就不弹窗了
        if (DateUtils.isSameDay(UserConfigPrefs.getInstance().lastRemindAutoAcceptTime, System.currentTimeMillis())) return
        sendRequest(ContactApi.getDriverAutoAccept()).subscribe(object : BaseObserver<DriverAutoAcceptBean>(this) {
            override fun onSuccess(data: DriverAutoAcceptBean) {
                if (data.autoOrderReceivingShow == 1 && data.autoOrderReceiving == 0) {
                    // The time is saved only when the dialog is about to show. If the request
                    // fails or the condition is false, the prompt is tried again on the next call.
                    UserConfigPrefs.getInstance().lastRemindAutoAcceptTime = System.currentTimeMillis() // 记录时间
                    callView { baseView ->
                        baseView.navi.showDialog("/app/ui/home/dialog/autoaccept/AutoAcceptSwitchDialogFragment", AutoAcceptSwitchViewParams(data.autoOrderReceiving)) { fragment ->
                            DialogStackManager.put(fragment!!, object : DialogStackManager.ShowCallback {
                                override fun onCanShow(dialog: BaseDialogFragment) {
                                    dialog.show(baseView.obtainFragmentManager())
                                }
                            })
                        }
                    }
                }
            }
        })
    }

    fun setOnlineStatusRequest(state: Int) {
        // Type 0 carries the given state. Its reply is routed using isOnlineWithOrders.
        requestOnlineStatus(0, state)
    }

    fun isServiceRunning(context: Context, runService: Class<out Service>): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Only the first 20 running services are checked. A match beyond them returns false.
        val myList = activityManager.getRunningServices(20) as List<ActivityManager.RunningServiceInfo>
        for (mServiceInfo in myList) {
            if (runService.name == mServiceInfo.service.className) {
                return true
            }
        }
        return false
    }

    fun requestDeliveryHomeIndex() {
        // Without a location, no request is made and deliveryIndexLiveData keeps its last value.
        val location = UserSession.getState() ?: return
        sendRequest(DeliveryApi.getHomeIndex(location.longitude.toString(), location.latitude.toString())).subscribe(object : BaseObserver<DeliveryHomeIndexBean>(this) {
            override fun onFailure(t: DeliveryHomeIndexBean) {
                deliveryIndexLiveData.value = t
            }

            override fun onSuccess(deliveryHomeIndexBean: DeliveryHomeIndexBean) {
                deliveryIndexLiveData.value = deliveryHomeIndexBean
            }
        })
    }

    fun requestDeliveryIndexWithLocation() {
        val location = UserSession.getState()
        // With no location, empty strings are sent and the request still runs.
        // requestDeliveryHomeIndex skips the request instead.
        var localLati = ""
        var localLongi = ""
        if (location != null) {
            // Going through BigDecimal keeps the text in plain decimal form. For example, 0.0001
            // gives Double.toString "1.0E-4", which becomes "0.00010".
            localLati = BigDecimal(location.latitude.toString()).toString()
            localLongi = BigDecimal(location.longitude.toString()).toString()
        }
        sendRequest(DeliveryApi.getHomeIndex(localLongi, localLati)).subscribe(object : BaseObserver<DeliveryHomeIndexBean>(this) {
            override fun onFailure(t: DeliveryHomeIndexBean) {
                // Failure and success post to the same LiveData, so observers must tell them apart
                // from the bean itself.
                deliveryHomeLiveData.value = t
            }

            override fun onSuccess(deliveryHomeIndexBean: DeliveryHomeIndexBean) {
                deliveryHomeLiveData.value = deliveryHomeIndexBean
            }

            override fun onErrors(e: Throwable) {
                // Transport errors only raise this flag. deliveryHomeLiveData is left unchanged.
                networkErrorLiveData.value = true
            }
        })
    }

    fun requestPersonCenter() {
        sendRequest(ContactApi.getPersonCenterInfo()).subscribe(object : BaseObserver<PersonCenterNewBean>(this) {
            override fun onSuccess(personCenterNewBean: PersonCenterNewBean) {
                personCenterLiveData.value = personCenterNewBean
            }
        })
    }

    fun isOnlineWithOrders(type: Int, onlineStatusBean: OnlineOfflineResponseBean): Boolean {
        return type == 0 && onlineStatusBean.isOnline == 1 && onlineStatusBean.nextNum > 0
    }

    fun checkDriverStatus(owner: LifecycleOwner) {
        // modeType 0 first requires location permission, then the agreement check, then the online
        // check, and only then goes online. modeType 1 sends a type 0 request with state 0. Any
        // other value does nothing.
        when (UserConfigPrefs.getInstance().modeType) {
            0 -> if (LocationPermissionHelper.isLocationGranted()) {
                checkDriverAgreement {
                    OnlineCheckManager.instance.checkOnline(owner) {
                        goOnline()
                    }
                }
            } else {
                callView {
                    showLoginPrompt(it)
                }
            }
            1 -> setOnlineStatusRequest(0)
        }
    }

    private object ConnectionFlagLiveDataFactory : () -> MutableLiveData<Boolean> {
        override fun invoke(): MutableLiveData<Boolean> {
            return MutableLiveData()
        }
    }

    private object BooleanLiveDataFactory : () -> MutableLiveData<Boolean> {
        override fun invoke(): MutableLiveData<Boolean> {
            return MutableLiveData()
        }
    }

    private object OnlineResponseLiveDataFactory : () -> MutableLiveData<OnlineOfflineResponseBean> {
        override fun invoke(): MutableLiveData<OnlineOfflineResponseBean> {
            return MutableLiveData()
        }
    }

    private object OnlineStatusLiveDataFactory : () -> MutableLiveData<OnlineOfflineResponseBean> {
        override fun invoke(): MutableLiveData<OnlineOfflineResponseBean> {
            return MutableLiveData()
        }
    }

    private object DistributionPlanLiveDataFactory : () -> MutableLiveData<DistributionPlanBean> {
        override fun invoke(): MutableLiveData<DistributionPlanBean> {
            return MutableLiveData()
        }
    }

    private object PendingCountLiveDataFactory : () -> MutableLiveData<Int> {
        override fun invoke(): MutableLiveData<Int> {
            return MutableLiveData()
        }
    }

    private object PersonCenterLiveDataFactory : () -> MutableLiveData<PersonCenterNewBean> {
        override fun invoke(): MutableLiveData<PersonCenterNewBean> {
            return MutableLiveData()
        }
    }
}
