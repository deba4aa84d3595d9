/*
 * Binds each reward row's date and amount, then fills the row's nested LinearLayout with one
 * inflated sub-row per withdrawal entry, with inset dividers between them. convert hands the entry
 * list to setSubItemList, which clears the container before adding views. The container must be
 * cleared each time because view holders are reused for other items.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.invitecustomer.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalrebex.waimai.staffnew.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.invitecustomer.entity.InviteRewardItemBean
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.invitecustomer.entity.InviteRewardSubItemBean

class InviteRewardAdapter : BaseQuickAdapter<InviteRewardItemBean, BaseViewHolder>(R.layout.item_recycler_earnings_reward) {

    /**
     * 提现子项分割线。
     */
    private fun createDividerView(): View {
        val view = View(context)
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.c_EEEEEF))
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtils.dpToPx(1F)
        )
        // Each side is inset by 12dp, so the 1dp line is 24dp shorter than the container.
        layoutParams.marginStart = DensityUtils.dpToPx(12F)
        layoutParams.marginEnd = DensityUtils.dpToPx(12F)
        view.layoutParams = layoutParams
        return view
    }

    /**
     * 单独创建一行提现子项。
     */
    private fun createSubItemView(bean: InviteRewardSubItemBean): View {
        val subItemView = View.inflate(context, R.layout.layout_invite_reward_sub_item, null)
        subItemView.findViewById<TextView>(R.id.tv_amount).text = bean.amount
        // The label and the time are joined with ": ", so the line reads as the label, a colon, a
        // space, then timeDesc.
        subItemView.findViewById<TextView>(R.id.tv_withdrawal_time).text = context.getString(R.string.withdrawal_date_label) + ": ${bean.timeDesc}"
        return subItemView
    }

    /**
     * 设置提现子项数据列表。
     */
    private fun setSubItemList(subLayout: LinearLayout, list: List<InviteRewardSubItemBean>?) {
        // Without this, a recycled holder would keep the sub-rows of the item it showed before,
        // and new rows would pile up below them.
        subLayout.removeAllViews()
        list?.forEachIndexed { index, itemBean ->
            subLayout.addView(createSubItemView(itemBean))
            // Dividers go only between rows. For three entries, indices 0 and 1 get a divider and
            // index 2 does not, giving three rows and two dividers. A null list leaves the
            // container empty.
            if (index != list.lastIndex) {
                subLayout.addView(createDividerView())
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: InviteRewardItemBean) {
        holder.setText(R.id.tv_reward_date, item.date)
        holder.setText(R.id.tv_reward_price, item.amount)
        setSubItemList(holder.getView(R.id.ll_reward_sub_detail), item.list)

    }

}
