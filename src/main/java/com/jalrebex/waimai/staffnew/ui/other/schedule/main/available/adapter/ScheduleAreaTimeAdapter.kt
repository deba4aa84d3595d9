/*
 * Renders each row of the list of bookable area time slots, binding the area header, the time
 * range, its colour, an expired label and a trailing icon in turn. The area header appears only
 * when the area name differs from the previous row, so rows of one area must sit next to each
 * other in the data. A timeOut of 1 turns the time grey, shows the expired label and hides the
 * icon.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main.available.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.res.ColorRes2
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ScheduleAreaTimeModel
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ScheduleTimeInfoBean

/**
 * description ： 配送员可接单列表渲染数据
 */
class ScheduleAreaTimeAdapter : BaseQuickAdapter<ScheduleAreaTimeModel, BaseViewHolder>(LayoutIds.item_recycler_booking_area_time) {

    /**
     * Each helper sets both the shown and the hidden state, because recycled views keep whatever
     * the last row set.
     */
    override fun convert(holder: BaseViewHolder, item: ScheduleAreaTimeModel) {
        //区域
        bindArea(holder, item)
        val scheduleTimeInfo = item.scheduleTimeInfo
        val start = scheduleTimeInfo.startTime
        val end = scheduleTimeInfo.endTime
        // For example, a start of 09:00 and an end of 12:00 show as "09:00 - 12:00".
        holder.setText(ViewIds.tv_time, "$start - $end")
        //无法预约时
        bindTimeColor(holder, scheduleTimeInfo)
        //过期
        bindTimeExpired(holder, scheduleTimeInfo)
        //item右边的小点
        bindMoreIcon(holder, scheduleTimeInfo)
    }

    /**
     * 区域
     */
    private fun bindArea(holder: BaseViewHolder, scheduleAreaTimeModel: ScheduleAreaTimeModel) {
        // The position comes from looking the model up in the adapter data, not from the holder,
        // so the previous row can be fetched.
        val itemPosition = getItemPosition(scheduleAreaTimeModel)
        val textView = holder.getView<TextView>(ViewIds.tv_area_name)
        val view = holder.getView<View>(ViewIds.v_line)
        // The first row always shows its area name and never the divider line, since nothing is
        // above it.
        if (itemPosition == 0) {
            holder.setText(ViewIds.tv_area_name, scheduleAreaTimeModel.areaName)
            ViewUtils.setGone(view)
            ViewUtils.setVisible(textView)
            return
        }
        //上一个item
        val scheduleAreaTimePrevious = getItem(itemPosition - 1)
        // For areas A, A, B: row 1 hides both name and line, and row 2 shows B with a line above
        // it.
        if (scheduleAreaTimeModel.areaName == scheduleAreaTimePrevious.areaName) {
            ViewUtils.setGone(textView, view)
        } else {
            holder.setText(ViewIds.tv_area_name, scheduleAreaTimeModel.areaName)
            ViewUtils.setVisible(textView, view)
        }
    }

    /**
     * 能否点击 时
     */
    private fun bindMoreIcon(holder: BaseViewHolder, scheduleTimeInfo: ScheduleTimeInfoBean) {
        holder.setGone(ViewIds.iv_more, shouldHideMore(scheduleTimeInfo))
    }

    /**
     * The icon shows only when timeOut is not 1 and releaseType is neither 1 nor 2.
     */
    private fun shouldHideMore(scheduleTimeInfo: ScheduleTimeInfoBean): Boolean = when {
        scheduleTimeInfo.timeOut == 1 -> true    //已过预约时间
        scheduleTimeInfo.releaseType == 2 -> true
        scheduleTimeInfo.releaseType == 1 -> true
        else -> false
    }

    /**
     * 能否点击 时 字体颜色
     */
    private fun bindTimeColor(holder: BaseViewHolder, scheduleTimeInfo: ScheduleTimeInfoBean) {
        // An expired slot gets grey 999999, and any other slot gets dark 1a1a1a.
        val color = when (scheduleTimeInfo.timeOut) {
            1 -> ColorRes2.c_999999
            else -> ColorRes2.c_1a1a1a
        }
        holder.setTextColor(ViewIds.tv_time, ContextCompat.getColor(context, color))
    }

    /**
     * 是否过期
     */
    private fun bindTimeExpired(holder: BaseViewHolder, scheduleTimeInfo: ScheduleTimeInfoBean) {
        val tvTimeExpired = holder.getView<TextView>(ViewIds.tv_time_expired)
        if (scheduleTimeInfo.timeOut == 1) {
            tvTimeExpired.text = "(${context.getString(StringResources.time_expired)})"
            ViewUtils.setVisible(tvTimeExpired)
        } else {
            ViewUtils.setGone(tvTimeExpired)
        }
    }
}
