/*
 * Hosts the home page's bottom tab bar and swaps one content fragment per tab in and out of a
 * single container. It also keeps the rider's online state in sync from three sources:
 * online/offline replies, home index results from the view model, and home index results posted on
 * the event bus by the polling service. Each state is saved to UserConfigPrefs and broadcast on
 * AppEventBus. After going offline, it requests the profile and shows a one-time summary dialog
 * with the day's completed order count. It also shows the message badge count that arrives through
 * the view model.
 */
package com.jalrebex.waimai.staffnew.ui.home.main

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.common.service.DeliveryPollingService
import com.jalrebex.waimai.staffnew.common.tool.ServiceLauncher
import com.jalrebex.waimai.staffnew.ui.home.heatmap.dialog.entity.OnAndOfflineDialogViewParams
import com.jalrebex.waimai.staffnew.ui.home.main.entity.DeliveryHomeIndexBean
import com.jalrebex.waimai.staffnew.ui.home.main.entity.OnlineOfflineResponseBean
import com.jalrebex.waimai.staffnew.ui.home.main.helper.BottomBarHelper
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.fragment.base.BaseAnalyticsFragment
import com.valdavel.framework.common.entity.PersonCenterNewBean
import app.camera.AppHelper
import app.common.AppEventBus
import app.res.LayoutIds
import app.res.ViewIds
import app.tracking.UserConfigPrefs
import app.tracking.UserSession

/**
 * 首页容器
 *
 * 底部栏四个tab（0 订单、1 消息、2 排班、3 统计）切换内容Fragment，
 * 负责上下线切换、首页index同步在线状态及消息tab角标。
 */
@Route(path = "/app/ui/home/main/HomeContainerFragment")
class HomeContainerFragment : BaseAnalyticsFragment<BaseViewParams, HomeFragmentViewModel>() {

    /**
     * This is created on first use. navModels below is built from it, and lazy ensures the helper
     * exists before that happens.
     */
    private val bottomBarHelper by lazy { BottomBarHelper() }

    /**
     * The models are keyed by tab index and read through get, keyAt and valueAt. A model's
     * contentFragment is filled the first time its tab is selected.
     */
    private val navModels by lazy { bottomBarHelper.createNavModels() }

    /** 当前选中的tab，-1 表示还未选中 */
    private var selectedIndex = -1

    /** 下线时返回的今日完成单数，个人信息返回后在下线弹窗中展示 */
    private var todayCompleteNum = 0

    override fun getContentViewResId(): Int = LayoutIds.fragment_home_new

    override fun getViewModelClass(): Class<HomeFragmentViewModel> = HomeFragmentViewModel::class.java

    // Shares its host HomeActivity's code, so the pages it opens report back under the home page.
    override fun getViewCode(): Int = 20043

