/*
 * Lists important messages. BaseQuickAdapter inflates the row layout and calls convert for each
 * item that it binds.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.importance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.other.message.importance.entity.ImportanceMessageBean
import app.res.LayoutIds
import app.res.ViewIds

/**
 * Each row shows the message time, title and content, with an unread badge while read is 0.
 */
class ImportanceMessageAdapter :
    BaseQuickAdapter<ImportanceMessageBean, BaseViewHolder>(LayoutIds.item_recycler_importance_message) {
    override fun convert(holder: BaseViewHolder, item: ImportanceMessageBean) {
        holder.setText(ViewIds.tv_message_time, item.createTimeDesc)
        holder.setText(ViewIds.tv_title, item.messageTitle)
        holder.setText(ViewIds.tv_content, item.messageValue)
        // Any read value other than 0 hides the badge: read 0 shows it, read 1 makes it gone and
        // frees its space.
        ViewUtils.setVisibleOrGone(item.read == 0, holder.getView(ViewIds.iv_message_badge))
    }
}
