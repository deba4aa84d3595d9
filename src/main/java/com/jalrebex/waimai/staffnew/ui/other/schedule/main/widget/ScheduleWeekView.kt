/*
 * Hosts the week strip: it inflates its own layout, owns a ScheduleWeekDayAdapter and fills it
 * with the days CalendarUtil returns for a given date. A day is selected either by a click, which
 * marks it and then notifies the listener, or by calling selectDay from outside. getWeekData and
 * setWeekData let a caller keep and restore the models together with their flags.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.widget.entity.ScheduleWeekDayModel
import com.jalrebex.waimai.staffnew.widget.view.calendarview.utils.CalendarUtil
import app.res.LayoutIds
import app.res.ViewIds
import java.util.Date

class ScheduleWeekView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private lateinit var root: View

    private lateinit var rvWeek: RecyclerView

    private lateinit var weekDayAdapter: ScheduleWeekDayAdapter

    interface OnWeekDayClickListener {
        fun onDayClick(date: Date)
    }

    init {
        initView()
    }

    private fun initView() {
        // This runs in init, so the lateinit fields are set before any public method can use them.
        root = View.inflate(context, LayoutIds.layout_schedule_week_day, this)
        rvWeek = root.findViewById(ViewIds.rv_week)
        weekDayAdapter = ScheduleWeekDayAdapter()
        rvWeek.adapter = weekDayAdapter
    }


    fun setDestDateOfWeek(date: Date) {
        initWeekData(date)
    }

    private fun initWeekData(date: Date) {
        val weekIndex = GlobalConfigStore.instance.capacityWeekIndex
        val weekDays = CalendarUtil.getDestWeekDays(date, weekIndex)
        // Every day starts unselected, so a caller has to call selectDay afterwards to show a
        // selection.
        weekDayAdapter.setList(weekDays.map { ScheduleWeekDayModel(it, false) })
    }

    fun setOnWeekDayClickListener(onWeekDayClickListener: OnWeekDayClickListener) {
        weekDayAdapter.setOnItemClickListener { _, _, position ->
            val date = weekDayAdapter.data[position].day!!
            selectDay(date)
            onWeekDayClickListener.onDayClick(date)
        }
    }

    fun selectDay(date: Date) {
        weekDayAdapter.selectDay(date)
    }

    fun getWeekData(): List<ScheduleWeekDayModel> {
        // These are the adapter's current models, so their isSelected flags reflect the latest
        // selection.
        return weekDayAdapter.data
    }

    fun setWeekData(week: List<ScheduleWeekDayModel>) {
        // The list is used as is, keeping whatever selection flags the models carry.
        weekDayAdapter.setList(week)
    }

}
