/*
 * Shows period date options as rows, each with a name and a selection icon tied to the item's
 * isSelected flag, so any number of rows can be selected independently. toggleItem flips one row,
 * and clearSelection resets all of them.
 */
package com.jalrebex.waimai.staffnew.ui.account.bill.apply.adapter

import android.widget.ImageView
import app.res.LayoutIds
import app.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.ui.account.bill.apply.entity.PeriodDateOptionBean

class SelectPeriodDateAccountAdapter : BaseQuickAdapter<PeriodDateOptionBean, BaseViewHolder>(
        LayoutIds.item_recycler_period_account_date, null
    ) {

    override fun convert(holder: BaseViewHolder, item: PeriodDateOptionBean) {
        holder.setText(ViewIds.tv_period_date, item.optionName)
                .getView<ImageView>(ViewIds.iv_select).isSelected = item.isSelected
    }

    /**
     * 切换
     */
    fun toggleItem(index: Int) {
        // Only the item at index is flipped, other selections stay as they are, and only that row
        // is redrawn.
        data.forEachIndexed { i, it ->
            if (i == index) {
                it.isSelected = !it.isSelected
            }
        }
        notifyItemChanged(index)
    }

    /**
     * 清空选择
     */
    fun clearSelection() {
        data.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }
}
