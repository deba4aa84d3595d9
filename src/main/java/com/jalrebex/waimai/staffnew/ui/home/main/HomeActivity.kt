/*
 * HomeActivity hosts the home screen and drives startup from bindData. It adds a
 * HomeContainerFragment to the content frame, registers event-bus observers and a network
 * callback, and starts background requests through HomeViewModel. It also opens a series of
 * startup prompts, such as the equipment offer, the certificate reminders, the
 * agreement-then-contact chain and the notification permission check. Results coming back from
 * other screens go to the fragment through onResultReceived. onPreDestroy undoes the forever
 * observer and the network callback and stops the polling service.
 */
package com.jalrebex.waimai.staffnew.ui.home.main

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.common.business.PushMessageHandler
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.common.manager.DispatchPromptManager
import com.jalrebex.waimai.staffnew.common.manager.devicecache.DriverDeviceCache
import com.jalrebex.waimai.staffnew.common.receiver.net.NetworkStatusCallback
import com.jalrebex.waimai.staffnew.common.service.DeliveryPollingService
import com.jalrebex.waimai.staffnew.common.tool.DeepLinkNavigator
import com.jalrebex.waimai.staffnew.common.tool.ServiceLauncher
import com.jalrebex.waimai.staffnew.ui.account.login.main.entity.RegisterDriverStatusBean
import com.jalrebex.waimai.staffnew.ui.home.dialog.agreement.entity.DriverAgreementViewParams
import com.jalrebex.waimai.staffnew.ui.home.main.entity.DriverAgreementStatusRespBean
import com.jalrebex.waimai.staffnew.ui.home.menu.entity.MenuActivityViewParams
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.DriverOrderRecordStore
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.OrderCallRecordStore
import com.jalrebex.waimai.staffnew.ui.other.equipment.main.entity.ApplyEquipmentMainViewParams
import com.jalrebex.waimai.staffnew.ui.other.message.chat.manager.ChatRoomManager
import com.jalrebex.waimai.staffnew.ui.other.webview.share.DataShareBridge
import com.jalrebex.waimai.staffnew.ui.other.webview.share.DataShareBridgeProvider
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.valdavel.framework.base.activity.base.BaseMvvmActivity
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.entity.params.DefaultViewParams
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel
import activityresult.ActivityResultCallback
import app.analytics.AnalyticsTracker
import stack.ActivityStack
import app.common.AppEventBus
import app.camera.AppHelper
import app.thread.MainThreadExecutor
import app.route.guide.RouteGuideHelper
import location.LocationForegroundHelper
import push.PushTokenUploader
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds
import app.schedule.notify.ScheduleNotifyDialogs
import app.tracking.UserSession
import cn.jpush.android.api.JPushInterface
import floatview.FloatPopupHelper
import floatview.FloatViewManager

/**
 * 首页宿主Activity
 *
 * 承载首页Fragment容器，负责注册/注销事件监听、
 * 网络状态监听、首页各类弹窗及状态栏样式控制等。
 */
