/*
 * Binds one past dispatch-area reward row. The text is content, a space, then rewardName. The
 * first row has no divider, and the remaining-time label shows only when startTime is positive.
 */
package com.jalrebex.waimai.staffnew.ui.home.heatmap.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.ui.home.heatmap.entity.DeliveryAreaRewardBean
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds

/**
 * 历史派单区域活动和详情
 */
class OldRegionRewardAdapter :
    BaseQuickAdapter<DeliveryAreaRewardBean, BaseViewHolder>(LayoutIds.item_recycler_old_region_reward) {
    override fun convert(holder: BaseViewHolder, item: DeliveryAreaRewardBean) {
        holder.setText(
            ViewIds.tv_region_reward,
            item.content + ' ' + item.rewardName
        )
        holder.setGone(ViewIds.v_divider, holder.bindingAdapterPosition == 0)
        // The value is startTime divided by 60 plus one, so 120 gives 3. The text is set even when
        // the label is then hidden.
        holder.setText(
            ViewIds.tv_expect_time,context.getString(StringResources.heat_map_activity_remain_time,(item.startTime / 60) + 1)
        )
        holder.setGone(ViewIds.tv_expect_time, item.startTime<=0)
    }

}
