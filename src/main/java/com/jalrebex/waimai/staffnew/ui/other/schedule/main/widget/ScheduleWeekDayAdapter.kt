/*
 * Renders a week as a row of day cells, each with a weekday abbreviation, the day of month, a
 * selection marker and an optional has-data dot. convert reads each model's Date through Calendar
 * to build the texts. selectDay rewrites isSelected on every model and redraws all cells, so the
 * selection lives in the models rather than in the views.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main.widget

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.widget.entity.ScheduleWeekDayModel
import app.ui.resources.Str
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.ViewIds
import java.util.Calendar
import java.util.Date

class ScheduleWeekDayAdapter : BaseQuickAdapter<ScheduleWeekDayModel, BaseViewHolder>(LayoutIds.item_recycler_schedule_week_day) {

    override fun convert(holder: BaseViewHolder, item: ScheduleWeekDayModel) {
        // Each item takes a seventh of the screen width
        holder.itemView.layoutParams.width = ScreenUtils.getScreenWidth(context)/7
        holder.setText(ViewIds.tv_day_of_week,getDayOfWeekTitle(item.day))
        holder.setText(ViewIds.tv_date, getDayOfMonth(item.day))
        // The marker stays hidden unless this item is the selected one.
        holder.setGone(ViewIds.iv_selected, !item.isSelected)
        showHasDataIcon(holder, item)
    }

    private fun showHasDataIcon(holder: BaseViewHolder, model : ScheduleWeekDayModel) {
        val view = holder.getView<ImageView>(ViewIds.iv_has_data)
        // The dot drawable changes with selection, and without data the dot is removed from layout
        // instead of only being made invisible.
        if (model.isHasData) {
            view.setImageResource(if (model.isSelected) {
                DrawableIds.ic_ffed9b_circle_32
            } else {
                DrawableIds.ic_ffd000_circle_32
            })
            ViewUtils.setVisible(view)
        } else {
            ViewUtils.setGone(view)
        }
    }

    fun selectDay(destDate: Date) {
        data.forEach {
            // Only the day of month is compared, which still tells apart consecutive days of one
            // week even across a month end, e.g. 29, 30, 1, 2.
            it.isSelected = destDate.date == it.day.date
        }
        notifyDataSetChanged()
    }

    private fun getDayOfMonth(date: Date) : String {
        return Calendar.getInstance().apply {
            time = date
        }[Calendar.DAY_OF_MONTH].toString()
    }

    private fun getDayOfWeekTitle(date: Date) : String {
        // Each Calendar weekday constant maps to its localized abbreviation string.
        return when(Calendar.getInstance().apply {
            time = date
        }[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> context.getString(Str.week_sunday_abbreviation)
            Calendar.MONDAY -> context.getString(Str.week_monday_abbreviation)
            Calendar.TUESDAY -> context.getString(Str.week_tuesday_abbreviation)
            Calendar.WEDNESDAY -> context.getString(Str.week_wednesday_abbreviation)
            Calendar.THURSDAY -> context.getString(Str.week_thursday_abbreviation)
            Calendar.FRIDAY -> context.getString(Str.week_friday_abbreviation)
            Calendar.SATURDAY -> context.getString(Str.week_saturday_abbreviation)
            else -> ""
        }

    }

}
