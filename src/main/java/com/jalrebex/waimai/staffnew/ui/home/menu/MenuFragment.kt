/*
 * Drives a personal menu screen. bindData and onResume request data from MenuViewModel, and two
 * LiveData observers receive the results: person-center data and menu-center info. The bind
 * helpers map each field of the menu info onto the visibility, text and click targets of the
 * included option and person layouts. Menu info is re-requested on every onResume, so each bind
 * helper must be safe to run again on the same views. Several click handlers read the latest
 * centerInfoLiveData value, so what they do depends on whether menu info has arrived yet.
 */
package com.jalrebex.waimai.staffnew.ui.home.menu

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.UrlParamUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.common.tool.SpanTextUtils
import com.jalrebex.waimai.staffnew.ui.account.bank.main.entity.BankInfoViewParams
import com.jalrebex.waimai.staffnew.ui.account.bill.apply.entity.BillApplyViewParams
import com.jalrebex.waimai.staffnew.ui.home.menu.adapter.MenuBannerAdapter
import com.jalrebex.waimai.staffnew.ui.home.menu.adapter.MenuInviteModuleAdapter
import com.jalrebex.waimai.staffnew.ui.home.menu.entity.LeftMenuViewParams
import com.jalrebex.waimai.staffnew.ui.home.menu.entity.MenuCenterInfoBean
import com.jalrebex.waimai.staffnew.ui.home.menu.entity.MenuInviteModel
import com.jalrebex.waimai.staffnew.ui.order.statistics.HistoryOrderStatisticsViewParams
import com.jalrebex.waimai.staffnew.ui.other.equipment.main.entity.ApplyEquipmentMainViewParams
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.valdavel.framework.base.entity.params.DefaultViewParams
import com.valdavel.framework.base.fragment.base.BaseAnalyticsFragment
import com.valdavel.framework.common.entity.PersonCenterNewBean
import com.valdavel.framework.common.webview.entity.WebViewViewParams
import com.youth.banner.indicator.RoundLinesIndicator
import com.youth.banner.listener.OnPageChangeListener
import app.analytics.AnalyticsTracker
import app.common.AppEventBus
import app.image.DefaultManagerProvider
import app.res.ColorRes2
import app.res.DrawableIds
import app.res.StringResources
import app.res.ViewIds
import app.tracking.UserSession

@Route(path = "/app/ui/home/menu/MenuFragment")
class MenuFragment : BaseAnalyticsFragment<LeftMenuViewParams, MenuViewModel>() {
    /**
     * Created lazily so that initAdapter and bindInviteModule share one instance: the first
     * attaches it to the list, the second replaces its data.
     */
    private val mInviteAdapter: MenuInviteModuleAdapter by lazy { MenuInviteModuleAdapter() }

    companion object {}

    override fun getViewModelClass(): Class<MenuViewModel> = MenuViewModel::class.java

    override fun createContentView(): ConstraintLayout = binding.root

    /**
     * The observers are tied to this fragment's lifecycle and attached before requestPersonCenter.
     * Only person data is requested here; menu info is requested in onResume.
     */
    override fun bindData(argsBundle: Bundle) {
        viewModel.personCenterLiveData.observe(this, ::processPersonData)
        viewModel.centerInfoLiveData.observe(this, ::processMenuInfo)

        viewModel.requestPersonCenter()
    }

    override fun initAdapter(argsBundle: Bundle) {
        binding.includeMenuOption.rvInvite.let { rv ->
            rv.layoutManager = LinearLayoutManager(activityCtx, LinearLayoutManager.HORIZONTAL, false)
            rv.adapter = mInviteAdapter.apply {
                // Reads data[position] and casts it to MenuInviteModel, so it relies on
                // bindInviteModule having filled the adapter with items of that type.
                setOnItemClickListener { _, _, position ->
                    val item = data[position] as MenuInviteModel

                    AppBusinessHelper.openWebPageUrl(this@MenuFragment, item.inviteUrl)
                }
            }
        }
    }

