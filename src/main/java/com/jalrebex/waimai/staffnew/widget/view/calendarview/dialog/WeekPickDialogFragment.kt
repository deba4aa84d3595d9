/*
 * Shows a bottom dialog where the user picks one week inside the view model's range from
 * disableStartDate to lastEndDate, then returns that week's start and end dates as yyyy-MM-dd
 * strings. bindData corrects the incoming view params, seeds the view model's selection from them
 * and configures the calendar view. After that, the week and page listeners keep the selection,
 * the title and the month label in step. Confirming sends the selection back with result code 1008
 * and closes the dialog.
 */
package com.jalrebex.waimai.staffnew.widget.view.calendarview.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.res.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.widget.dialog.BaseBottomDialogFragment
import com.jalrebex.waimai.staffnew.widget.view.calendarview.entity.WeekPickDialogViewParams
import com.jalrebex.waimai.staffnew.widget.view.calendarview.utils.CalendarUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 周挑选 DialogFragment
 */
@Route(path = WeekPickDialogFragment.PATH)
class WeekPickDialogFragment : BaseBottomDialogFragment<WeekPickDialogViewParams, WeekPickViewModel>() {

    override fun getViewModelClass() = WeekPickViewModel::class.java

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(ViewIds.iv_last_month, ViewIds.iv_next_month, ViewIds.tv_confirm)
        calendarView.run {
            /*
             * 周挑选回调
             */
            setOnWeekChooseListener {
                // An empty week list leaves the previous selection untouched. The solar parts are
                // joined without zero padding, e.g. 2024-5-6, and setStartAndEndFormatDate
                // reparses them into 2024-05-06.
                if (ListUtils.hasElements(it)) {
                    val startDate = it.first()
                    val endDate = it.last()
                    viewModel.setStartAndEndFormatDate(
                        "${startDate.solar[0]}-${startDate.solar[1]}-${startDate.solar[2]}",
                        "${endDate.solar[0]}-${endDate.solar[1]}-${endDate.solar[2]}"
                    )
                    // If parsing fails, both strings end up empty, so the title is only replaced
                    // after a valid pick, e.g. "2024-05-06 ~ 2024-05-12".
                    if (StringUtils.hasContent(viewModel.selectStartFormatDate) && StringUtils.hasContent(viewModel.selectEndFormatDate)) {
                        updateMonthTitle("${endDate.solar[0]}-${endDate.solar[1]}", viewModel.getStartEndDateTitle())
                    }
                }
            }

            /*
             * 日历翻页回调
             */
            setOnPagerChangeListener {
                // The page array is read as year then month, e.g. [2024, 5] gives "2024-5", which
                // also sets the month label and the arrow visibility.
                updateBackgroundMonthText("${it[0]}-${it[1]}")
                // While a week is selected, the title keeps its range instead of showing the
                // visible month.
                if (StringUtils.isBlank(viewModel.getStartEndDateTitle())) {
                    updateMonthTitle("${it[0]}-${it[1]}")
                }
            }
        }
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.iv_last_month -> calendarView.lastMonth()
            ViewIds.iv_next_month -> calendarView.nextMonth()
            ViewIds.tv_confirm -> confirmDate()
        }
    }

    override fun bindData(argsBundle: Bundle) {
        with(viewModel) {
            // 纠偏视图数据
            correctViewParamsDate(disableStartDate, lastEndDate)
            // 跟视图所写的返回日期同步选择缓存
            viewModel.setStartAndEndFormatDate(this@WeekPickDialogFragment.viewParams.startDate, this@WeekPickDialogFragment.viewParams.endDate)
            // This must run after the selection is seeded, because getInitDateFormat places the
            // calendar on the selected end date when that date lies inside the range.
            showInitDate()
        }
    }

    override fun createContentView(): LinearLayout {
        return holder.root
    }

    /**
     * 确认日期
     */
    private fun confirmDate() {
        // Confirm does nothing until both ends are set, so the dialog stays open.
        if (StringUtils.isBlank(viewModel.selectStartFormatDate) or viewModel.selectEndFormatDate.isNullOrEmpty()) {
            return
        }
        val data = Intent().apply {
            putExtra("key_calendar_week_start_format_date", viewModel.selectStartFormatDate)
            putExtra("key_calendar_week_end_format_date", viewModel.selectEndFormatDate)
        }
        dismissForResult(1008, data)
    }

    /**
     * 初始化选中日期
     */
    private fun initMonthTextUi(date: String, defaultDate: String = "") {
        updateMonthTitle(date, if (StringUtils.hasContent(viewModel.getStartEndDateTitle())) viewModel.getStartEndDateTitle() else "")
        updateBackgroundMonthText(defaultDate)
    }

    /**
     * 初始化
     */
    private fun showInitDate() {
        // Both the scrolling range and the selectable range of the calendar come from these two
        // strings.
        var initStartDateString = SimpleDateFormat(DEFAULT_DATE_FORMAT, Locale.getDefault()).format(viewModel.disableStartDate)
        var initEndDateString = SimpleDateFormat(DEFAULT_DATE_FORMAT, Locale.getDefault()).format(viewModel.lastEndDate)
        // 设置默认日期
        val initDateString = viewModel.getInitDateFormat(initStartDateString, initEndDateString)
        with(calendarView) {
            // 设置周切换的日期范围
            setStartEndDate(initStartDateString, initEndDateString)
                // 设置不可选日期
                .setDisableStartEndDate(initStartDateString, initEndDateString)
                // 初始化定位日期
                .setInitDate(initDateString)
            // An end date outside the range, or no end date at all, falls back to init() at the
            // date given to setInitDate.
            if (StringUtils.hasContent(viewParams.endDate)) {

                // 如果返回日期参数在日期范围之外则使用预设值
                if (viewModel.isOutOfDateRange(viewParams.endDate, initStartDateString, initEndDateString)) {
                    init()
                } else {
                    // 定位到参数中的返回日期
                    init(CalendarUtil.strToArray(viewParams.endDate))
                }
            } else {
                init()
            }
        }

        // The yyyy-MM parse in updateBackgroundMonthText reads only the leading year and month of
        // this yyyy-MM-dd string.
        initMonthTextUi(initDateString, initDateString)
    }


    /**
     * 切换上/下个月按钮状态
     */
    private fun toggleLastNextMonthBtn(date: Date) {
        // The arrows become INVISIBLE rather than GONE, so the header keeps its spacing at the
        // ends of the range.
        ViewUtils.setVisibility(if (viewModel.isNextMonthBtnEnable(date)) View.VISIBLE else View.INVISIBLE, ivNextMonth)
        ViewUtils.setVisibility(if (viewModel.isLastMonthBtnEnable(date)) View.VISIBLE else View.INVISIBLE, ivLastMonth)
    }

    /**
     * 更新背景的月份
     */
    private fun updateBackgroundMonthText(date: String? = "") {
        try {
            // A parse failure is caught and logged, leaving the label and arrows as they were.
            // Date.month is zero-based, so May shows as 5.
            val monthDate = SimpleDateFormat(YEAR_MONTH_FORMAT, Locale.getDefault()).parse(date ?: "")
            monthDate?.let {
                tvMonth.text = (it.month + 1).toString()
                toggleLastNextMonthBtn(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 更新上方日期标题
     */
    private fun updateMonthTitle(date: String = "", startEndDate: String? = "") {
        // A non-empty range wins over the plain date; if both are empty, the label keeps its
        // current text.
        if (StringUtils.hasContent(startEndDate)) {
            tvDayScope.text = startEndDate
        } else {
            if (StringUtils.hasContent(date)) tvDayScope.text = date
        }
    }

    companion object {

        const val DEFAULT_DATE_FORMAT = "yyyy-MM-dd"
        const val YEAR_MONTH_FORMAT = "yyyy-MM"
        const val TITLE_DATE_FORMAT = "MMM yyy"
        const val PATH = "/app/widget/view/calendarview/dialog/WeekPickDialogFragment"
    }
}
