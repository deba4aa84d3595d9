/*
 * Shows the message center. The view model builds the conversation list, and this fragment
 * displays it and marks a row closed when the view model reports a failed group. The list reloads
 * on resume, when the fragment becomes visible again, and on the refresh event. Unread counts for
 * the three notice entries and customer service arrive on an event bus and update the badges.
 * Tapping a row turns the conversation type into a chat type and hands off to
 * ChatRoomManager.openChatRoom, while the entry rows go to fixed routes.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.main

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.badge.UnreadBadge
import app.common.AppEventBus
import app.res.DrawableIds
import app.res.StringResources
import app.res.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.hyphenate.chat.EMConversation
import com.jalrebex.waimai.staffnew.common.manager.udesk.UdeskHelper
import com.jalrebex.waimai.staffnew.ui.account.message.activity.RideReachMessageViewParams
import com.jalrebex.waimai.staffnew.ui.home.main.HomeActivity
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.model.MessageContentModel
import com.jalrebex.waimai.staffnew.ui.other.message.chat.manager.ChatRoomManager
import com.jalrebex.waimai.staffnew.ui.other.message.main.adapter.ImMessageAdapter
import com.jalrebex.waimai.staffnew.ui.other.message.main.entity.UnreadMessageCountModel
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.fragment.base.BaseAnalyticsFragment

/**
 * 消息中心（首页底部第二个tab）：活动/重要公告/学习消息入口、客服入口和环信会话列表
 */
@Route(path = "/app/ui/other/message/main/MessageCenterFragment")
class MessageCenterFragment : BaseAnalyticsFragment<BaseViewParams, MessageCenterViewModel>() {

    /**
     * Created on first use in initAdapter, then shared by the observers and loadConversations.
     */
    private val messageAdapter by lazy { ImMessageAdapter() }

    override fun getScreenName(): String {
        return "消息中心"
    }

    override fun getViewCode(): Int {
        return 20068
    }

    override fun createContentView(): ConstraintLayout {
        return getBinding().root
    }

    override fun getViewModelClass(): Class<MessageCenterViewModel> {
        return MessageCenterViewModel::class.java
    }

    override fun showTitleBar(argsBundle: Bundle) {
        // When there is no toolbar, the ?. chain does nothing.
        toolbarExt?.getCenterView<TextView>()?.text = getString(StringResources.message_center_label)
        // The left icon opens the home menu, as on the other home tabs.
        toolbarExt?.leftView?.let { menuIcon ->
            (menuIcon as TextView).setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_home_menu_black, 0, 0, 0)
            // openMenu is reached only when the host is HomeActivity; in any other activity, the
            // click does nothing.
            menuIcon.setOnClickListener {
                (activity as? HomeActivity)?.openMenu()
            }
        }
    }

    override fun initView(argsBundle: Bundle) {
        // Only the title is set here; the customer-service count arrives later through
        // showUnreadCount.
        getBinding().udesk.udeskMsgTitle.text = getString(StringResources.message_customer_service_title)
    }

    override fun initAdapter(argsBundle: Bundle) {
        getBinding().messageList.layoutManager = LinearLayoutManager(activityCtx)
        getBinding().messageList.adapter = messageAdapter
        // position indexes adapter.data, the list that setList replaced most recently.
        messageAdapter.setOnItemClickListener { _, _, position ->
            openConversation(messageAdapter.data[position])
        }
    }

    override fun initListener(argsBundle: Bundle) {
        // Clicks on these three ids are routed to onViewClick.
        setOnClickListener(
            ViewIds.cl_activity_notify,
            ViewIds.cl_important_notify,
            ViewIds.cl_study_info_notify
        )
        getBinding().udesk.root.setOnClickListener {
            UdeskHelper.openUdesk()
        }
    }

    override fun bindData(argsBundle: Bundle) {
        // Each emission replaces the whole list.
        viewModel.contentLiveData.observe(this) {
            messageAdapter.setList(it)
        }
        // A group whose members could not be fetched is treated as closed; tapping it only shows
        // the closed prompt.
        viewModel.resultLiveData.observe(this) { result ->
            if (!result.first) {
                // result.second is the row object itself, so flagging it and calling
                // notifyDataSetChanged redraws the list without building a new one.
                result.second.isGroupClosed = true
                messageAdapter.notifyDataSetChanged()
            }
        }
        // Any post on this key reloads the list, and its payload is ignored.
        AppEventBus.getInstance().observe<Any?>("key_refresh_chat_message_list", this) {
            loadConversations()
        }
        // Each posted UnreadMessageCountModel updates all four badges together.
        AppEventBus.getInstance().with("key_unread_message_count", UnreadMessageCountModel::class.java)
            .observe(this) {
                showUnreadCount(it)
            }
    }

    override fun onResume() {
        super.onResume()
        // Messages read in the chat room change the unread counts, so the list is rebuilt on
        // every return (and on the first show).
        loadConversations()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a hidden fragment again does not call onResume, so the list reloads here.
        if (!hidden) {
            loadConversations()
        }
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            ViewIds.cl_activity_notify -> {
                navi.navigateWithParams(
                    "/app/ui/account/message/activity/RideReachMessageActivity",
                    RideReachMessageViewParams(101)
                )
            }

            ViewIds.cl_important_notify -> {
                navi.navigate("/app/ui/other/message/importance/ImportanceMessageListActivity")
            }

            ViewIds.cl_study_info_notify -> {
                navi.navigate("/app/ui/other/message/study/StudyMessageListActivity")
            }
        }
    }

    /**
     * The current list is handed over so user info already fetched is reused.
     */
    private fun loadConversations() {
        viewModel.loadConversations(messageAdapter.data)
    }

    private fun showUnreadCount(countModel: UnreadMessageCountModel) {
        val notification = getBinding().notification
        UnreadBadge.setBadgeCount(notification.tvActivityMsgCount, countModel.activityMessageNum)
        UnreadBadge.setBadgeCount(notification.tvImportantMsgCount, countModel.announcementMessageNum)
        UnreadBadge.setBadgeCount(notification.tvStudyInfoMsgCount, countModel.studyMessageNum)
        UnreadBadge.setBadgeCount(getBinding().udesk.udeskMsgCount, countModel.udeskMessageNum)
    }

    /**
     * 单聊 chatType 1，群聊 2；群已关闭时只提示
     */
    private fun openConversation(model: MessageContentModel) {
        // Example: GroupChat gives 2, while Chat or any other type gives 1.
        val chatType = if (model.type == EMConversation.EMConversationType.GroupChat) 2 else 1
        // The closed flag becomes status 0, and openChatRoom answers that with the closed message
        // instead of navigating.
        ChatRoomManager.openChatRoom(
            this,
            model.conversationId,
            chatType,
            false,
            if (model.isGroupClosed) 0 else 1
        )
    }
}