    override fun initListener(argsBundle: Bundle) {
        // Each of these ids has a matching branch in onViewClick. Some other entries, such as the
        // W-9 and station rows, get their listeners inside the bind helpers instead.
        setOnClickListener(
            ViewIds.tv_my_activity,
            ViewIds.tv_earning,
            ViewIds.cl_bank_info,
            ViewIds.tv_advance_payment,
            ViewIds.tv_history_order,
            ViewIds.tv_feedback,
            ViewIds.tv_privacy_policy,
            ViewIds.include_menu_person,
            ViewIds.tv_bill_application,
            ViewIds.tv_seattle_daily_bill,
            ViewIds.tv_equipment_manager,
            ViewIds.cl_uk_tax_info,
            ViewIds.tv_map_note
        )

        // The toolbar may be absent, in which case nothing here runs. The right view is turned
        // into a visible settings button. In both listeners the tracking call runs after
        // navigation.
        toolbarExt?.apply {
            leftView?.setOnClickListener {
                navi.back()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            getRightView<TextView>()?.setText(R.string.setting)
            ViewUtils.setVisible(rightView)
            rightView?.setOnClickListener {
                navi.navigate("/app/ui/other/setting/main/SettingActivity")
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        registerUserInfoListener()
    }

    private fun registerUserInfoListener() {
        // The Int? payload is ignored. Any post on this key reloads the avatar and nickname from
        // UserSession, while this fragment's lifecycle allows it.
        AppEventBus.getInstance().observe("key_update_user_info", this) { _: Int? ->
            loadPersonAvatar()
        }
    }

    /**
     * loadPersonAvatar runs here with whatever UserSession already holds, so the header is filled
     * before any network response. processPersonData refreshes it later.
     */
    override fun initView(argsBundle: Bundle) {
        val privacy = AppBusinessHelper.getString(StringResources.menu_driver_protocol)

        binding.includeMenuOption.tvPrivacyPolicy.text = privacy

        loadPersonAvatar()
        bindOptionalEntrance()
    }

    override fun onResume() {
        super.onResume()
        // Menu info is fetched again each time the screen resumes. The banner only restarts if its
        // container is visible, which bindDriverCenterBanner sets only when the last menu info had
        // banner items. onPause stops it again.
        viewModel.requestMenuCenterInfo()

        binding.includeMenuOption.run {
            if (clActivityBanner.visibility == View.VISIBLE) {
                bannerView.start()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.includeMenuOption.bannerView.stop()
    }

    override fun getViewCode(): Int = 20037

    override fun getScreenName(): String = "个人中心页"

    /**
     * A null view or an id without a branch falls through with no action.
     */
    override fun onViewClick(view: View?) {
        when (view?.id) {

            ViewIds.include_menu_person -> {
                navi.navigate("/app/ui/account/main/PersonCenterActivity")
            }

            ViewIds.tv_my_activity -> {
                openMenuWebView()
            }
            ViewIds.tv_earning -> {
                navi.navigate("/app/ui/earning/total/TotalEarningActivity")
            }
            ViewIds.cl_bank_info -> {
                openBankInfo()
            }
            ViewIds.cl_uk_tax_info -> {
                openUkTaxInfo()
            }
            ViewIds.tv_bill_application -> {
                openBillApply()
            }
            ViewIds.tv_advance_payment -> {
                navi.navigate("/app/ui/other/advancepayment/main/AdvancePaymentActivity")
            }
            ViewIds.tv_history_order -> {
                openHistoryOrders()
            }
            ViewIds.tv_feedback -> {
                openH5Page()
            }
            ViewIds.tv_privacy_policy -> {
                navi.navigate("/app/ui/account/privacy/agreementlist/DriverAgreementListActivity")
            }
            ViewIds.tv_seattle_daily_bill -> {
                navi.navigate("/app/ui/order/bill/seattle/incomedesc/SeattleIncomeExplanationActivity")
            }
            // Sends fresh default params and tracks an event with no extra properties.
            ViewIds.tv_equipment_manager -> {
                navi.navigate("/app/ui/other/equipment/main/ApplyEquipmentMainActivity",
                    ApplyEquipmentMainViewParams())

                // 埋点
                AnalyticsTracker.getInstance().track("delivery_person_equipment_manager_entrance_click") { }
            }
            // Unlike the equipment entry, this tracking event carries source = 1.
            ViewIds.tv_map_note -> {
                navi.navigate("/app/ui/other/mapnote/main/MapNoteMainActivity", DefaultViewParams())

                // 埋点
                AnalyticsTracker.getInstance().track("delivery_map_note_entrance") {
                    it.put("source", 1)
                }
            }
        }
    }

    /**
     * The URL comes from the primary config value. If it has a non-empty title query parameter,
     * that becomes the page title; otherwise WebViewViewParams keeps its own title. The entry that
     * calls this is only made visible when hasMenuConfigValue() is true.
     */
    private fun openMenuWebView() {
        val url = viewModel.getPrimaryConfigValue()
        val params = WebViewViewParams(url).also {
            val title = UrlParamUtils.getQueryParam(url, "title")
            if (StringUtils.isNotEmpty(title)) {
                it.title = title
            }
        }
        navi.navigate("/app/ui/other/webview/WebViewActivity", params)
    }

    /**
     * There are three outcomes. With no menu info loaded, it opens BankInfoActivity with (0,
     * false). When needBankInfo is 1, it opens BankInfoActivity with (0, true). For any other
     * value it opens the card list.
     */
    private fun openBankInfo() {
        val info = viewModel.centerInfoLiveData.value
        if (info != null) {
            if (info.needBankInfo == 1) {
                //Go ADD
                navi.navigate("/app/ui/account/bank/main/BankInfoActivity",
                    BankInfoViewParams(0, true))
            } else {
                navi.navigate("/app/ui/account/bank/card/BankCardListActivity")
            }
        } else {
            //Default config
            navi.navigate("/app/ui/account/bank/main/BankInfoActivity",
                BankInfoViewParams(0, false))
        }
    }

    /**
     * Does nothing if menu info is not loaded yet or taxInfoUrl has no content.
     */
    private fun openUkTaxInfo() {
        viewModel.centerInfoLiveData.value?.run {
            if (StringUtils.hasContent(ukTaxInfoButtonResp?.taxInfoUrl)) {
                AppBusinessHelper.openWebPageUrl(this@MenuFragment,
                    ukTaxInfoButtonResp?.taxInfoUrl)
            }
        }
    }

    private fun openBillApply() {
        // This is a silent no-op if either the menu info or driverInvoiceConfig is null. Inside
        // the nested run blocks, invoiceButton and needBankInfo resolve against the innermost
        // receiver that declares them: driverInvoiceConfig first, then the menu info.
        viewModel.centerInfoLiveData.value?.run {
            driverInvoiceConfig?.run {
                navi.navigate("/app/ui/account/bill/apply/BillApplyActivity",
                    BillApplyViewParams(invoiceButton, needBankInfo))
            }
        }
    }

    private fun openHistoryOrders() {
        // Without the passed status stored in UserSession, the statistics screen is not opened and
        // a fail_pass message is shown instead.
        if (UserSession.loadIsPassed()) {
            navi.navigate(
                "/app/ui/order/statistics/HistoryOrderStatisticsActivity",
                HistoryOrderStatisticsViewParams(1)
            )
        } else {
            msgBox.showMsg(StringResources.fail_pass)
        }
    }

    /**
     * Same pattern as openMenuWebView, but it uses the secondary config value and checks the title
     * with hasContent.
     */
    private fun openH5Page() {
        val url = viewModel.getSecondaryConfigValue()
        val params = WebViewViewParams(url).also {
            val title = UrlParamUtils.getQueryParam(url, "title")
            if (StringUtils.hasContent(title)) {
                it.title = title
            }
        }
        navi.navigate("/app/ui/other/webview/WebViewActivity", params)
    }

    /**
     * The bank row is shown only when viewParams reports certification passed. Its description
     * appears only when needBankInfo is 1, the same flag openBankInfo uses to choose the add
     * screen.
     */
    private fun updateBankInfoVisibility(info: MenuCenterInfoBean) {
        if (viewParams.isCertificationPass()) {
            ViewUtils.setVisibleOrGone(info.needBankInfo == 1, binding.includeMenuOption.tvBankInfoDesc)
            ViewUtils.setVisible(binding.includeMenuOption.clBankInfo)
        } else {
            ViewUtils.setGone(binding.includeMenuOption.clBankInfo)
        }
    }

    /**
     * Each helper reads only the given info and sets both shown and hidden states, so a later
     * response fully replaces what an earlier one displayed.
     */
    private fun processMenuInfo(info: MenuCenterInfoBean) {
        bindStarRating(info)
        bindEarningsOptions(info)
        bindInviteModule(info)
        bindDriverCenterBanner(info)
        bindTaxInfo(info)
        bindUkTaxInfo(info)
        bindStationButton(info)
        bindEquipmentButton(info)
        bindNoteEntrance(info)
    }

    /**
     * The info must be stored in UserSession before loadPersonAvatar, because that method reads
     * from the session and not from this argument. The event is posted afterwards without a
     * payload.
     */
    private fun processPersonData(info: PersonCenterNewBean) {
        UserSession.setPersonCenterInfo(info)
        loadPersonAvatar()

        AppEventBus.getInstance().post("key_update_driver_business_type")
    }

    /**
     * Runs on every menu info response, building a new adapter each time. Before any page change,
     * the first item is reported as exposed; after that, each selected page is reported.
     */
    private fun bindDriverCenterBanner(info: MenuCenterInfoBean) {
        if (ListUtils.hasElements(info.driverCenterList)) {
            val adapter = MenuBannerAdapter(info.driverCenterList)
            adapter.setOnBannerListener { bean, _ ->
                // 埋点
                viewModel.onBannerClick(bean)

                AppBusinessHelper.openWebPageUrl(this@MenuFragment, bean.linked)
            }
            binding.includeMenuOption.bannerView.apply {
                addBannerLifecycleObserver(this@MenuFragment)
                setAdapter(adapter)
                isAutoLoop(true)
                setIndicator(RoundLinesIndicator(activityCtx), true)
                setIndicatorNormalColorRes(ColorRes2.color_white)
                setIndicatorSelectedColorRes(ColorRes2.c_3B3B4D)
                setIndicatorWidth(DensityUtils.dpToPx(8F), DensityUtils.dpToPx(8F))
                setIndicatorHeight(DensityUtils.dpToPx(3F))
                // Guards getData(0) for an adapter that has no real items.
                if (adapter.realCount != 0) {
                    viewModel.onBannerExposed(adapter.getData(0))
                }
                addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {}

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int,
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        // 解决 IndexOutOfBoundsException
                        if (position >= adapter.realCount) return
                        viewModel.onBannerExposed(adapter.getData(position))
                    }
                })
            }
            ViewUtils.setVisible(binding.includeMenuOption.clActivityBanner)
        } else {
            // With no banner items, the loop is stopped and the container is hidden. The hidden
            // container also keeps onResume from restarting the banner.
            binding.includeMenuOption.run {
                bannerView.stop()
                ViewUtils.setGone(clActivityBanner)
            }
        }
        binding.includeMenuOption.bannerView.addBannerLifecycleObserver(this)
    }

    private fun bindStarRating(info: MenuCenterInfoBean) {
        // The equipment icon is shown only when grantEquip is 1.
        binding.includeMenuPerson.tvDriverStar.text = "${info.star}"
        ViewUtils.setVisibleOrGone(info.grantEquip == 1, binding.includeMenuPerson.ivDriverEquip)
    }

    private fun bindStationButton(info: MenuCenterInfoBean) {
        binding.includeMenuOption.tvDriverStation.apply {
            // The listener is rebound on each response, so a click uses the station URL from the
            // latest info. The row is shown only when driverStationSetting is 1.
            setOnClickListener {
                AppBusinessHelper.openWebPageUrl(this@MenuFragment,
                    info.stationButton?.driverStationUrl)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            ViewUtils.setVisibleOrGone(info.stationButton?.driverStationSetting == 1,
                binding.includeMenuOption.tvDriverStation)
        }
    }

    private fun bindEquipmentButton(info: MenuCenterInfoBean) {
        // A null equipmentButton compares as not equal to 1, so the entry is hidden.
        val isShowEquipment = info.equipmentButton?.showEquipment  == 1

        binding.run {
            if (isShowEquipment) {
                ViewUtils.setVisible(includeMenuOption.tvEquipmentManager)
            } else {
                ViewUtils.setGone(includeMenuOption.tvEquipmentManager)
            }
        }
    }

    private fun bindInviteModule(info: MenuCenterInfoBean) {
        // The container follows the adapter's data after setList, so an empty list hides the whole
        // invite section.
        val inviteList = viewModel.buildInviteList(info)
        mInviteAdapter.setList(inviteList)
        ViewUtils.setVisibleOrGone(ListUtils.hasElements(mInviteAdapter.data), binding.includeMenuOption.clInvite)
    }

    private fun bindNoteEntrance(info: MenuCenterInfoBean) {
        // A null or any other value than 1 hides the entry.
        val isEnable: Boolean = info.enableNoteEntrance == 1
        // 设置可见性
        binding.includeMenuOption.apply {
            ViewUtils.setVisibleOrGone(isEnable, tvMapNote)
        }
    }

    private fun bindEarningsOptions(info: MenuCenterInfoBean) {
        // Each switch works the same way: the value 1 shows its entry, and any other value or null
        // hides it. A null driverInvoiceConfig hides the bill application entry.
        ViewUtils.setVisibleOrGone(info.earningsSwitch == 1, binding.includeMenuOption.tvEarning)
        ViewUtils.setVisibleOrGone(info.insteadOnOff == 1, binding.includeMenuOption.tvAdvancePayment)
        updateBankInfoVisibility(info)
        ViewUtils.setVisibleOrGone(
            info.driverInvoiceConfig?.isShowButton() == 1, binding.includeMenuOption.tvBillApplication)
        ViewUtils.setVisibleOrGone(
            info.seattleDailyBillSwitch == 1, binding.includeMenuOption.tvSeattleDailyBill)
    }

    private fun bindUkTaxInfo(info: MenuCenterInfoBean) {
        val ukTaxInfo = info.ukTaxInfoButtonResp

        // The null-safe comparison with 1 also smart-casts ukTaxInfo to non-null inside this
        // branch. The description line is hidden when buttonTitle has no content.
        if (ukTaxInfo?.showStatus == 1) {
            ViewUtils.setVisible(binding.includeMenuOption.clUkTaxInfo)
            binding.includeMenuOption.tvUkTaxInfo.text =
                ukTaxInfo.buttonName
            binding.includeMenuOption.tvUkTaxDesc.text =
                ukTaxInfo.buttonTitle
            ViewUtils.setVisibleOrGone(StringUtils.hasContent(ukTaxInfo.buttonTitle),
                binding.includeMenuOption.tvUkTaxDesc)
        } else {
            ViewUtils.setGone(binding.includeMenuOption.clUkTaxInfo)
        }
    }

    private fun bindTaxInfo(info: MenuCenterInfoBean) {
        // Titles without content fall back to "", so older text does not linger. The click
        // listener is set whether or not the row is visible, and it opens taxUrl from this info.
        binding.includeMenuOption.tvW9Info.text =
            if (StringUtils.hasContent(info.taxButtonTitle)) info.taxButtonTitle else ""
        binding.includeMenuOption.tvW9Desc.text =
            if (StringUtils.hasContent(info.taxButtonSecondTitle)) info.taxButtonSecondTitle else ""

        if (info.showTaxInfo == 1) {
            ViewUtils.setVisible(binding.includeMenuOption.clW9)
        } else {
            ViewUtils.setGone(binding.includeMenuOption.clW9)
        }

        binding.includeMenuOption.clW9.setOnClickListener {
            AppBusinessHelper.openWebPageUrl(this@MenuFragment,
                info.taxUrl)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun bindOptionalEntrance() {
        // This only ever shows the entry and never hides it, so when no config value is present
        // the layout's initial visibility decides.
        if (viewModel.hasMenuConfigValue()) {
            ViewUtils.setVisible(binding.includeMenuOption.tvMyActivity)
        }
    }

    private fun loadPersonAvatar() {
        // The avatar uses a placeholder and a circle crop. The nickname is followed by two spaces
        // and then the arrow icon, so a null name becomes just the two spaces plus the icon.
        val info = UserSession.getPersonCenterInfo()

        DefaultManagerProvider.getInstance().forFragment(this)
            .load(info.userPic)
            .placeholder(DrawableIds.ic_default_avatar)
            .transform(CircleCrop())
            .into(binding.includeMenuPerson.ivAvatar)

        // 添加小图标
        val drawable = ContextCompat.getDrawable(activityCtx, DrawableIds.ic_menu_nick_name_arrow)
        val textView = binding.includeMenuPerson.tvNickName
        textView.text = SpanTextUtils.buildTextWithIcon(textView, "${info.personName ?: ""}  ",
            drawable, 0.5f)
    }
}
