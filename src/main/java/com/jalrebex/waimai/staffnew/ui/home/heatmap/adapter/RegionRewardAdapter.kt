/*
 * Binds current dispatch-area reward rows, each with rewardContent, a remote icon and an optional
 * time label. convert fills the text and the divider, then hands off to bindIcon and
 * bindExpectTime. bindExpectTime picks one of three states. Rows are recycled, so every state sets
 * the label's visibility and the row height, and no value from a previous item survives.
 */
package com.jalrebex.waimai.staffnew.ui.home.heatmap.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.image.DefaultManagerProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.home.heatmap.entity.MixAreaRewardModel
import app.res.ColorRes2
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds

/**
 * 派单区域活动和详情
 */
class RegionRewardAdapter :
    BaseQuickAdapter<MixAreaRewardModel, BaseViewHolder>(LayoutIds.item_recycler_region_reward) {


    private fun bindIcon(holder: BaseViewHolder, model: MixAreaRewardModel) {
        DefaultManagerProvider.getInstance().forView(holder.itemView)
            .load(model.icon)
            .into(holder.getView<ImageView>(ViewIds.iv_activity_icon))
    }

    /**
     * startTime takes priority over endTimeStr. A positive startTime shows the remaining time in
     * c_4CBF5A on a 68dp row. Otherwise a non-empty endTimeStr is shown as-is in c_FF6430, also on
     * 68dp. With neither, the label is gone and the row shrinks to 60dp.
     */
    private fun bindExpectTime(holder: BaseViewHolder, model: MixAreaRewardModel) {
        if (model.startTime > 0) {
            holder.setTextColor(
                ViewIds.tv_expect_time,
                ContextCompat.getColor(context, ColorRes2.c_4CBF5A)
            )
            // Uses the same formula as the older reward list, so startTime 120 yields 3.
            holder.setText(
                ViewIds.tv_expect_time,
                context.getString(
                    StringResources.heat_map_activity_remain_time,
                    (model.startTime / 60) + 1
                )
            )
            holder.setVisible(ViewIds.tv_expect_time, true)
            holder.itemView.layoutParams.height = DensityUtils.dpToPx(68f)
        } else if (StringUtils.hasContent(model.endTimeStr)) {
            holder.setTextColor(
                ViewIds.tv_expect_time,
                ContextCompat.getColor(context, ColorRes2.c_FF6430)
            )
            holder.setText(ViewIds.tv_expect_time, model.endTimeStr)
            holder.setVisible(ViewIds.tv_expect_time, true)
            holder.itemView.layoutParams.height = DensityUtils.dpToPx(68f)
        } else {
            holder.setGone(ViewIds.tv_expect_time, true)
            holder.itemView.layoutParams.height = DensityUtils.dpToPx(60f)
        }
    }

    override fun convert(holder: BaseViewHolder, item: MixAreaRewardModel) {
        holder.setText(
            ViewIds.tv_region_reward,
            item.rewardContent.toString()
        )
        // No divider above the first row.
        holder.setGone(ViewIds.v_divider, holder.bindingAdapterPosition == 0)
        bindIcon(holder, item)
        bindExpectTime(holder, item)
    }

}
