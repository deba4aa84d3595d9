/*
 * Runs the account-registration form: it fetches the form options with the access token, fills six
 * selectable lists and hides any section that comes back empty. Each selection click updates its
 * adapter and re-runs validate(), so the commit button is enabled only while every visible list
 * has a selection. On commit, the selections are gathered into a DriverBasicInfoRequestParams and
 * saved. Success shows a message, reloads global config and then navigates to the start route with
 * the result. Separately, page scrolling cross-fades the big header with the toolbar title and
 * hides the keyboard.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.info

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.StringResources
import app.res.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.DecimalUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.KeyboardUtils
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.CoordinateConverter
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.account.register.info.adapter.DeliverySourceAdapter
import com.jalrebex.waimai.staffnew.ui.account.register.info.adapter.DeliveryToolAdapter
import com.jalrebex.waimai.staffnew.ui.account.register.info.adapter.RegisterCommonOptionAdapter
import com.jalrebex.waimai.staffnew.ui.account.register.info.adapter.RegisterNormalInfoAdapter
import com.jalrebex.waimai.staffnew.ui.account.register.info.entity.CreateAccountInfoViewParams
import com.jalrebex.waimai.staffnew.ui.account.register.info.entity.DriverBasicInfoRequestParams
import com.jalrebex.waimai.staffnew.ui.account.register.info.entity.bean.CreateAccountDataBean
import com.jalrebex.waimai.staffnew.ui.account.register.info.entity.bean.SaveRegisterInfoBean
import com.jalrebex.waimai.staffnew.ui.account.register.info.entity.bean.SourceBean
import com.jalrebex.waimai.staffnew.ui.account.register.info.entity.bean.SourceSubBean
import com.jalrebex.waimai.staffnew.ui.account.register.info.entity.model.DeliverySourceSubModel
import com.jalrebex.waimai.staffnew.widget.decoration.LinearLayoutMarginDecoration
import com.valdavel.framework.base.BaseApplication
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.common.config.country.CountryConfig

@Route(path = "/app/ui/account/register/info/CreateAccountInfoActivity")
class CreateAccountInfoActivity :
    BaseAnalyticsActivity<CreateAccountInfoViewParams, CreateAccountInfoViewModel>() {

    // 滚动距离
    private var scrollOffset = 0

    // 配送工具Adapter.
    private val deliveryToolAdapter by lazy { DeliveryToolAdapter() }

    // 信息来源Adapter
    private val deliverySourceAdapter by lazy { DeliverySourceAdapter() }

    // 配送经验Adapter.
    private val registerNormalInfoAdapter by lazy { RegisterNormalInfoAdapter() }

    // 工作日期Adapter.
    private val workdayAdapter by lazy { RegisterCommonOptionAdapter() }

    // 工作小时Adapter.
    private val hourAdapter by lazy { RegisterCommonOptionAdapter() }

    // 工作时间Adapter.
    private val workTimeAdapter by lazy { RegisterCommonOptionAdapter(true) }

    // 来源explain监听.
    private var sourceRemarkWatcher: TextWatcher? = null

    override fun bindData(argsBundle: Bundle) {
        // The LiveData result feeds processFillInData, which is the only place the adapters
        // receive their lists.
        viewModel.fetchCreateAccountData(viewParams.tokenInfoBean.accessToken)
            .observe(this@CreateAccountInfoActivity) {
                processFillInData(it)
            }
    }

    /**
     * Fixed name for this page in analytics.
     */
    override fun getScreenName(): String = "创建账号页"

    override fun getViewCode(): Int = 20090

    /**
     * Registers click handling for all six lists; the work-day, hour and work-time lists also get
     * their layout managers here, while the other three are laid out in initView.
     */
    override fun initAdapter(argsBundle: Bundle) = with(this) {
        setupDeliveryToolListener()
        setupSourceListener()
        setupNormalInfoListener()
        setupWorkdayList()
        setupHourList()
        setupWorkTimeList()
    }

    /**
     * 初始化监听.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initListener(argsBundle: Bundle) {
        // Only tvCommit is routed to onViewClick; its enabled state is kept up to date by
        // refreshCommitButton.
        setClickListeners(binding.tvCommit)
        setupScrollListener()
        binding.etSourceRemark.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onSourceRemarkFocusChange(v, hasFocus)
        }
    }

    /**
     * 初始化视图.
     */
    override fun initView(argsBundle: Bundle) {
        // The welcome text varies with CountryConfig.isSpecialCountry; the scroll cross-fade later
        // changes its alpha.
        binding.tvCrateAccount.setText(
            if (CountryConfig.isSpecialCountry) StringResources.register_welcome_to_panda_delivery_au else StringResources.register_welcome_to_panda_delivery
        )
        setupDeliveryToolList()
        setupSourceList()
        setupDeliveryExperienceList()
    }

    /**
     * 处理返回事件.
     */
    override fun onBackPressed() {
        // Back does not return to a previous screen: it asks the application to exit, passing 0L.
        BaseApplication.getInstance().exitApp(0L)
    }

    /**
     * 处理点击事件.
     * @param view 当前点击的控件对象.
     */
    override fun onViewClick(view: View?) {
        // 提交.
        if (view?.id == ViewIds.tv_commit) {
            // Fields stay unset when their list has no selection; validate() normally blocks
            // commit in that case unless the list is empty and hidden.
            val requestParams = DriverBasicInfoRequestParams()
            deliveryToolAdapter.getSelectedTool()?.let {
                requestParams.vehicleType = it.deliveryTool.runType
            }
            // The chosen source is sent as an Int through CoordinateConverter.toInt; the free-text
            // remark is attached only when the user typed something into the model's
            // extraInputContent.
            deliverySourceAdapter.getSelectedItem()?.let { model ->
                requestParams.source =
                    CoordinateConverter.toInt(model.sourceSubBean.moduleRequestValue)
                if (StringUtils.isNotEmpty(model.extraInputContent)) {
                    requestParams.sourceRemark = model.extraInputContent
                }
            }
            registerNormalInfoAdapter.getSelectedModel()?.let { model ->
                requestParams.experience = model.type
            }
            // For work date and hour, only the first selected option's uniqueId is sent, as a
            // single value.
            if (ListUtils.hasElements(workdayAdapter.getSelectedOptions())) {
                requestParams.workDate =
                    workdayAdapter.getSelectedOptions()
                        .firstOrNull()?.uniqueId
            }
            if (ListUtils.hasElements(hourAdapter.getSelectedOptions())) {
                requestParams.workHour =
                    hourAdapter.getSelectedOptions()
                        .firstOrNull()?.uniqueId
            }
            // Work time sends every selected uniqueId as a list, in adapter order.
            if (ListUtils.hasElements(workTimeAdapter.getSelectedOptions())) {
                requestParams.workTime =
                    workTimeAdapter.getSelectedOptions().map { it.uniqueId }
            }
            viewModel.saveRegisterInfo(
                viewParams.tokenInfoBean.accessToken,
                requestParams
            )
                .observe(this) {
                    // Runs once the save LiveData emits; processLogin then waits for the global
                    // config before leaving the page.
                    processLogin(it)
                }
        }
    }

    /**
     * 这里设置ViewModel的类型.
     */
    override fun getViewModelClass(): Class<CreateAccountInfoViewModel> =
        CreateAccountInfoViewModel::class.java

    /**
     * 设置标题栏显示或隐藏.
     * @param argsBundle [Bundle].
     */
    override fun showTitleBar(
        argsBundle: Bundle
    ) {
        // The toolbar title starts fully transparent; applyTitleAlpha fades it in as the page
        // scrolls.
        toolbarExt?.getCenterView<TextView>()?.alpha = 0f
    }

    /**
     * 创建内容布局视图.
     * @return 内容布局的根视图对象.
     */
    override fun createContentView(): ConstraintLayout = binding.root

    /**
     * 配送经验Adapter事件监听.
     */
    private fun setupNormalInfoListener() {
        registerNormalInfoAdapter.setOnItemClickListener { _, _, position ->
            registerNormalInfoAdapter.selectItem(position)
            refreshCommitButton()
        }
    }

    /**
     * 初始化配送经验列表.
     */
    private fun setupDeliveryExperienceList() {
        binding.rvDeliveryExperience.apply {
            addItemDecoration(LinearLayoutMarginDecoration(4, 4, 4, 4, true))
            // Vertical scrolling is disabled and nested scrolling is turned off so that the
            // three-column grid lays out at full height inside nsvContent and moves with the page
            // instead of scrolling by itself.
            layoutManager = object : GridLayoutManager(this@CreateAccountInfoActivity, 3) {
                override fun canScrollVertically(): Boolean = false
            }
            isNestedScrollingEnabled = false
            adapter = registerNormalInfoAdapter
        }
    }

    /**
     * 配送工具Adapter事件监听.
     */
    private fun setupDeliveryToolListener() {
        deliveryToolAdapter.setOnItemClickListener { _, _, position ->
            deliveryToolAdapter.selectTool(position)
            refreshCommitButton()
        }
    }

    /**
     * 初始化配送工具列表.
     */
    private fun setupDeliveryToolList() {
        binding.rvDeliveryTools.apply {
            addItemDecoration(LinearLayoutMarginDecoration(4, 4, 0, 0, true))
            layoutManager =
                object : LinearLayoutManager(this@CreateAccountInfoActivity, LinearLayoutManager.HORIZONTAL, false) {
                    override fun canScrollVertically(): Boolean = false
                }
            isNestedScrollingEnabled = false
            adapter = deliveryToolAdapter
        }
    }

    /**
     * 初始化配送小时列表.
     */
    private fun setupHourList() {
        binding.rvHourInDay.apply {
            addItemDecoration(LinearLayoutMarginDecoration(4, 4, 4, 4, true))
            layoutManager = object : GridLayoutManager(this@CreateAccountInfoActivity, 3) {
                override fun canScrollVertically(): Boolean = false
            }
            isNestedScrollingEnabled = false
            adapter = hourAdapter
        }
        hourAdapter.setOnItemClickListener { _, _, position ->
            hourAdapter.toggleOption(position)
            refreshCommitButton()
        }
    }

    /**
     * 信息来源相关事件监听.
     */
    private fun setupSourceListener() {
        // Tapping a source selects it and rebinds the remark editor to the tapped model.
        deliverySourceAdapter.setOnItemClickListener { _, _, position ->
            deliverySourceAdapter.selectItem(position)
            val model = (deliverySourceAdapter.data[position] as DeliverySourceSubModel)
            // The remark box is shown only when the source asks for text (isShowText equals
            // VALUE_SHOW_TEXT) and the tapped model ends up selected; otherwise it is gone.
            ViewUtils.setVisibleOrGone(
                (model.sourceSubBean.isShowText == SourceSubBean.VALUE_SHOW_TEXT && model.isSelected),
                binding.etSourceRemark
            )
            binding.etSourceRemark.let {
                // The old watcher must come off before setText, because setText fires
                // onTextChanged; if it stayed attached, the new model's text would be written into
                // the previously tapped model.
                it.removeTextChangedListener(sourceRemarkWatcher)
                it.hint = model.sourceSubBean.sourceRemark
                // Restores what the user typed earlier for this source. For example, typing
                // "friend" under source A, tapping B and then tapping A again shows "friend"
                // again.
                it.setText(model.extraInputContent)
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Each edit is copied straight into the bound model, so onViewClick reads
                        // the remark from the adapter rather than from the EditText.
                        model.extraInputContent = (s ?: "").toString()
                    }

                    override fun afterTextChanged(s: Editable?) {}
                }.also {
                    // Stored so the next source click can remove exactly this instance.
                    sourceRemarkWatcher = it
                    binding.etSourceRemark.addTextChangedListener(it)
                }

            }
            refreshCommitButton()
        }
    }

    /**
     * 初始化信息来源列表.
     */
    private fun setupSourceList() {
        binding.rvSource.apply {
            addItemDecoration(LinearLayoutMarginDecoration(4, 4, 4, 4, true))
            layoutManager = object : GridLayoutManager(this@CreateAccountInfoActivity, 3) {
                override fun canScrollVertically(): Boolean = false
            }
            isNestedScrollingEnabled = false
            adapter = deliverySourceAdapter
        }
    }

    /**
     * 信息来源备注焦点变化监听.
     */
    private fun onSourceRemarkFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // Moves the cursor to the end of the existing remark when the field gains focus.
            binding.etSourceRemark.setSelection(binding.etSourceRemark.text.length)
        }
    }

    /**
     * 初始化工作时间列表.
     */
    private fun setupWorkTimeList() {
        binding.rvWorkTimePeriod.apply {
            addItemDecoration(LinearLayoutMarginDecoration(4, 4, 4, 4, true))
            layoutManager = object : GridLayoutManager(this@CreateAccountInfoActivity, 3) {
                override fun canScrollVertically(): Boolean = false
            }
            adapter = workTimeAdapter
            isNestedScrollingEnabled = false
        }
        workTimeAdapter.setOnItemClickListener { _, _, position ->
            workTimeAdapter.toggleOption(position)
            refreshCommitButton()
        }
    }

    /**
     * 初始化工作日期列表.
     */
    private fun setupWorkdayList() {
        binding.rvWorkdayInWeek.apply {
            addItemDecoration(LinearLayoutMarginDecoration(4, 4, 4, 4, true))
            layoutManager = object : GridLayoutManager(this@CreateAccountInfoActivity, 3) {
                override fun canScrollVertically(): Boolean = false
            }
            adapter = workdayAdapter
            isNestedScrollingEnabled = false
        }
        workdayAdapter.setOnItemClickListener { _, _, position ->
            workdayAdapter.toggleOption(position)
            refreshCommitButton()
        }
    }

    /**
     * 展示数据.
     */
    private fun processFillInData(createAccountDataBean: CreateAccountDataBean) = with(binding) {
        // The section title and the options come from the same response block, and a null block
        // gives an empty title.
        tvSelectDeliverTool.text = createAccountDataBean.runTypeResp?.title.orEmpty()
        deliveryToolAdapter.setList(
            viewModel.toDeliveryToolModels(
                createAccountDataBean.runTypeResp?.configDTO
            )
        )
        showSourceData(createAccountDataBean.sourceDriverResp)
        tvDeliveryExperience.text = createAccountDataBean.workExperienceResp?.title.orEmpty()
        registerNormalInfoAdapter.setList(
            viewModel.toNormalInfoModels(
                createAccountDataBean.workExperienceResp?.itemList
            )
        )
        // An empty section is hidden, and validate() skips lists with no data, so a missing
        // section never blocks commit.
        if (ListUtils.isEmpty(registerNormalInfoAdapter.data)) {
            ViewUtils.setGone(tvDeliveryExperience, rvDeliveryExperience)
        }
        tvWorkdayInWeek.text = createAccountDataBean.workDateResp?.title.orEmpty()
        workdayAdapter.setList(
            viewModel.toCommonOptionModels(
                createAccountDataBean.workDateResp?.itemList
            )
        )
        if (ListUtils.isEmpty(workdayAdapter.data)) {
            ViewUtils.setGone(tvWorkdayInWeek, rvWorkdayInWeek)
        }
        tvHourInDay.text = createAccountDataBean.workHourResp?.title.orEmpty()
        hourAdapter.setList(
            viewModel.toCommonOptionModels(
                createAccountDataBean.workHourResp?.itemList
            )
        )
        if (ListUtils.isEmpty(hourAdapter.data)) {
            ViewUtils.setGone(tvHourInDay, rvHourInDay)
        }
        tvWorkTimePeriod.text = createAccountDataBean.workTimeResp?.title.orEmpty()
        workTimeAdapter.setList(
            viewModel.toCommonOptionModels(
                createAccountDataBean.workTimeResp?.itemList
            )
        )
        if (ListUtils.isEmpty(workTimeAdapter.data)) {
            ViewUtils.setGone(tvWorkTimePeriod, rvWorkTimePeriod)
        }
    }

    /**
     * 显示来源数据.
     */
    private fun showSourceData(sourceBean: SourceBean?) {
        // Each server module is wrapped in a DeliverySourceSubModel that starts with no typed
        // remark; setNewInstance replaces any previous list.
        val tempSources = arrayListOf<DeliverySourceSubModel>()
        binding.tvSource.text = sourceBean?.moduleTitle.orEmpty()
        sourceBean?.modules?.forEach {
            tempSources.add(DeliverySourceSubModel().also { model ->
                model.sourceSubBean = it
            })
        }
        deliverySourceAdapter.setNewInstance(tempSources)
        if (ListUtils.isEmpty(deliverySourceAdapter.data)) {
            ViewUtils.setGone(binding.tvSource, binding.rvSource)
        }
    }

    /**
     * Registration successful.
     * 注册成功
     */
    private fun processLogin(saveRegisterInfoBean: SaveRegisterInfoBean) {
        // The success message is shown before the global config reload, and navigation happens
        // only when that LiveData emits true; a false result leaves the user on this page.
        msgBox.showMsg(StringResources.register_account_success)
        viewModel.loadGlobalConfig().observe(this@CreateAccountInfoActivity) {
            if (it) {
                navigateToRootWithResult(saveRegisterInfoBean)
            }
        }
    }

    /**
     * 携带注册结果跳转到启动页.
     *
     * @param saveRegisterInfoBean 注册结果.
     */
    private fun navigateToRootWithResult(saveRegisterInfoBean: SaveRegisterInfoBean) {
        val intent = Intent().apply {
            // The registration result travels to the start route under
            // "key_create_account_info_back", and 1007 is the request code passed to the
            // navigator.
            putExtra("key_create_account_info_back", saveRegisterInfoBean)
        }
        navi.navigateForResultWithIntent(
            "/app/ui/other/splash/StartActivity",
            1007,
            intent
        )
    }

    /**
     * 刷新提交按钮.
     */
    private fun refreshCommitButton() {
        // Re-evaluated after every selection change, so the button reflects the latest state of
        // all six lists.
        binding.tvCommit.isEnabled = validate()
    }

    /**
     * 校验信息.
     * @return true: 验证通过，可以提交数据, false: 验证不通过.
     */
    private fun validate(): Boolean {
        // The checks run in form order and stop at the first failure. Each applies only when its
        // list has data: for example, an empty hour list is skipped, but a non-empty one with
        // nothing toggled returns false. For tools, the adapter's restoreSelectedTool() result
        // decides the check.
        if (ListUtils.hasElements(deliveryToolAdapter.data) && !deliveryToolAdapter.restoreSelectedTool()) {
            return false
        }
        if (ListUtils.hasElements(deliverySourceAdapter.data) && deliverySourceAdapter.getSelectedItem() == null) {
            return false
        }
        if (ListUtils.hasElements(registerNormalInfoAdapter.data) && registerNormalInfoAdapter.getSelectedModel() == null) {
            return false
        }
        if (ListUtils.hasElements(workdayAdapter.data) && !workdayAdapter.hasSelection()) {
            return false
        }
        if (ListUtils.hasElements(hourAdapter.data) && !hourAdapter.hasSelection()) {
            return false
        }
        if (ListUtils.hasElements(workTimeAdapter.data) && !workTimeAdapter.hasSelection()) {
            return false
        }
        return true
    }

    /**
     * 设置滚动监听.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun setupScrollListener() {
        // The deltas are added up because the listener receives only the current and previous
        // positions. For example, scrolling down by 30 and then up by 10 leaves scrollOffset at
        // 20.
        binding.nsvContent.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            scrollOffset += (scrollY - oldScrollY)
            // Below 40dp of scroll, alpha is the offset divided by 90dp, rounded to two decimals.
            // At 20dp that is 20/90 = 0.22, so the fade reaches about 0.44 at the 40dp threshold.
            // Past that, the title snaps to fully opaque.
            if (scrollOffset < DensityUtils.dpToPx(40f)) {
                DecimalUtils.divide(scrollOffset.toDouble(), DensityUtils.dpToPx(90f).toDouble(), 2).toFloat()
                    .let {
                        applyTitleAlpha(it)
                    }
            } else if (scrollOffset == 0) {
                applyTitleAlpha(0f)
            } else {
                applyTitleAlpha(1f)
            }
            // Any scroll movement closes the soft keyboard, including while the remark is being
            // typed.
            KeyboardUtils.hideKeyboard(this)
        }
    }

    /**
     * 标题应用透明度...
     */
    private fun applyTitleAlpha(alpha: Float) = with(this) {
        // The title bar and the toolbar title fade in together while the large header fades out by
        // the complementary amount. For example, alpha 0.3 gives the header 0.7.
        binding.vTitle.alpha = alpha
        toolbarExt?.getCenterView<TextView>()?.alpha =
            alpha
        binding.tvCrateAccount.alpha = 1 - alpha
    }

    companion object
}
