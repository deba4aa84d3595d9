/*
 * Shows a two-week schedule. A ViewPager2 holds a current-week page and a next-week
 * ScheduleWeekFragment, with swiping turned off; two tab TextViews switch between them. A
 * MotionLayout header expands when the visible week page shows its booked tab and collapses
 * otherwise. Two event-bus messages can set the header state directly or ask the visible page to
 * select its booked tab. weekFragmentList is created in initAdapter and read by page index
 * elsewhere.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.ui.home.main.HomeActivity
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.adapter.WeekFragmentAdapter
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ScheduleMainFragmentViewParams
import com.valdavel.framework.base.fragment.base.BaseAnalyticsFragment
import app.common.AppEventBus
import app.res.DrawableIds
import app.res.StringResources
import app.res.ViewIds
import app.schedule.ScheduleTabBuilder
import app.tracking.UserSession

@Route(path = "/app/ui/other/schedule/main/ScheduleMainFragment")
class ScheduleMainFragment :
    BaseAnalyticsFragment<ScheduleMainFragmentViewParams, ScheduleMainFragmentViewModel>() {

    /**
     * Created on first use, when initAdapter builds the week pages.
     */
    private val weekFragmentFactoryHolder by lazy {
        ScheduleTabBuilder()
    }

    private val weekFragmentFactory: ScheduleTabBuilder
        get() = weekFragmentFactoryHolder

    private lateinit var weekFragmentAdapter: WeekFragmentAdapter
    /**
     * Index 0 is the current week, built from viewModel.today. Index 1 is the next week, built
     * from viewModel.nextWeekStart. These indices match the pager positions used by
     * showCurrentWeek and showNextWeek.
     */
    private lateinit var weekFragmentList: List<ScheduleWeekFragment>

    override fun getScreenName(): String {
        return "\u6392\u73ed\u9996\u9875"
    }

    override fun getViewCode(): Int {
        return 20057
    }

    override fun createContentView(): MotionLayout {
        return getBinding(this).getRoot()
    }

    override fun getViewModelClass(): Class<ScheduleMainFragmentViewModel> {
        return ScheduleMainFragmentViewModel::class.java
    }

    override fun bindData(argsBundle: Bundle) {
        // selectWeekType 0 selects the current week; any other value, such as 1, selects the next
        // week.
        if (viewParams.selectWeekType == 0) {
            showCurrentWeek()
        } else {
            showNextWeek()
        }
    }

    override fun initAdapter(argsBundle: Bundle) {
        weekFragmentList = listOf(
            weekFragmentFactory.openWeekFragment(
                this,
                0,
                viewModel.today
            ),
            weekFragmentFactory.openWeekFragment(
                this,
                1,
                viewModel.nextWeekStart
            )
        )
        weekFragmentAdapter = WeekFragmentAdapter(weekFragmentList, this)
        getBinding(this).vpWeekSchedule.adapter = weekFragmentAdapter
        // With swiping off, pages change only through the tabs and the selectWeekType passed in.
        getBinding(this).vpWeekSchedule.isUserInputEnabled = false
        getBinding(this).vpWeekSchedule.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
        })
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(*intArrayOf(ViewIds.tv_current_week, ViewIds.tv_next_week))

        observeScheduleEvents()
    }

    override fun initView(argsBundle: Bundle) {
        // If no person-center info is available, the greeting ends with ", " followed by an empty
        // name.
        getBinding(this).tvHello.text =
            getString(StringResources.hello_label) + ", " + (UserSession.getPersonCenterInfo()?.personName
                ?: "")
        getBinding(this).tvCurrentWeek.text = viewModel.currentWeekRange
        getBinding(this).tvNextWeek.text = viewModel.nextWeekRange
        getBinding(this).tvBookedTimeWeekLabel.text =
            getString(StringResources.this_dest_week_can_online_take_order_time_desc,
                viewModel.currentWeekRange)
    }

    override fun showTitleBar(argsBundle: Bundle) {
        // Inside an activity container, the back icon finishes the screen. Otherwise it becomes a
        // menu icon that opens the HomeActivity menu, and does nothing if the host is another
        // activity.
        if (viewParams.containerType == ScheduleMainFragmentViewParams.CONTAINER_TYPE_ACTIVITY) {
            toolbarExt?.leftView?.let { backIcon ->
                (backIcon as TextView).setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_black_left_return, 0, 0, 0)
                backIcon.setOnClickListener {
                    navi.finish()
                }
            }
        } else {
            toolbarExt?.leftView?.let { backIcon ->
                (backIcon as TextView).setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_home_menu_black, 0, 0, 0)
                backIcon.setOnClickListener {
                    (activity as? HomeActivity)?.openMenu()
                }
            }
        }
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            ViewIds.tv_current_week -> {
                showCurrentWeek()
            }

            ViewIds.tv_next_week -> {
                showNextWeek()
            }
        }
    }

    private fun showCurrentWeek() {
        getBinding(this).tvBookedTimeWeekLabel.text =
            getString(StringResources.this_dest_week_can_online_take_order_time_desc,
                viewModel.currentWeekRange)

        // smoothScroll is false, so the page switches at once.
        getBinding(this).vpWeekSchedule.setCurrentItem(0, false)
        // This runs after setCurrentItem, so it reads the page just selected.
        updateMotionState()
        getBinding(this).tvCurrentWeek.isSelected = true
        getBinding(this).tvNextWeek.isSelected = false
    }

    private fun showNextWeek() {
        getBinding(this).tvBookedTimeWeekLabel.text =
            getString(StringResources.this_dest_week_can_online_take_order_time_desc,
                viewModel.nextWeekRange)

        getBinding(this).vpWeekSchedule.setCurrentItem(1, false)
        updateMotionState()
        getBinding(this).tvCurrentWeek.isSelected = false
        getBinding(this).tvNextWeek.isSelected = true
    }

    /**
     * Public so other code can refresh the header. The header expands only when the visible page
     * is added and shows its booked tab; otherwise it collapses. runCatching swallows errors such
     * as an uninitialized list or an out-of-range index.
     */
    fun updateMotionState() {
        runCatching {
            weekFragmentList[getBinding(this).vpWeekSchedule.currentItem].let {
                setMotionExpanded(it.isAdded && it.isBookedTabShown())
            }
        }
    }

    private fun setMotionExpanded(expandedVisible: Boolean) {
        if (expandedVisible) {
            getBinding(this).mlScheduleMain.transitionToEnd()
        } else {
            getBinding(this).mlScheduleMain.transitionToStart()
        }
    }

    /**
     * Only an added page is asked to select its booked tab. Errors are swallowed the same way as
     * in updateMotionState.
     */
    fun reloadCurrentWeek() {
        runCatching {
            weekFragmentList[getBinding(this).vpWeekSchedule.currentItem].let {
                if (it.isAdded) {
                    it.selectBookedTabIfAvailable()
                }
            }
        }
    }

    private fun observeScheduleEvents() {
        AppEventBus.getInstance()
            .with("key_notify_show_this_week_can_online_order_label", Boolean::class.java)
            .observe(this) {
                // The event's Boolean drives the header directly, without checking which page is
                // visible.
                setMotionExpanded(it)
            }
        // The Int payload is ignored; any post reloads the visible week.
        AppEventBus.getInstance().observe("key_select_schedule_booked_tab", this) { _: Int? ->
            reloadCurrentWeek()
        }
    }
}