    override fun getScreenName(): String = "首页"

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(
            ViewIds.cl_home_nav_tab_home,
            ViewIds.cl_home_nav_tab_message,
            ViewIds.cl_home_nav_tab_plan,
            ViewIds.cl_home_nav_tab_statistics
        )
    }

    /**
     * Without network, the same observers, tab selection and requests are set up as in bindData.
     */
    override fun bindData4NoNet(argsBundle: Bundle) = bindData(argsBundle)

    override fun bindData(argsBundle: Bundle) {
        // Both replies of an online-status request carry the state the server settled on.
        viewModel.onlineResponseLiveData.observe(this) { onOnlineStatusResult(it) }
        viewModel.onlineStatusLiveData.observe(this) { onOnlineStatusResult(it) }
        viewModel.deliveryHomeLiveData.observe(this) { onHomeIndex(it) }
        viewModel.personCenterLiveData.observe(this) {
            // The session keeps the profile for the home's parts (the Orders page's scan button among them)
            UserSession.setPersonCenterInfo(it)
            AppEventBus.getInstance().post("key_update_driver_business_type")
            // Every profile reply passes through here, including the one requested at startup.
            // showOfflineSummary returns at once unless an offline reply has armed the dialog
            // flag.
            showOfflineSummary(it)
        }
        viewModel.pendingCountLiveData.observe(this) { updateMessageCount(it) }
        // The polling task posts every home index it loads while online.
        AppEventBus.getInstance().with("key_receive_index_data", DeliveryHomeIndexBean::class.java)
            .observe(this) { onHomeIndex(it) }
        // Any post on this key, whatever its payload, triggers a fresh index request.
        AppEventBus.getInstance().observe<Any?>("key_refresh_home_index", this) {
            viewModel.requestDeliveryIndexWithLocation()
        }
        AppEventBus.getInstance().with("key_update_chat_message_count", Int::class.java)
            .observe(this) { viewModel.pendingCount = it }
        // selectedIndex starts at -1, so this first call always passes the same-index check and
        // builds tab 0.
        selectTab(0)
        startPollingService()
        viewModel.requestDeliveryIndexWithLocation()
        viewModel.requestPersonCenter()
    }

    override fun onViewClick(view: View?) {
        // A null view or an id outside these four falls through every branch and does nothing.
        when (view?.id) {
            ViewIds.cl_home_nav_tab_home -> selectTab(0)
            ViewIds.cl_home_nav_tab_message -> selectTab(1)
            ViewIds.cl_home_nav_tab_plan -> selectTab(2)
            ViewIds.cl_home_nav_tab_statistics -> selectTab(3)
        }
    }

    /**
     * 切换底部tab：首次选中时创建对应Fragment，其余已创建的隐藏
     */
    fun selectTab(index: Int) {
        // An index with no model, such as 4, returns before anything changes. The same-index check
        // comes next, so tapping the current tab again commits no transaction.
        val navModel = navModels.get(index) ?: return
        if (index == selectedIndex) return
        val transaction = obtainFragmentManager().beginTransaction()
        // This hides every tab fragment created so far, including the current one. The chosen
        // fragment is then shown again or added in the same transaction.
        for (i in 0 until navModels.size()) {
            navModels.valueAt(i).contentFragment?.let { transaction.hide(it) }
        }
        val contentFragment = navModel.contentFragment
        if (contentFragment == null) {
            // The helper never stores what it creates, so the model keeps it here for reuse.
            bottomBarHelper.createNavFragment(this, index, navModel)?.let { fragment ->
                navModel.contentFragment = fragment
                transaction.add(ViewIds.fl_main, fragment)
            }
        } else {
            transaction.show(contentFragment)
        }
        // commitAllowingStateLoss lets the switch go through even after the host's state has been
        // saved, where a plain commit would throw.
        transaction.commitAllowingStateLoss()
        // This must be set before updateNavBar runs, because updateNavBar compares each key
        // against it.
        selectedIndex = index
        updateNavBar()
    }

    /**
     * 上下线切换：离线时经协议与上线检查后上线，在线时下线
     */
    fun reloadHome() {
        viewModel.checkDriverStatus(this)
    }

    /**
     * 首页轮询（定位上报、首页index等）未运行时启动，登录后直接进入首页时由这里拉起
     */
    private fun startPollingService() {
        // The check comes first so that a polling service that is already running is not started a
        // second time.
        if (!viewModel.isServiceRunning(AppHelper.getAppContext(), DeliveryPollingService::class.java)) {
            ServiceLauncher.startServiceCompat(AppHelper.getAppContext(), DeliveryPollingService::class.java)
        }
    }

    private fun updateNavBar() {
        for (i in 0 until navModels.size()) {
            val navModel = navModels.valueAt(i)
            // While selectedIndex is -1 no key matches, so every tab would show its unselected
            // icon.
            val selected = navModels.keyAt(i) == selectedIndex
            findView<ImageView>(navModel.viewIdResIcon)?.setImageResource(
                if (selected) navModel.viewResIconAfterSelected else navModel.viewResIconBeforeSelected
            )
            findView<TextView>(navModel.viewIdResText)?.isSelected = selected
        }
    }

    private fun onOnlineStatusResult(bean: OnlineOfflineResponseBean) {
        applyOnlineStatus(bean.isOnline)
        // Only an isOnline of 0 arms the summary. Any other value just updates the saved state.
        if (bean.isOnline == 0) {
            // 下线后拉取个人信息，展示今日完成单数
            todayCompleteNum = bean.todayCompleteNum
            // The flag is armed before the request so that the reply's observer finds it set;
            // showOfflineSummary then clears it.
            viewModel.dialogEnabled = true
            viewModel.requestPersonCenter()
        }
    }

    /**
     * A failed index request posts its bean too; only a successful one updates the online state.
     */
    private fun onHomeIndex(bean: DeliveryHomeIndexBean) {
        if (!bean.isLogicOk) return
        applyOnlineStatus(bean.isOnline)
        // The index's msgNum is stored on the view model as orderCount.
        viewModel.orderCount = bean.msgNum
    }

    /**
     * 保存在线状态并通知订单页；状态变化时订单页回到第一个tab
     */
    private fun applyOnlineStatus(isOnline: Int) {
        val prefs = UserConfigPrefs.getInstance()
        // Example: the saved value is 0 and the new value is 1, so the value is saved and the
        // order page is told once. A second 1 skips this block, but key_delivery_online is still
        // set to true below.
        if (prefs.modeType != isOnline) {
            prefs.modeType = isOnline
            AppEventBus.getInstance().post("key_online_switch_home_order_page")
        }
        // This is set on every call. Only 1 maps to true; 0 or any other value gives false.
        AppEventBus.getInstance().with("key_delivery_online", Boolean::class.java).value = isOnline == 1
    }

    /**
     * 下线弹窗：只在本次下线请求过个人信息后展示一次
     */
    private fun showOfflineSummary(bean: PersonCenterNewBean) {
        if (!viewModel.dialogEnabled) return
        // The flag is cleared before the dialog is shown, so a later profile reply does not show
        // it again until the next offline reply re-arms it.
        viewModel.dialogEnabled = false
        navi.showDialogWithParams(
            "/app/ui/home/heatmap/dialog/OnAndOfflineDialogFragment",
            OnAndOfflineDialogViewParams(bean.personName, bean.userPic, todayCompleteNum)
        )
    }

    private fun updateMessageCount(count: Int) {
        val countView = findView<TextView>(ViewIds.tv_msg_count) ?: return
        // Example: a count of 3 shows "3", while 0 or a negative count hides the badge. The text
        // is still set in both cases.
        countView.visibility = if (count > 0) View.VISIBLE else View.GONE
        countView.text = count.toString()
    }
}
