/*
 * Shows one week of a staff schedule: a week strip for picking a day, a tab pager for the selected
 * day, a booking confirm area and a deadline marquee. On a day click, resume, retry, refresh event
 * or viewModel request, the fragment calls viewModel.loadSchedule for viewModel.selectDate.
 * Results come back through scheduleInfoLiveData into processScheduleInfo, which redraws the week
 * marks, the deadline, the tabs and the booking button. Errors come back through errorLiveData and
 * show the no-network layout. The next successful result hides that layout again.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.adapter.BookingScheduleFragmentAdapter
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.BookingScheduleTabModel
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ScheduleMainInfoRespBean
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ScheduleWeekViewParams
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.requestparams.ConfirmOrRejectFixedScheduleRequestParams
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.widget.ScheduleWeekView
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.valdavel.framework.base.fragment.base.BaseMvvmFragment
import app.schedule.ScheduleTabBuilder
import app.schedule.notify.ScheduleNotifyDialogs
import app.common.AppEventBus
import app.res.StringResources
import app.res.ViewIds
import java.util.Date
import java.util.Locale

@Route(path = "/app/ui/other/schedule/main/ScheduleWeekFragment")
class ScheduleWeekFragment : BaseMvvmFragment<ScheduleWeekViewParams, ScheduleWeekViewModel>() {

    /**
     * Stays null until the first schedule result arrives, so tab clicks before that do nothing. It
     * is rebuilt on every result, and hasMultipleTabs reads it to decide whether page 1 exists.
     */
    private var tabModels: SparseArray<BookingScheduleTabModel>? = null
    /**
     * Lets onResume skip its reload on the first resume, because bindData has already started the
     * first load.
     */
    private var isFirstResume = true
    /**
     * Created once and then reused by getTabBuilder for every setupTabs call.
     */
    private val tabBuilderHolder by lazy { ScheduleTabBuilder() }


    override fun getViewCode(): Int = 20056

    override fun getViewModelClass(): Class<ScheduleWeekViewModel> = ScheduleWeekViewModel::class.java

    override fun createContentView(): ConstraintLayout = binding.root

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(
            ViewIds.tv_available_date,
            ViewIds.tv_booked_schedule,
            ViewIds.tv_not_booking,
            ViewIds.tv_booking_all,
            ViewIds.btn_loading_fail_again
        )
        binding.swvWeek.setOnWeekDayClickListener(object :
            ScheduleWeekView.OnWeekDayClickListener {
            override fun onDayClick(date: Date) {
                viewModel.run {
                    selectDate = date
                    // selectDate is set first because every later reload, and the date passed to
                    // buildTabs, reads viewModel.selectDate. The flags reload the data without
                    // showing the loading overlay.
                    loadSchedule(date, true, false)
                }
            }

        })
        observeRefreshEvents()
    }

    override fun initVariable(argsBundle: Bundle) {
        // The selected day starts as the day the week was opened with. This runs before bindData,
        // which loads and highlights it.
        viewModel.selectDate = viewParams.currentWeekOfDay
    }

    override fun initView(argsBundle: Bundle) {
        binding.tvAvailableDate.text = getString(StringResources.available_booking_date)
        binding.tvBookedSchedule.text = getString(StringResources.tab_scheduled_label)
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.run {
            scheduleInfoLiveData.observe(this@ScheduleWeekFragment) {
                processScheduleInfo(it)
            }
            errorLiveData.observe(this@ScheduleWeekFragment) {
                showNetworkErrorUi(it)
            }
            requestLiveData.observe(this@ScheduleWeekFragment) {
                // Each emission reloads the currently selected day. The emitted value itself is
                // not used.
                loadSchedule(selectDate)
            }

            loadingLiveData.observe(this@ScheduleWeekFragment) {
                ViewUtils.setVisibleOrGone(it, binding.vLoadingWhiteBg)
            }
        }
        binding.swvWeek.run {
            // Points the week strip at the week containing currentWeekOfDay, then highlights the
            // starting day chosen in initVariable.
            setDestDateOfWeek(viewParams.currentWeekOfDay)
            selectDay(viewModel.selectDate)
        }
        viewModel.loadSchedule(viewModel.selectDate)
    }

    override fun onResume() {
        super.onResume()
        // Every resume after the first one refreshes the selected day quietly, so changes made on
        // other screens show up here.
        if (!isFirstResume) {
            viewModel.loadSchedule(viewModel.selectDate, true, false)
        }
        binding.hmvDeadline?.resumeAnim()
        isFirstResume = false
    }

    override fun onPause() {
        super.onPause()
        binding.hmvDeadline?.pauseAnim()
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_available_date -> {
                // Only moves the pager. The registered page callback then runs selectTab, which
                // updates the tab text selection.
                tabModels?.let {
                    binding.vpBookingSchedule.setCurrentItem(0, true)
                }
            }
            ViewIds.tv_booked_schedule -> {
                tabModels?.let {
                    binding.vpBookingSchedule.setCurrentItem(1, true)
                }
            }
            ViewIds.tv_not_booking -> {
                showNotBookingDialog()
            }
            ViewIds.tv_booking_all -> {
                confirmBooking()
            }
            ViewIds.btn_loading_fail_again -> {
                viewModel.loadSchedule(viewModel.selectDate)
            }
        }
    }

    /**
     * 处理预约日程的顶部布局
     */
    private fun updateBookingButton(scheduleMainInfoRespBean: ScheduleMainInfoRespBean) {
        // releaseType 1 shows the confirm area only when fixedWaitConfirmFlag is 1. Types 0 and 2
        // always hide it. Any other value leaves the area and label as the previous result set
        // them.
        when (scheduleMainInfoRespBean.releaseType) {
            0 -> {
                ViewUtils.setGone(binding.clBookingBtn)
            }
            1 -> {  //靠fixedWaitConfirmFlag字段判断描述及是否显示预约按钮
                binding.tvOnlyBookedSchedule.text = getString(
                    if (scheduleMainInfoRespBean.fixedWaitConfirmFlag == 1) {
                        StringResources.booked_schedule
                    } else {
                        StringResources.booked_scheduled
                    }
                )
                ViewUtils.setVisibleOrGone(scheduleMainInfoRespBean.fixedWaitConfirmFlag == 1, binding.clBookingBtn)
            }
            2 -> {
                binding.tvOnlyBookedSchedule.text = getString(StringResources.booked_scheduled)
                ViewUtils.setGone(binding.clBookingBtn)
            }
        }
    }

    /**
     * 确认预约
     */
    private fun confirmBooking() {
        // Each call observes the LiveData returned for this request. The schedule reloads whether
        // or not the result is logically OK, but only an OK result shows the success dialog with
        // the week range, for example "2024-05-06~2024-05-12".
        viewModel.confirmOrRejectFixedSchedule(ConfirmOrRejectFixedScheduleRequestParams.BOOK_TYPE_CONFIRMED)
            .observe(this) {
                if (it.isLogicOk) {
                    //弹出dialog
                    val dialogViewParams = NormalPromptDialogViewParams().apply {
                        content = getString(
                            StringResources.dialog_book_fixed_schedule_success_content,
                            viewModel.getWeekRangeText(
                                "yyyy-MM-dd", "~"
                            )
                        )
                        isShowCloseIcon = true
                        positiveBtnText = getString(StringResources.string_ok)
                    }
                    navi.showDialogWithParams(
                        "/app/widget/dialog/NormalPromptDialogFragment", dialogViewParams
                    )
                }
                viewModel.loadSchedule(viewModel.selectDate)
            }
    }

    /**
     * 获取TabBuilder
     */
    private fun getTabBuilder(): ScheduleTabBuilder = tabBuilderHolder

    /**
     * 是否有多个Tab
     */
    private fun hasMultipleTabs(): Boolean {
        // Page 1 (the booked tab) exists only when the builder produced at least two tabs.
        return tabModels != null && tabModels!!.size() >= 2
    }

    /**
     * 观察刷新事件
     */
    private fun observeRefreshEvents() {
        // The event carries a yyyy-MM-dd date. It reloads quietly only when that date equals the
        // selected day formatted the same way, so events for other days are ignored.
        AppEventBus.getInstance()
            .with("key_refresh_schedule_dest_week_data", String::class.java)
            .observe(this) { selectDate ->
                if (selectDate == DateUtils.formatDate(
                        viewModel.selectDate,
                        "yyyy-MM-dd", Locale.getDefault()
                    )
                ) {
                    viewModel.loadSchedule(
                        date = viewModel.selectDate, showData = true, showLoading = false
                    )
                }
            }

        AppEventBus.getInstance()
            .with("key_refresh_schedule_dest_type_week", Int::class.java)
            .observe(this) {
                // Only refreshes when the event targets this fragment's weekType. Null values are
                // ignored.
                if (it != null && it == viewParams.weekType) {
                    viewModel.loadSchedule(viewModel.selectDate)
                }
            }
    }

    /**
     * 获取已预约tab是否已显示
     */
    fun isBookedTabShown(): Boolean {
        // True when releaseType is not 0 (the single booked label is visible) or when the booked
        // tab is selected in the two-tab bar.
        return binding.tvOnlyBookedSchedule.isVisible || binding.tvBookedSchedule.isSelected
    }

    /**
     * 处理日程表信息
     */
    private fun processScheduleInfo(result: Pair<Boolean, ScheduleMainInfoRespBean>) {
        ViewUtils.setGone(binding.layoutNoNetwork.root)
        val fromRefresh = result.first
        val scheduleInfo = result.second
        binding.swvWeek.run {
            // Takes the week strip's current day data, marks days according to schedulingFlagList,
            // and writes the result back to the strip.
            setWeekData(
                viewModel.markDaysWithData(binding.swvWeek.getWeekData(), scheduleInfo.schedulingFlagList)
            )
        }
        updateDeadline(scheduleInfo.deadTime)
        setupTabs(fromRefresh, scheduleInfo)
        updateBookingButton(scheduleInfo)
    }

    /**
     * 设置tabs
     */
    private fun setupTabs(fromRefresh: Boolean, scheduleInfo: ScheduleMainInfoRespBean) {
        // 清理旧的回调
        vpChangedCallback?.let {
            // vpChangedCallback is the same object on every call. Unregistering it before
            // registering it again keeps onPageSelected from firing once per earlier load.
            binding.vpBookingSchedule.unregisterOnPageChangeCallback(it)
        }

        // 构建新的tabModels
        tabModels = getTabBuilder().buildTabs(
            baseView = this,
            date = ScheduleNotifyDialogs.formatDate(viewModel.selectDate),
            scheduleMainInfoRespBean = scheduleInfo
        )

        // 设置适配器
        binding.vpBookingSchedule.adapter = BookingScheduleFragmentAdapter(
            tabModels = tabModels, fragment = this
        )
        //禁止左右滑动
        binding.vpBookingSchedule.isUserInputEnabled = false

        // 注册页面变化回调
        binding.vpBookingSchedule.registerOnPageChangeCallback(vpChangedCallback)

        // Runs before the tab choice below, so tvBookedSchedule keeps its selection state from
        // before this reload.
        updateTabVisibility(scheduleInfo.releaseType)
        // 切换到指定tab
        when {
            // A refreshed result goes back to page 0. Otherwise, if the booked tab was selected
            // and still exists (for example two tabs with booked selected), the reload stays on
            // page 1.
            fromRefresh -> {
                binding.vpBookingSchedule.setCurrentItem(0, false)
            }
            binding.tvBookedSchedule.isSelected && hasMultipleTabs() -> {
                binding.vpBookingSchedule.setCurrentItem(1, false)
            }
        }


    }

    /**
     * 更新tab显示状态
     */
    private fun updateTabVisibility(releaseType: Int) {
        // releaseType 0 shows the two-tab bar. Every other value shows only the booked label,
        // which also makes isBookedTabShown return true.
        when (releaseType) {
            0 -> {
                ViewUtils.setVisible(binding.clBookingTab)
                ViewUtils.setGone(binding.tvOnlyBookedSchedule)
            }
            else -> {
                ViewUtils.setVisible(binding.tvOnlyBookedSchedule)
                ViewUtils.setGone(binding.clBookingTab)
            }
        }
    }

    /**
     * 选择预约tab
     */
    fun selectBookedTabIfAvailable() {
        // Does nothing when there is one tab or none, so page 1 is only requested when it exists.
        if (hasMultipleTabs()) {
            selectTab(1)
        }
    }

    /**
     * Swiping is disabled, so pages change only through setCurrentItem calls. This callback keeps
     * the tab text selection and the online-order label in step with those calls.
     */
    private val vpChangedCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            selectTab(position)
        }
    }

    /**
     * 切换Tab展示
     */
    private fun selectTab(position: Int) {
        try {
            binding.vpBookingSchedule.setCurrentItem(position)
            // Exactly one of the two tab texts is selected, based on position 0 or 1. setupTabs
            // reads tvBookedSchedule's selection on the next reload to decide which page to
            // restore.
            binding.tvAvailableDate.isSelected = position == 0
            binding.tvBookedSchedule.isSelected = position == 1
            ScheduleNotifyDialogs.run {
                // Reports whether the booked tab is now shown, so the online-order label matches
                // the visible page.
                postShowOnlineOrderLabel(isBookedTabShown())
            }
        } catch (e: Throwable) {

        }
    }

    /**
     * 更新截止时间
     */
    private fun updateDeadline(deadline: String) {
        // A blank deadline clears the marquee text, stops the animation and hides the whole
        // marquee area.
        if (StringUtils.isBlank(deadline)) {
            //隐藏跑马灯
            binding.hmvDeadline.run {
                setMarqueeTv("")
                stopAnim()
            }
            ViewUtils.setGone(binding.clMarquee)
        } else {

            // The text combines the deadline with the week range in yyyy/MM/dd form joined by " -
            // ".
            val deadlineStr = getString(
                StringResources.you_can_schedule_before_deadline, deadline,
                viewModel.getWeekRangeText("yyyy/MM/dd", " - ")
            )
            //显示跑马灯
            if (binding.hmvDeadline.hasChangeMarqueeText(deadlineStr)) {
                binding.hmvDeadline.stopAnim()
                binding.hmvDeadline.setMarqueeTv(deadlineStr)
                ViewUtils.setVisible(binding.clMarquee)
                // 重新启动动画
                binding.hmvDeadline.post {
                    // Posted so the animation starts after the new text has been laid out.
                    binding.hmvDeadline?.startAndTextAnim()
                }
            }
        }

    }

    /**
     * 显示不预约弹框
     */
    private fun showNotBookingDialog() {
        // The positive button ("let me think") only closes the dialog. The negative button ("not
        // booking now") sends the reject request.
        val params = NormalPromptDialogViewParams().apply {
            content = getString(StringResources.retain_not_book_fixed_schedule_content)
            positiveBtnText = getString(StringResources.let_me_think)
            negativeBtnText = getString(StringResources.not_booking_now)
            isShowCloseIcon = true
        }
        navi.showDialogForResult(
            "/app/widget/dialog/NormalPromptDialogFragment",
            params
        ) { requestCode, resultCode, intent ->
            if (resultCode == NormalPromptDialogFragment.RESPONSE_NEGATIVE) {
                // This runs only for RESPONSE_NEGATIVE. The schedule reloads whatever the reply.
                viewModel.confirmOrRejectFixedSchedule(ConfirmOrRejectFixedScheduleRequestParams.BOOK_TYPE_REJECT)
                    .observe(this) {
                        viewModel.loadSchedule(viewModel.selectDate)
                    }
            }
        }
    }

    /**
     * 显示网络异常页面
     */
    private fun showNetworkErrorUi(errorMessage: String?) {
        // An empty or null message keeps whatever text the error view already shows. The layout
        // itself is made visible either way.
        if (StringUtils.hasContent(errorMessage)) {
            binding.layoutNoNetwork.errorMessage.text = errorMessage
        }
        ViewUtils.setVisible(binding.layoutNoNetwork.root)
    }


}
