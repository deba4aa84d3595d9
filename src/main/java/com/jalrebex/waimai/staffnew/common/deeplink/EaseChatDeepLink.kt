/*
 * Opens a chat conversation from an "easechat" link. The conversationId query parameter is
 * URL-decoded, ActivityStack is searched for an activity that passes isChatActivity, and
 * ConversationOpener runs on the match. When no activity matches, ifPresent does nothing and no
 * chat opens.
 */
package com.jalrebex.waimai.staffnew.common.deeplink

import android.app.Activity
import android.net.Uri
import app.navigation.NavigationHandler
import com.ixrotix.panda.android.lib.tool.CodecUtils
import com.ixrotix.panda.android.lib.tool.UrlParamUtils
import com.jalrebex.waimai.staffnew.ui.other.message.chat.manager.ChatRoomManager
import stack.ActivityStack
import com.valdavel.framework.base.BaseView
class EaseChatDeepLink : NavigationHandler() {
    override fun getPageName(): String = "easechat"

    override fun handleUri(uri: Uri) {
        val conversationId = CodecUtils.urlDecode(
            UrlParamUtils.getQueryParam(
                uri.toString(),
                "conversationId"
            )
        )
        ActivityStack.getInstance().findActivity { activity -> isChatActivity(activity) }
            .ifPresent(ConversationOpener(conversationId))
    }

    /**
     * Any BaseView passes, so the chat room opens over whichever such activity findActivity
     * returns.
     */
    private fun isChatActivity(activity: Activity): Boolean {
        return activity is BaseView<*>
    }

    /**
     * A callable object that carries the decoded conversation id into the ifPresent callback.
     */
    private class ConversationOpener(
        private val conversationId: String
    ) : (Activity) -> Unit {
        override fun invoke(activity: Activity) {
            if (activity is BaseView<*>) {
                // If the found activity is not active, the link does nothing.
                if (activity.isActive()) {
                    ChatRoomManager.openChatRoomWithOrder(
                        activity,
                        conversationId,
                        2,
                        1
                    )
                }
            }
        }
    }
}
