/*
 * Binds each IndicatorBean to a row showing its value, name and remark. The value is coloured by
 * its level, and the row is laid out vertically when the name is long.
 */
package com.jalrebex.waimai.staffnew.ui.home.statistic.adapter

import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.ui.home.statistic.entity.IndicatorBean
import app.res.ColorRes2
import app.res.LayoutIds
import app.res.ViewIds

class SummaryIndicatorAdapter :
    BaseQuickAdapter<IndicatorBean, BaseViewHolder>(LayoutIds.item_recycler_order_indicator) {

    private fun setOrientationByName(helper: BaseViewHolder, item: IndicatorBean) {
        // Names longer than 30 characters stack vertically; a name of exactly 30 stays horizontal.
        helper.getView<LinearLayout>(ViewIds.ll_indicator)?.orientation =
            if (item.name.length > 30) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
    }

    private fun getIndicatorColor(item: IndicatorBean): Int {
        // A value of "--" always takes c_6E6E78 whatever its level; levels 1 and 3 get their own
        // colours, and every other level, including 2, falls back to c_6E6E78.
        return if (item.indicator == "--") {
            ColorRes2.c_6E6E78
        } else {
            when (item.level) {
                1 -> ColorRes2.c_47c19d
                3 -> ColorRes2.c_da5f56
                else -> ColorRes2.c_6E6E78
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: IndicatorBean) {
        setOrientationByName(holder, item)

        holder.setText(ViewIds.tv_indicator, item.indicator)
            .setTextColor(ViewIds.tv_indicator, getIndicatorColor(item).let {
                ContextCompat.getColor(
                    context,
                    it
                )
            })
        holder.setText(ViewIds.tv_indicator_name, item.name)
        // A null remark sets empty text, so a recycled row does not keep an old remark.
        holder.setText(ViewIds.tv_remark, item.remark ?: "")
    }
}
