/*
 * Fills each list row with one quick reply's text; the base adapter inflates the row layout and
 * calls convert for each bound item.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.chat.widget.adapter

import app.res.LayoutIds
import app.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.ChatQuickReplyBean

class ChatQuickReplayAdapter : BaseQuickAdapter<ChatQuickReplyBean, BaseViewHolder>(LayoutIds.item_recycler_chat_quick_reply) {
    override fun convert(holder: BaseViewHolder, item: ChatQuickReplyBean) {
        // Only the content is shown; no other field of the bean is used.
        holder.setText(ViewIds.tv_chat_quick_reply, item.content)
    }
}
