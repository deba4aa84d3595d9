/*
 * Sends an image or a text message to an order's group chat through the Hyphenate EMClient. Both
 * methods share the same path: they stop when the order's IM info is missing, they skip sending
 * when messageOpenStatus is 0, and otherwise they build a group-chat message addressed to groupId
 * and ask for group read acks. Neither method reports success or failure to its caller.
 */
package com.jalrebex.waimai.staffnew.ui.order.common.business

import android.net.Uri
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderImInfoBean
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage

class ImMessageHelper {
    companion object {
        fun sendImageMessage(imInfo: OrderImInfoBean?, targetUri: Uri?) {
            imInfo ?: return
            targetUri ?: return
            // Any exception thrown while building or sending is caught here and dropped, so a
            // failed send passes unnoticed.
            runCatching {
                // A messageOpenStatus of 0 disables messaging for this order, so nothing is sent.
                if (imInfo.messageOpenStatus == 0) {
                    return@runCatching
                }
                val msg = EMMessage.createImageSendMessage(targetUri, false, imInfo.groupId)
                msg?.apply {
                    chatType = EMMessage.ChatType.GroupChat
                    // The message is marked as needing group acknowledgements, which is set before
                    // the send call.
                    setIsNeedGroupAck(true)
                    EMClient.getInstance()?.chatManager()?.sendMessage(this)
                }
            }
        }

        fun sendTextMessage(imInfo: OrderImInfoBean?, content: String?) {
            imInfo ?: return
            // Apart from the missing image Uri check and the text payload, this follows the same
            // path as sendImageMessage.
            runCatching {
                if (imInfo.messageOpenStatus == 0) {
                    return@runCatching
                }
                val msg = EMMessage.createTextSendMessage(content, imInfo.groupId)
                msg?.apply {
                    chatType = EMMessage.ChatType.GroupChat
                    setIsNeedGroupAck(true)
                    EMClient.getInstance()?.chatManager()?.sendMessage(this)
                }
            }
        }
    }
}
