/*
 * Binds promotion-reward rows: date and amount on top, then one sub-row per deliveryActivityList
 * entry showing its amount, activity number and name. convert sets the fixed fields and
 * addSubItems rebuilds the nested LinearLayout each time the row is bound, with a 1dp divider
 * between sub-rows but not after the last.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.promotion.adapter

import android.view.View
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
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.promotion.entity.PromotionRewardItemBean
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.promotion.entity.PromotionRewardSubItemBean

class PromotionRewardAdapter :
    BaseQuickAdapter<PromotionRewardItemBean, BaseViewHolder>(LayoutIds.item_recycler_earnings_reward) {
    override fun convert(holder: BaseViewHolder, item: PromotionRewardItemBean) {
        holder.setText(ViewIds.tv_reward_date, item.date)
        holder.setText(ViewIds.tv_reward_price, item.amount)
        val layout = holder.getView<LinearLayout>(ViewIds.ll_reward_sub_detail)
        addSubItems(layout, item.deliveryActivityList)
    }

    private fun addSubItems(
        layout: LinearLayout,
        list: List<PromotionRewardSubItemBean>?
    ) {
        // A recycled holder keeps the sub-rows of whatever item it showed before; clearing first
        // stops them piling up.
        layout.removeAllViews()
        // Null leaves the section empty; two entries give sub-row, divider, sub-row.
        list?.forEachIndexed { index, rewardDetailBean ->
            layout.addView(createSubItemView(rewardDetailBean))
            if (index != list.lastIndex) {
                layout.addView(createDivider())
            }
        }
    }

    private fun createSubItemView(rewardDetailBean: PromotionRewardSubItemBean): View {
        // A null root means the XML root's layout attributes are not applied; addView then gives
        // the sub-row the LinearLayout's default params.
        val subLayout =
            View.inflate(context, LayoutIds.layout_earnings_reward_sub_item, null)
        subLayout.findViewById<TextView>(ViewIds.tv_reward_price).text = rewardDetailBean.amount
        subLayout.findViewById<TextView>(ViewIds.tv_top_value_label)
            .setText(StringResources.earnings_reward_activity_id)
        subLayout.findViewById<TextView>(ViewIds.tv_top_value).text = rewardDetailBean.activityNo
        subLayout.findViewById<TextView>(ViewIds.tv_bottom_value_label)
            .setText(StringResources.earnings_reward_activity_name)
        subLayout.findViewById<TextView>(ViewIds.tv_bottom_value).text = rewardDetailBean.name
        return subLayout
    }

    private fun createDivider(): View {
        val line = View(context)
        line.setBackgroundColor(ContextCompat.getColor(context, ColorRes2.c_EEEEEF))
        // The divider is 1dp high and spans the width less a 12dp inset on each side, each value
        // converted from dp to pixels for the current screen.
        line.layoutParams = (LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(1F)
        )).apply {
            marginStart = (DensityUtils.dpToPx(12F))
            marginEnd = (DensityUtils.dpToPx(12F))
        }
        return line
    }
}