@Route(path = "/app/ui/home/main/HomeActivity")
class HomeActivity : BaseMvvmActivity<BaseViewParams, HomeViewModel>(),
    DataShareBridgeProvider {

    /**
     * Looked up lazily on first access, so it must not be read before the content view is set;
     * setStatusBarFontFilterStyle posts its work through this view.
     */
    val rootLayout: FrameLayout by lazy { findView<FrameLayout>(ViewIds.fl_root) }
    /**
     * Created on first use; bindData reads it to call setupWebView and loadUrl, and the bridge
     * getter returns this same instance, so reading bridge earlier also creates it.
     */
    private val webShare by lazy { DataShareBridge(findViewById(ViewIds.wv_data_share), this) }
    /**
     * Kept so onPreDestroy can unregister the exact object that was registered; it stays null if
     * registerNetworkCallbackForAndroidN never ran.
     */
    private var networkReceiver: NetworkStatusCallback? = null
    /**
     * Null when the router returns nothing or a different type; every use goes through a safe
     * call, so results are then simply not forwarded.
     */
    private var homeFragment: HomeContainerFragment? = null
    /**
     * Back-press state: true means the next press only warns; the first press sets it to false,
     * and onExistApp sets it back to true two seconds later.
     */
    private var forceExit = true
    /**
     * Held as a field because it is registered with observeForever, which is not bound to a
     * lifecycle; onPreDestroy must pass this same instance to removeObserver or the activity stays
     * referenced.
     */
    private val offlineNotify = Observer<String> { msg ->
        DispatchPromptManager.submitPrompt(msg)
    }

    /**
     * Without a network the full setup still runs, so startup prompts and requests are not
     * skipped.
     */
    override fun bindData4NoNet(argsBundle: Bundle) = bindData(argsBundle)

    override fun getContentViewResId(): Int = LayoutIds.activity_home

    override fun getViewCode(): Int = 20043

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun bindData(argsBundle: Bundle) {
        bindLiveData()
        initFragment()
        showFloatView()
        observeAppOpenPop()
        showStationUrl()
        showApplyEquipment()
        showCompleteCertificationDialog()
        checkProtocolStatus()
        saveToken()
        requestNotificationPermission()
        LocationForegroundHelper.getInstance().startControlLocationService()
        PushMessageHandler.onPushIntent(intent)
        // The status LiveData is observed with this activity as owner; onStarted then decides
        // whether the congratulation dialog appears.
        val stateObserver = viewModel.fetchDriverStatus()
        stateObserver.observe(this) { respBean -> onStarted(respBean) }
        viewModel.syncRegisterAreas()
        viewModel.postCommonParams()
        ChatRoomManager.fetchTokenAndLogin()
        // This is the first read of webShare in normal startup, so it creates the bridge and
        // starts loading its page.
        webShare.setupWebView().loadUrl()
        // Reads the launch deep link only here; onNewIntent does not call it, so deep links in
        // later intents are not opened by this activity.
        initIntentParams()
        viewModel.sendPing()
        OrderCallRecordStore.instance.pruneExpired()
        DriverOrderRecordStore.instance.pruneSendMealCodeImages()
        // Paired with unregisterNetworkCallbackForAndroidN in onPreDestroy.
        registerNetworkCallbackForAndroidN()
        ScheduleNotifyDialogs.loadReleaseNotice()
        RouteGuideHelper.fetchRouteGuideInfo()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Later intents delivered to the running activity go through the same push handler as the
        // launch intent in bindData.
        PushMessageHandler.onPushIntent(intent)
    }

    /** 打开"更多"菜单页 */
    fun openMenu() {
        navi.jumpTo(
            "/app/ui/home/menu/MenuActivity",
            MenuActivityViewParams(true))
    }

    /**
     * Satisfies DataShareBridgeProvider with the lazy webShare, creating it if it has not been
     * read yet.
     */
    override val bridge: DataShareBridge get() = webShare

    /** 设置状态栏字体颜色(亮色/暗色) */
    fun setStatusBarFontFilterStyle(isLightColor: Boolean) {
        // The change runs 100 ms later on the root view's queue, and it returns without changes
        // when the window or its insets controller is missing.
        rootLayout.postDelayed({
            val window = this.window ?: return@postDelayed
            val windowController =
                WindowCompat.getInsetsController(window, window.decorView) ?: return@postDelayed
            // true requests the light status-bar appearance, meaning dark icons over a light
            // background.
            windowController.isAppearanceLightStatusBars = isLightColor
            window.statusBarColor = 0 // 透明
        }, 100L)
    }

    private fun bindLiveData() {
        // Forced-offline messages reach DispatchPromptManager even while the activity is stopped,
        // because this observer lives until onPreDestroy removes offlineNotify.
        AppEventBus.getInstance()
            .with("key_notify_forced_offline", String::class.java)
            .observeForever(offlineNotify)
        // Bound to this activity as owner, unlike the forced-offline observer, so it has no
        // matching removal in onPreDestroy.
        AppEventBus.getInstance()
            .observe<Any?>("key_notify_app_system_push", this) { viewModel.loadCustomTouchPopups() }
    }

    private fun initFragment() {
        // The safe cast gives null when the router returns another type, and then no transaction
        // is made.
        homeFragment =
            navi.getFragment("/app/ui/home/main/HomeContainerFragment") as? HomeContainerFragment
        // commitAllowingStateLoss lets the add proceed even after state was saved, at the cost
        // that the transaction may be lost if the activity is later restored.
        homeFragment?.let { fragment ->
            supportFragmentManager
                .beginTransaction()
                .add(ViewIds.content_frame, fragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * 证件过期弹窗
     */
    private fun observeAppOpenPop() {
        // Only expiredStatus == 1 shows the dialog; a missing certificationPop or any other value
        // shows nothing, and a missing title or content becomes an empty string.
        viewModel.fetchAppOpenPop().observe(this) { bean ->
            if (bean.certificationPop?.expiredStatus == 1) {
                val viewParams = NormalPromptDialogViewParams()
                viewParams.title = bean.certificationPop?.title ?: ""
                viewParams.content = bean.certificationPop?.content ?: ""
                viewParams.isShowCloseIcon = true
                viewParams.gravity = Gravity.START
                viewParams.positiveBtnText = getString(StringResources.go_and_commit)
                navi.showDialogForResult(
                    "/app/widget/dialog/NormalPromptDialogFragment",
                    viewParams
                ) { _, resultCode, _ ->
                    if (resultCode == NormalPromptDialogFragment.RESPONSE_POSITIVE) {
                        AppBusinessHelper.openWebPageUrl(
                            this,
                            GlobalConfigStore.instance.driverCertificateUrl
                        )
                    }
                }
            }
        }
    }

    /**
     * The base class handles the result first; the fragment gets it only when it is attached and
     * isActive() is true, otherwise the result is dropped here.
     */
    override fun onResultReceived(resultModel: ActivityResultModel) {
        super.onResultReceived(resultModel)
        homeFragment?.apply {
            if (isAdded && isActive()) {
                dispatchResult(resultModel)
            }
        }
    }

    /**
     * 注册网络CallBack，用于检测网络变化
     */
    private fun registerNetworkCallbackForAndroidN() {
        networkReceiver = NetworkStatusCallback()
        // A request built with no changes uses the builder's default capabilities; registration
        // happens only if the connectivity service cast succeeds.
        val networkRequest = NetworkRequest.Builder().build()
        (application.getSystemService(CONNECTIVITY_SERVICE) as? ConnectivityManager)
            ?.let { cm ->
                networkReceiver?.let { callback ->
                    cm.registerNetworkCallback(networkRequest, callback)
                }
            }
    }

    private fun initIntentParams() {
        if (intent != null) {
            val deeplinkUrl =
                intent.getStringExtra("key_deep_link_url_for_start")
            // isNotEmpty screens out both a missing extra (null) and an empty string.
            if (StringUtils.isNotEmpty(deeplinkUrl)) {
                DeepLinkNavigator.openDeepLink(deeplinkUrl)
                // The extra is removed after use, so calling this again on the same intent does
                // not open the link twice.
                intent.removeExtra("key_deep_link_url_for_start")
            }
        }
    }

    /**
     * 司机状态返回后，听单且审核通过时弹出恭喜弹窗
     */
    private fun onStarted(bean: RegisterDriverStatusBean?) {
        // A null bean does nothing; both flags must be 1, so orderReceiving=1 with
        // examinePassPopup=0 shows no dialog.
        bean?.apply {
            if (orderReceiving == 1 && examinePassPopup == 1) {
                showCongratulationDialog()
            }
        }
    }

    private fun checkProtocolStatus() {
        val protocolInfo = viewModel.getDriverAgreementStatus()
        // The observer is attached before the fetch is triggered, and each response then runs
        // processProtocolAgreementStatus.
        protocolInfo.observe(this, ::processProtocolAgreementStatus)
        viewModel.fetchDriverAgreementStatus()
    }

    /**
     * 处理协议签署状态
     */
    private fun processProtocolAgreementStatus(respBean: DriverAgreementStatusRespBean) {
        // An empty agreement list goes straight to the contact prompt; otherwise the agreement
        // dialog comes first and the contact prompt follows whatever result it returns.
        if (ListUtils.isEmpty(respBean.agreementList)) {
            showContactBindDialog()
        } else {
            navi.showDialogForResult(
                "/app/ui/home/dialog/agreement/DeliveryProtocolDialogFragment",
                DriverAgreementViewParams(respBean.agreementList)
            ) { _, _, _ ->
                showContactBindDialog()
            }
        }
    }

    override fun onBackPressed() {
        // Two-press exit: a press at t=0 shows out_app and arms exit; a second press before t=2000
        // ms exits, and after that the next press warns again.
        if (forceExit) {
            msgBox.showMsg(StringResources.out_app)
            forceExit = false
            MainThreadExecutor.getInstance().postDelayed({ onExistApp() }, 2000L)
        } else {
            // Stops the location service that bindData started, before the whole activity stack is
            // closed.
            LocationForegroundHelper.getInstance().stopControlLocationService()
            ActivityStack.getInstance().exitApp()
        }
    }

    private fun onExistApp() {
        forceExit = true
    }

    private fun showApplyEquipment() {
        // The shown flag is saved before the dialog opens, so the offer appears at most once per
        // stored device cache, whatever the user picks.
        if (GlobalConfigStore.instance.showEquipment == 1
            && !DriverDeviceCache.instance.hasShownApplyEquipmentDialog()
        ) {
            DriverDeviceCache.instance.setShownApplyEquipmentDialog(true)
            val viewParams = NormalPromptDialogViewParams()
            viewParams.content = getString(StringResources.dialog_apply_equipment_title)
            viewParams.positiveBtnText = getString(StringResources.confirm)
            viewParams.negativeBtnText = getString(StringResources.cancel)

            navi.showDialogForResult(
                "/app/widget/dialog/NormalPromptDialogFragment",
                viewParams
            ) { _, resultCode, _ ->
                when (resultCode) {
                    // Cancel shows a later-in-personal-center hint after 200 ms; any other result
                    // code, such as closing, does nothing.
                    NormalPromptDialogFragment.RESPONSE_NEGATIVE -> {
                        AppBusinessHelper.showMessageDelayed(
                            getString(StringResources.if_you_need_equipment_later_to_personal_center),
                            200L
                        )
                    }

                    NormalPromptDialogFragment.RESPONSE_POSITIVE -> {
                        val params = ApplyEquipmentMainViewParams()
                        params.isToastEntranceTip = true
                        navi.jumpTo(
                            "/app/ui/other/equipment/main/ApplyEquipmentMainActivity",
                            params
                        )
                        // The click is tracked after navigation starts, with an empty property
                        // block.
                        AnalyticsTracker.getInstance()
                            .track("delivery_home_equipment_apply_dialog_click_confirm") {
                            }
                    }
                }
            }
        }
    }

    /**
     * 审核通过恭喜弹窗
     */
    private fun showCongratulationDialog() {
        viewModel.sendActionCode(10)
        navi.openDialog("/app/ui/home/elnevex/dialog/CongratulationDriverDialogFragment")
    }

    /**
     * Udesk 开启时显示客服悬浮球
     */
    private fun showFloatView() {
        // The support float view is added only when isUdOpen is set in the global config.
        if (GlobalConfigStore.instance.isUdOpen) {
            FloatViewManager.getInstance().addFloatView(FloatPopupHelper.getFloatView())
        }
    }

    /**
     * 分站提示弹窗
     */
    private fun showStationUrl() {
        val config = GlobalConfigStore.instance
        // Needs both the setting equal to 1 and a non-empty URL; the dialog itself gets only
        // default params, not the URL.
        if (config.driverStationSetting == 1
            && StringUtils.isNotEmpty(config.driverStationUrl)
        ) {
            navi.showDialogWithParams(
                "/app/ui/home/dialog/station/NotifyDriverStationDialogFragment",
                DefaultViewParams()
            )
        }
    }

    /**
     * 显示通知弹窗
     */
    private fun showNotificationDialog() {
        // Built with an empty title and the notification text as content.
        val viewParams = NormalPromptDialogViewParams(
            "",
            getString(StringResources.home_notification_dialog_content)
        )
        viewParams.negativeBtnText = getString(StringResources.home_notification_dialog_left_text)
        viewParams.positiveBtnText = getString(StringResources.home_notification_dialog_right_text)

        // Unlike the other prompts, this one receives the dialog fragment and shows it on the
        // activity's supportFragmentManager with an ActivityResultCallback.
        navi.showDialog(
            "/app/widget/dialog/NormalPromptDialogFragment",
            viewParams
        ) { fragment ->
            fragment.showForResult(supportFragmentManager, object : ActivityResultCallback {
                override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
                    // Only RESPONSE_POSITIVE leads to the system notification settings for this app.
                    if (resultCode == NormalPromptDialogFragment.RESPONSE_POSITIVE) {
                        JPushInterface.goToAppNotificationSettings(this@HomeActivity)
                    }
                }
            })
        }
    }

    /**
     * 绑定紧急联系人弹窗
     */
    private fun showContactBindDialog() {
        // Any non-zero emergencyContact value shows the reminder; only 0 suppresses it.
        if (GlobalConfigStore.instance.emergencyContact != 0) {
            navi.openDialog("/app/ui/home/dialog/contact/RemindBindContactDialogFragment")
        }
    }

    /**
     * 显示补全证件弹窗
     */
    private fun showCompleteCertificationDialog() {
        val config = GlobalConfigStore.instance
        // The reminder is off when serviceShopStatus is 0, and it is limited to once per calendar
        // day: shown at 09:00, it is skipped at 18:00 that day and shown again the next day.
        if (config.serviceShopStatus == 0) {
            return
        }
        if (DateUtils.isSameDay(
                DriverDeviceCache.instance.getRemindJpResidenceCardTimestamp(),
                System.currentTimeMillis()
            )
        ) {
            return
        }
        val viewParams = NormalPromptDialogViewParams(getString(StringResources.dialog_supplementary_certification_information_title))
        // The content text is serviceShopUrl, while the positive button opens getApplicationUrl
        // with an empty last argument.
        viewParams.content = config.serviceShopUrl
        viewParams.positiveBtnText = getString(StringResources.certification_status_wait_supplemented)
        navi.showDialogForResult(
            "/app/widget/dialog/NormalPromptDialogFragment",
            viewParams
        ) { _, resultCode, _ ->
            when (resultCode) {
                NormalPromptDialogFragment.RESPONSE_POSITIVE -> {
                    AppBusinessHelper.openWebPage(
                        this,
                        GlobalConfigStore.instance.getApplicationUrl(),
                        getString(StringResources.dialog_supplementary_certification_information_title),
                        ""
                    )
                }
            }
        }
        // The timestamp is saved right after the dialog is requested, so the day counts as
        // reminded whatever the user chooses.
        DriverDeviceCache.instance.setRemindJpResidenceCardTimestamp(System.currentTimeMillis())
    }

    /**
     * 检测是否授权通知权限
     */
    private fun requestNotificationPermission() {
        // From Android 13, POST_NOTIFICATIONS is a runtime permission; the prompt appears only if
        // the request is refused and notifications are still disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            RxPermissions(this)
                .request(Manifest.permission.POST_NOTIFICATIONS)
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))) // 指定订阅关系必须在页面销毁时自动解除
                .subscribe { isCheckSuccess ->
                    if (!isCheckSuccess
                        && !NotificationManagerCompat.from(this)
                            .areNotificationsEnabled()
                    ) {
                        showNotificationDialog()
                    }
                }
        } else {
            // Before Android 13 there is no runtime request, so only the app's enabled state
            // decides.
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                showNotificationDialog()
            }
        }
    }

    /**
     * Does nothing when no callback was stored; the field keeps its value after unregistering.
     */
    private fun unregisterNetworkCallbackForAndroidN() {
        (application.getSystemService(CONNECTIVITY_SERVICE) as? ConnectivityManager)
            ?.let { cm ->
                networkReceiver?.let { callback ->
                    cm.unregisterNetworkCallback(callback)
                }
            }
    }

    /**
     * 上报推送token
     */
    private fun saveToken() {
        // Nothing is uploaded when the session has no token.
        UserSession.getToken()?.let {
            PushTokenUploader.upload(it.userPushToken)
        }
    }

    override fun onPreDestroy() {
        // Teardown order: base hook, network callback, the polling service (stopped through the
        // app context), then the forever observer added in bindLiveData.
        super.onPreDestroy()
        unregisterNetworkCallbackForAndroidN()
        ServiceLauncher.stopServiceCompat(
            AppHelper.getAppContext(),
            DeliveryPollingService::class.java
        )
        AppEventBus.getInstance()
            .with("key_notify_forced_offline", String::class.java)
            .removeObserver(offlineNotify)
    }

    companion object
}
