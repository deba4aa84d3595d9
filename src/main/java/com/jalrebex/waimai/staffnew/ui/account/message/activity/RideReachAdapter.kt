package com.jalrebex.waimai.staffnew.ui.account.message.activity

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.image.DefaultManagerProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.jalrebex.waimai.staffnew.ui.account.message.activity.entity.MessageBean
import com.valdavel.framework.widget.transform.RoundedCornersTransformation
import app.res.LayoutIds
import app.res.ViewIds

class RideReachAdapter(list: MutableList<MessageBean>?) :
    BaseQuickAdapter<MessageBean, BaseViewHolder>(
        LayoutIds.item_ride_reach_notification,
        list
    ) {
    override  fun convert(helper: BaseViewHolder, item: MessageBean) {
        // The safe cast gives null when the item view has no RecyclerView.LayoutParams, and then
        // the margin step is skipped.
        val lp: ViewGroup.MarginLayoutParams? =
            helper.itemView.layoutParams as? RecyclerView.LayoutParams
        // Only items after the first are changed here. The first item's margins are not touched.
        if (helper.layoutPosition != 0 && lp != null) {
            // 除第一项外，其他项顶部间距为24dp
            lp.setMargins(0, DensityUtils.dpToPx(24f), 0, 0)
        }
        helper.setText(ViewIds.tv_ride_reach_date, item.createTimeDesc)
        helper.setText(ViewIds.tv_ride_reach_title, item.messageTitle)
        helper.setText(ViewIds.tv_ride_reach_desc, item.messageValue)
        // The badge shows only for unread items (read == 0). markMessagesRead sets read to 1.
        helper.setVisible(
            ViewIds.iv_ride_reach_badge,
            item.read == 0
        )
        // The 8dp corner radius is converted to pixels for the current display density.
        DefaultManagerProvider.getInstance().getDelegate().forContext(context)
            .load(item.img)
            .transform(
                RoundedCornersTransformation(DensityUtils.dpToPx(8f))
            ).into(helper.getView<ImageView>(ViewIds.iv_ride_reach_pic))
    }
}
