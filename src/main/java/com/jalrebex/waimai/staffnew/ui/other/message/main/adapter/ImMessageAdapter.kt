/*
 * Binds each MessageContentModel to one chat row. BaseQuickAdapter calls convert once per bound
 * item, and convert fills the row in this order: the message content with smileys converted by
 * EaseSmileUtils, a title built from nickName and phoneNumber, the time, the avatar image, and
 * finally the unread badge.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.main.adapter

import android.widget.ImageView
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.ViewIds
import app.chat.badge.UnreadBadge
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.model.MessageContentModel
import com.hyphenate.easeui.utils.EaseSmileUtils
import app.util.display.dpToPx
import app.image.DefaultManagerProvider

class ImMessageAdapter : BaseQuickAdapter<MessageContentModel, BaseViewHolder>(
    LayoutIds.item_recycler_im_message
) {

    /**
     * Sets the count text even when it is zero, then sets visibility from num > 0, so a zero or
     * negative count passes false.
     */
    private fun bindUnreadCount(helper: BaseViewHolder, data: MessageContentModel) {
        helper.setText(
            ViewIds.tv_msg_count,
            data.num.toString()
        )
        ViewUtils.setVisibleOrGone(data.num > 0, helper.getView(ViewIds.tv_msg_count))
    }

    override fun convert(helper: BaseViewHolder, item: MessageContentModel) {
        helper.setText(
            ViewIds.tv_udesk_msg_content,
            EaseSmileUtils.getSmiledText(context, item.content)
        )

        helper.setText(
            ViewIds.tv_msg_title,
            UnreadBadge.formatTitle(
                item.nickName,
                item.phoneNumber
            )
        )
        helper.setText(ViewIds.tv_msg_time, item.showTime)

        // Loads the avatar with a chat-customer placeholder and corner rounding of 21dp, converted
        // to pixels.
        DefaultManagerProvider.getInstance()
            .forView(helper.itemView)
            .load(item.iconUrl)
            .placeholder(
                DrawableIds.ic_chat_customer_avatar
            )
            .roundedCorners(dpToPx(21F))
            .into(helper.getView<ImageView>(ViewIds.iv_msg_avatar))
        // The unread badge is bound last, after the text and image fields.
        bindUnreadCount(helper, item)
    }
}
