/*
 * Binds each reward item to a list row. The date and amount go into fixed text views, and the
 * item's sub-detail list is rebuilt inside a LinearLayout container on every bind. Each sub entry
 * is inflated from its own layout and shows an amount and an order number. A thin divider goes
 * between entries but not after the last.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.quickservice.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.quickservice.entity.QuickServiceRewardItemBean
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.quickservice.entity.QuickServiceRewardSubItemBean

import app.res.ColorRes2
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds

/**
 * 奖励列表：每项显示日期、金额及子项明细.
 * */
class QuickServiceRewardAdapter :
    BaseQuickAdapter<QuickServiceRewardItemBean, BaseViewHolder>(LayoutIds.item_recycler_earnings_reward, null) {

  /**
   * Builds a full-width, 1dp-high line inset 12dp at each end. A new view is made for every gap,
   * because one view can have only one parent.
   */
  private fun createDivider() = View(context).apply {
    setBackgroundColor(ContextCompat.getColor(context, ColorRes2.c_EEEEEF))
    layoutParams = LinearLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      DensityUtils.dpToPx(1f)
    ).apply {
      marginStart = DensityUtils.dpToPx(12f)
      marginEnd = DensityUtils.dpToPx(12f)
    }
  }

  private fun createSubItemView(bean: QuickServiceRewardSubItemBean): View {
    // Inflated with a null parent, so the root layout params from the XML are not applied; the
    // LinearLayout supplies defaults when the view is added.
    return View.inflate(context, LayoutIds.layout_earnings_quick_service_sub_item, null).apply {
      findViewById<TextView>(ViewIds.tv_reward_price).text = bean.amount
      // The label is a fixed string resource, while the value beside it is the entry's order
      // number.
      findViewById<TextView>(ViewIds.tv_top_value_label).setText(StringResources.earnings_reward_platform_id)
      findViewById<TextView>(ViewIds.tv_top_value).text = bean.orderSn
    }
  }

  private fun addSubItems(ll: LinearLayout, list: List<QuickServiceRewardSubItemBean>?) {
    // Rows are recycled, so the container may still hold the previous item's entries; without
    // clearing, old and new entries would pile up. A null list leaves the container empty.
    ll.removeAllViews()
    list?.forEachIndexed { index, bean ->
      ll.addView(createSubItemView(bean))
      // With 3 entries (indices 0, 1, 2, lastIndex 2), dividers are added after 0 and 1 only.
      if (index != list.lastIndex) ll.addView(createDivider())
    }
  }

  override fun convert(holder: BaseViewHolder, item: QuickServiceRewardItemBean) {
    holder.run {
      setText(ViewIds.tv_reward_date, item.date)
      setText(ViewIds.tv_reward_price, item.amount)

      // The view found by this ID must be a LinearLayout, since addSubItems takes that type.
      addSubItems(getView(ViewIds.ll_reward_sub_detail), item.salaryDTOList)
    }
  }
}
