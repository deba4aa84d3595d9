/*
 * Binds special-order reward rows in a list: each row shows a date and an amount, then a stack of
 * one inflated sub-item per order with thin dividers between them. convert fills the row's own
 * texts and passes the order list to addSubItems, which rebuilds the nested layout from scratch on
 * every bind.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.res.ColorRes2
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.entity.SpecialRewardItemBean
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.entity.SpecialRewardSubItemBean

class SpecialOrderRewardAdapter : BaseQuickAdapter<SpecialRewardItemBean, BaseViewHolder>(LayoutIds.item_recycler_earnings_reward) {

    /**
     * Builds a 1dp-high, full-width separator inset 12dp on both sides. A new view is made for
     * each gap because an Android view can have only one parent.
     */
    private fun createDividerView(): View {
        return View(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, ColorRes2.c_EEEEEF))
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(1f))
                .apply {
                    val sideMargin = DensityUtils.dpToPx(12f)
                    marginStart = sideMargin
                    marginEnd = sideMargin
                }
        }
    }

    private fun createSubItemView(bean: SpecialRewardSubItemBean): View {
        // Inflated without a parent, so each call returns a detached view that addSubItems
        // attaches. The two labels are fixed strings; only the values come from the order.
        return View.inflate(context, LayoutIds.layout_earnings_reward_sub_item, null).apply {
            findViewById<TextView>(ViewIds.tv_reward_price).text = bean.amount
            findViewById<TextView>(ViewIds.tv_top_value_label).setText(StringResources.earnings_reward_platform_id)
            findViewById<TextView>(ViewIds.tv_top_value).text = bean.orderSn
            findViewById<TextView>(ViewIds.tv_bottom_value_label).setText(StringResources.earnings_reward_reason)
            findViewById<TextView>(ViewIds.tv_bottom_value).text = bean.remark
        }
    }

    private fun addSubItems(layout: LinearLayout, list: List<SpecialRewardSubItemBean>?) {
        // Rows are recycled, so children from an earlier bind must be cleared first or sub-items
        // would pile up. A null or empty list leaves the layout empty.
        layout.removeAllViews()
        list?.forEachIndexed { index, item ->
            layout.addView(createSubItemView(item))
            // Dividers go only between entries: three orders give order, divider, order, divider,
            // order, which is five children.
            if (index != list.lastIndex) {
                layout.addView(createDividerView())
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: SpecialRewardItemBean) {
        holder.setText(ViewIds.tv_reward_date, item.date)
        holder.setText(ViewIds.tv_reward_price, item.amount)

        val subDetailLayout: LinearLayout = holder.getView(ViewIds.ll_reward_sub_detail)
        addSubItems(subDetailLayout, item.deliverySpecialOrderList)
    }

}
