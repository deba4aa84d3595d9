/*
 * Shows period tags as text labels whose selected look follows each item's isSelected flag, and
 * keeps at most one tag selected.
 */
package com.jalrebex.waimai.staffnew.ui.account.bill.apply.adapter

import android.widget.TextView
import app.res.LayoutIds
import app.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.ui.account.bill.apply.entity.PeriodDateOptionBean

/**
 * 时间段选择Adapter
 */
class SelectPeriodTagAdapter :
    BaseQuickAdapter<PeriodDateOptionBean, BaseViewHolder>(
        LayoutIds.item_recycler_select_period_tag,
        null
    ) {

    override fun convert(holder: BaseViewHolder, item: PeriodDateOptionBean) {
        holder.setText(ViewIds.tv_date_tag, item.optionName)
            .getView<TextView>(ViewIds.tv_date_tag).isSelected = item.isSelected
    }

    /**
     * 根据index选择一项为选择，并且其他为非选择状态
     */
    fun selectItem(index: Int) {
        data.forEachIndexed { i, it ->
            if (i == index) {
                // Tapping the tag that is already selected turns it off, leaving no tag selected;
                // tapping another tag turns it on while the loop clears the rest.
                it.isSelected = !it.isSelected
            } else {
                it.isSelected = false
            }
        }
        // The whole list is redrawn because any row may have changed state.
        notifyDataSetChanged()
    }

    /**
     * 清空选择
     */
    fun clearSelection() {
        data.forEach {
            it.isSelected = false
        }
        notifyDataSetChanged()
    }
}
