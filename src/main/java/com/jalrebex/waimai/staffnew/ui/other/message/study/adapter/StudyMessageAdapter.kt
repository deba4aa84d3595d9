/*
 * Binds each study message to a list row. The row shows the message's time text and its image,
 * loaded with 8dp rounded corners. It also shows an unread badge.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.study.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.other.message.study.entity.StudyMessageBean
import app.image.DefaultManagerProvider
import app.res.LayoutIds
import app.res.ViewIds

class StudyMessageAdapter : BaseQuickAdapter<StudyMessageBean, BaseViewHolder>(LayoutIds.item_recycler_study_message) {
    override fun convert(holder: BaseViewHolder, item: StudyMessageBean) {
        holder.setText(ViewIds.tv_message_time, item.createTimeDesc)
        DefaultManagerProvider.getInstance().forView(holder.itemView)
            .roundedCorners(DensityUtils.dpToPx(8f))
            .load(item.img)
            .into(holder.getView<ImageView>(ViewIds.iv_message_content))
        // The badge shows only when read is 0, meaning the message is unread. Any other value sets
        // the badge to gone, so recycled rows never keep a stale badge.
        ViewUtils.setVisibleOrGone(
            item.read == 0,
            holder.getView(ViewIds.iv_message_badge)
        )
    }
}
