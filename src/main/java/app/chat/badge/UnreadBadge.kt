/*
 * Formats chat data for display: unread badge text, a one-line message preview and a conversation
 * title.
 */
package app.chat.badge

import android.widget.TextView
import app.camera.AppHelper
import app.res.StringResources
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessageBody
import com.hyphenate.chat.EMTextMessageBody
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

/**
 * 聊天未读角标与消息摘要
 */
object UnreadBadge {

    /**
     * 未读数角标：0 隐藏，超过99显示 99+
     */
    @JvmStatic
    fun setBadgeCount(textView: TextView, count: Int) {
        // The text is set even for zero or negative counts, which are hidden by visibility alone.
        textView.text = if (count > 99) "99+" else count.toString()
        ViewUtils.setVisibleOrGone(count > 0, textView)
    }

    /**
     * 消息摘要：文本显示内容，图片显示[图片]，其他显示[系统消息]
     */
    @JvmStatic
    fun formatBody(body: EMMessageBody?): String {
        // A null body matches neither type and falls to the system-message string; a text body
        // with a null message gives an empty string.
        return when (body) {
            is EMTextMessageBody -> body.message ?: ""
            is EMImageMessageBody -> AppHelper.getAppContext().getString(StringResources.message_content_picture)
            else -> AppHelper.getAppContext().getString(StringResources.message_content_sys_msg)
        }
    }

    /**
     * 会话标题：昵称(电话)，没有电话时只显示昵称
     */
    @JvmStatic
    fun formatTitle(nickName: String?, phoneNumber: String?): String {
        val name = nickName ?: ""
        // A null nickname becomes empty, so a phone alone gives just the bracketed number.
        return if (StringUtils.hasContent(phoneNumber)) "$name($phoneNumber)" else name
    }
}
