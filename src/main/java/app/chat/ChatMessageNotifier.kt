package app.chat

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.children
import stack.ActivityStack
import app.common.AppEventBus
import app.camera.AppHelper
import app.camera.StatusBarUtils
import app.chat.badge.UnreadBadge
import app.push.channel.ChatChannel
import app.ui.resources.Anim
import com.valdavel.framework.base.BaseView
import com.ixrotix.panda.android.lib.tool.AppUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.jalrebex.waimai.staffnew.common.tool.NotificationHelper
import com.jalrebex.waimai.staffnew.ui.other.message.chat.ChatRoomActivity
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.IMUserInfoParamsModel
import com.jalrebex.waimai.staffnew.ui.other.message.chat.manager.ChatRoomManager
import com.jalrebex.waimai.staffnew.ui.other.message.chat.manager.EaseImManager
import com.jalrebex.waimai.staffnew.widget.view.MessageNotifyTipView
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMMessage
import com.valdavel.framework.base.activity.base.BaseMvvmActivity
import io.reactivex.functions.Action
/**
 * Handles incoming chat messages. It shows an in-app tip while the app is in the foreground, or a
 * system notification otherwise.
 */
class ChatMessageNotifier : EMMessageListener {

    private var excludedActivities = arrayOf(
        ChatRoomActivity::class.java.simpleName
    )

    override fun onMessageReceived(messages: List<EMMessage>) {
        // An empty batch posts nothing, including no list refresh or unread count.
        if (ListUtils.isEmpty(messages)) {
            return
        }
        // Only the first message of a batch drives the tip or notification. The list refresh and
        // unread count cover the rest.
        handleNewMessage(messages[0])
        notifyChatListRefresh()
        notifyUnreadCount()
    }

    private fun handleNewMessage(message: EMMessage) {
        if (AppUtils.isAppOnForeground(AppHelper.getAppContext())) {
            showInAppTip(message)
        } else {
            querySenderInfo(message)
        }
    }

    private fun notifyChatListRefresh() {
        AppEventBus.getInstance().post("key_refresh_chat_message_list")
    }

    private fun notifyUnreadCount() {
        AppEventBus.getInstance()
            .with("key_update_chat_message_count", Int::class.java)
            .postValue(ChatRoomManager.getUnreadCount())
    }

    /** 应用内显示通知栏 */
    private fun showInAppTip(message: EMMessage) {
        // With no current activity, no tip is shown and nothing is queued.
        val activity: BaseMvvmActivity<*, *> = ActivityStack.getInstance().getTopMvvmActivity() ?: return
        val activityName: String = activity.javaClass.simpleName
        if (shouldShow(activityName)) {
            val decorView = activity.window.decorView
            val parent: ViewGroup = decorView as? ViewGroup ?: return
            // At most one tip exists per window. A message arriving while one is visible gets no
            // tip of its own.
            if (hasNotifyView(parent)) {
                return
            }
            val context = AppHelper.getAppContext()
            val notifyView = MessageNotifyTipView(context)
            // Detaches the tip from the activity lifecycle once it is removed, so the lifecycle no
            // longer holds it.
            notifyView.removeAction = Action {
                activity.lifecycle.removeObserver(notifyView)
            }
            // The view is added only after the sender lookup returns. An empty result still shows
            // the tip, with null user info.
            EaseImManager.fetchUserInfoByIds(
                arrayOf(message.from)
            ) { result ->
                val userInfo =
                    if (ListUtils.hasElements(result)) result[0] as IMUserInfoParamsModel else null
                notifyView.clickAction =
                    createClickAction(
                        baseView = activity,
                        message = message,
                        model = userInfo
                    )
                addNotifyView(parent, notifyView)
                notifyView.showContentView(message, userInfo)
                activity.lifecycle.addObserver(notifyView)
            }
        }
    }

    /**
     * Compares simple class names, so any activity with the same simple name in another package is
     * excluded too.
     */
    private fun shouldShow(activityName: String): Boolean {
        return !excludedActivities.contains(activityName)
    }

    private fun hasNotifyView(parent: ViewGroup): Boolean {
        parent.children.forEach {
            if (it is MessageNotifyTipView) {
                return true
            }
        }
        return false
    }

    private fun addNotifyView(parent: ViewGroup, notifyView: MessageNotifyTipView) {
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(AppHelper.getAppContext())
        // For example, a 72 px status bar at density 3 gives 72 + 6 = 78 px, placing the tip just
        // below the status bar.
        layoutParams.topMargin = statusBarHeight + DensityUtils.dpToPx(2.0f)
        parent.addView(notifyView, layoutParams)
        val animation =
            AnimationUtils.loadAnimation(AppHelper.getAppContext(), Anim.top_in_translate)
        notifyView.startAnimation(animation)
    }

    private fun createClickAction(
        baseView: BaseView<*>,
        message: EMMessage,
        model: IMUserInfoParamsModel?
    ): Action {
        return Action {
            val chatId = message.conversationId()
            // 1 = single chat, 2 = group chat
            val conversationType = when (message.chatType) {
                // Every non-group chat type maps to 1.
                EMMessage.ChatType.GroupChat -> 2
                else -> 1
            }
            ChatRoomManager.openChatRoomDefault(
                baseView,
                chatId,
                conversationType
            )
        }
    }

    /** 获取用户信息 */
    @SuppressLint("ResourceType")
    private fun querySenderInfo(message: EMMessage) {
        EaseImManager.fetchUserInfoByIds(
            arrayOf(message.from)
        ) { result ->
            val userInfo =
                if (ListUtils.hasElements(result)) result[0] as IMUserInfoParamsModel else null
            // If the sender lookup returns nothing, no system notification is shown for this
            // message.
            if (userInfo != null) {
                NotificationHelper.showNotification(
                    202,
                    ChatChannel(),
                    userInfo.nickName,
                    UnreadBadge.formatBody(message.body),
                    NotificationHelper.createOpenChatPendingIntent()
                )
            }
        }
    }
}
