/*
 * Wraps the EMClient chat SDK. fetchTokenAndLogin requests a token and logs in on the main thread;
 * the SDK is set up with the returned app key, and listeners are added, only on the first login.
 * Unread counts report 0 until the SDK is initialised, and logout acts only when the user is
 * logged in. The open methods all lead into openChatRoom, which either navigates to the chat room
 * route or shows the closed prompt.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.chat.manager

import app.camera.AppHelper
import app.chat.ChatMessageNotifier
import app.chat.ImTokenRefresher
import app.remote.ChatApi
import app.res.StringResources
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions
import com.ixrotix.panda.android.lib.tool.LogUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.ChatRoomViewParams
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.ChatTokenInfoBean
import com.valdavel.framework.base.BaseView
import com.valdavel.framework.net.observer.SilentObserver
import request.RequestExecutor
import scheduler.SchedulerProvider

/**
 * 环信聊天管理：获取IM token并登录、未读数、打开聊天室、退出登录
 */
object ChatRoomManager {

    private const val TAG = "ChatRoomManager"

    private const val CHAT_ROOM_PATH = "/app/ui/other/message/chat/ChatRoomActivity"

    /**
     * 获取IM token并登录环信，IM 关闭（isClose == 1）或 token 为空时不登录
     */
    fun fetchTokenAndLogin() {
        RequestExecutor.execute(ChatApi.getImToken())
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : SilentObserver<ChatTokenInfoBean>() {
                override fun onSuccess(chatTokenInfo: ChatTokenInfoBean) {
                    // Example: isClose 1 skips login even when a token is present; isClose 0 with
                    // an empty accessToken also skips it.
                    if (chatTokenInfo.isClose != 1 && StringUtils.hasContent(chatTokenInfo.accessToken)) {
                        login(chatTokenInfo)
                    }
                }
            })
    }

    private fun login(chatTokenInfo: ChatTokenInfoBean) {
        // 首次登录时初始化SDK并注册消息、连接监听
        if (isSdkNotInited()) {
            val options = EMOptions()
            options.appKey = chatTokenInfo.appKey
            // init must run before the chat manager and listeners below are used. The
            // isSdkNotInited guard keeps a later login from registering the listeners a second
            // time.
            EMClient.getInstance().init(AppHelper.getAppContext(), options)
            EMClient.getInstance().chatManager().addMessageListener(ChatMessageNotifier())
            EMClient.getInstance().addConnectionListener(ImTokenRefresher())
        }
        // This runs on every call, even when the SDK is already initialised. The result is only
        // logged, so a failed login leaves nothing here to retry.
        EMClient.getInstance().loginWithToken(chatTokenInfo.imId, chatTokenInfo.accessToken, object : EMCallBack {
            override fun onSuccess() {
                LogUtils.log(TAG, "环信登录成功")
            }

            override fun onError(code: Int, error: String?) {
                LogUtils.e(TAG, "环信登录失败 code = $code, error = ${error ?: ""}")
            }
        })
    }

    fun isSdkNotInited(): Boolean {
        return !EMClient.getInstance().isSdkInited
    }

    /**
     * SDK已初始化且已登录
     */
    fun isSdkInited2(): Boolean {
        return EMClient.getInstance().isSdkInited && EMClient.getInstance().isLoggedIn
    }

    /**
     * 退出环信登录
     */
    fun logout() {
        if (isSdkInited2()) {
            // The first argument, true, asks the SDK to unbind the push token. The callback is
            // null, so the outcome is never observed.
            EMClient.getInstance().logout(true, null)
        }
    }

    /**
     * 全部会话未读数
     */
    fun getUnreadCount(): Int {
        if (isSdkNotInited()) {
            return 0
        }
        return EMClient.getInstance().chatManager().unreadMessageCount
    }

    /**
     * 某个会话（群组）的未读数
     */
    fun getUnreadCountFor(conversationId: String?): Int {
        if (isSdkNotInited() || StringUtils.isEmpty(conversationId)) {
            return 0
        }
        // A conversation the SDK does not know gives null, which is reported as 0.
        return EMClient.getInstance().chatManager().getConversation(conversationId)?.unreadMsgCount ?: 0
    }

    /**
     * 打开聊天室，会话已关闭（messageOpenStatus != 1）时只提示
     *
     * @param chatType 1 单聊，2 群聊
     * @param showSendOrder 是否显示发送订单
     */
    fun openChatRoom(baseView: BaseView<*>, conversationId: String, chatType: Int, showSendOrder: Boolean, messageOpenStatus: Int) {
        // Only status 1 opens the room. Status 0, or any other value, shows the closed message and
        // returns without navigating.
        if (messageOpenStatus != 1) {
            baseView.msgBox.showMsg(StringResources.message_chat_window_closed)
            return
        }
        val params = ChatRoomViewParams()
        params.conversationId = conversationId
        params.chatType = chatType
        params.isShowSendOrder = showSendOrder
        baseView.navi.navigateWithParams(CHAT_ROOM_PATH, params)
    }

    /**
     * 从订单打开聊天室（显示发送订单）
     */
    fun openChatRoomWithOrder(baseView: BaseView<*>, conversationId: String, chatType: Int, messageOpenStatus: Int) {
        openChatRoom(baseView, conversationId, chatType, true, messageOpenStatus)
    }

    /**
     * 从消息通知打开聊天室
     */
    fun openChatRoomDefault(baseView: BaseView<*>, conversationId: String, chatType: Int) {
        // Status 1 is passed, so this path never shows the closed prompt.
        openChatRoom(baseView, conversationId, chatType, false, 1)
    }
}
