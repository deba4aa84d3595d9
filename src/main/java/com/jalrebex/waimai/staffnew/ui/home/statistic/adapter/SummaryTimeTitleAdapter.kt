/*
 * Binds each SummaryTitleModel to a title whose text comes from a string resource. Its background
 * and text colour switch between two fixed styles according to isSelected.
 */
package com.jalrebex.waimai.staffnew.ui.home.statistic.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.ui.home.statistic.entity.SummaryTitleModel
import app.res.ColorRes2
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.ViewIds

class SummaryTimeTitleAdapter() :
    BaseQuickAdapter<SummaryTitleModel, BaseViewHolder>(LayoutIds.item_history_order_statast_type) {

    override fun convert(holder: BaseViewHolder, item: SummaryTitleModel) {
        val tvTitle: TextView = holder.getView(ViewIds.tv_title)
        // titleResId must be a valid string resource id, or getString throws.
        tvTitle.text = tvTitle.context.getString(item.titleResId)
        // Both branches set the background and the text colour, so a recycled view never keeps the
        // other state's look.
        if (item.isSelected) {
            tvTitle.setBackgroundResource(DrawableIds.bg_rect_1a1a1a_radius_20)
            tvTitle.setTextColor(
                ContextCompat.getColor(
                    tvTitle.context,
                    ColorRes2.color_white
                )
            )
        } else {
            tvTitle.setBackgroundResource(DrawableIds.bg_rect_f5f5f5_radius_20)
            tvTitle.setTextColor(
                ContextCompat.getColor(
                    tvTitle.context,
                    ColorRes2.c_202030
                )
            )
        }
    }
}
