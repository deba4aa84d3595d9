/*
 * Adapter for a row of statistics tab titles, rendering each HistoryStatisticsTabNameBean as a
 * rounded text chip.
 */
package com.jalrebex.waimai.staffnew.ui.order.statistics.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.HistoryStatisticsTabNameBean

import app.res.ColorRes2
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.ViewIds

class StatisticsTitleAdapter :
    BaseQuickAdapter<HistoryStatisticsTabNameBean, BaseViewHolder>(LayoutIds.item_history_order_statast_type) {
    override fun convert(holder: BaseViewHolder, item: HistoryStatisticsTabNameBean) {
        val tvTitle = holder.getView<TextView>(ViewIds.tv_title)
        tvTitle.text = item.name
        // Selection only changes styling here. A selected tab gets a dark rounded background with
        // white text, and the others a light background with dark text. Whoever toggles isSelected
        // must refresh the rows for the change to show.
        if (item.isSelected) {
            tvTitle.setBackgroundResource(DrawableIds.bg_rect_1a1a1a_radius_20)
            tvTitle.setTextColor(ContextCompat.getColor(context, ColorRes2.color_white))
        } else {
            tvTitle.setBackgroundResource(DrawableIds.bg_rect_f5f5f5_radius_20)
            tvTitle.setTextColor(ContextCompat.getColor(context, ColorRes2.c_202030))
        }
    }
}
