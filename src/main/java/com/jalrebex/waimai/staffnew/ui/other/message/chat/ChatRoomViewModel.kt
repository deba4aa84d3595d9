/*
 * Backs the chat room screen by fetching order info, order status and quick-reply tips through
 * sendRequest and publishing the results to LiveData for the activity to observe. Group existence
 * is checked against the server through EMClient, and a failed check is also logged. Group member
 * info reaches dispatchUserInfo, which installs an EaseIM user provider before posting that info.
 * Several calls read viewParams.conversationId, so the view params must be available before they
 * run. buildOrderInfo and fillLanguageStrings are pure formatting helpers that turn order data and
 * string resources into display text.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.chat

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.remote.ChatApi
import app.res.DrawableIds
import app.res.StringResources
import app.tracking.UserConfigPrefs
import app.tracking.UserSession
import com.ixrotix.panda.android.lib.tec.log.TLog
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.ChatOrderInfoBean
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.ChatOrderStatusBean
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.ChatQuickReplyBean
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.ChatQuickReplyTipRespBean
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.ChatRoomViewParams
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.IMUserInfoParamsModel
import com.jalrebex.waimai.staffnew.ui.other.message.chat.manager.EaseImManager
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroup
import com.hyphenate.easeui.EaseIM
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.hungrypanda.chat.bean.PandaOrderInfoModel
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.BaseObserver
import com.valdavel.framework.net.observer.LoadingObserver
import java.util.regex.Pattern

/**
 * loadOrderInfo, loadQuickReplyTip, getQuickReplies and the error path of checkGroupExists all
 * read viewParams.conversationId from the base class.
 */
class ChatRoomViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseActivityViewModel<ChatRoomViewParams>(savedStateHandle) {

    /**
     * Each LiveData is created on first access and filled with postValue, so callbacks running off
     * the main thread can publish results.
     */
    val quickReplyTipLiveData by lazy {
        MutableLiveData<ChatQuickReplyTipRespBean>()
    }
    val orderInfoLiveData by lazy {
        MutableLiveData<ChatOrderInfoBean>()
    }
    val userInfoLiveData by lazy {
        MutableLiveData<IMUserInfoParamsModel>()
    }
    /**
     * Becomes true only when the server returns a non-null group. Any error posts false instead.
     */
    val groupExistsLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    // Removes tabs and line breaks
    private fun sanitizeMessage(raw: String?): String {
        // Null becomes an empty string, so callers can append the result without a null check.
        if (raw == null) return ""
        return try {
            // The pattern is compiled on every call. For example, "a\tb\r\nc" becomes "abc".
            Pattern.compile("[\t\n\r]").matcher(raw).replaceAll("")
        } catch (e: Exception) {
            // If the regex step throws, the text is returned unchanged.
            raw
        }
    }

    fun checkGroupExists(conversationId: String) {
        // If groupManager() returns null, nothing is requested and groupExistsLiveData keeps
        // whatever value it had.
        EMClient.getInstance().groupManager()?.asyncGetGroupFromServer(
            conversationId,
            object : EMValueCallBack<EMGroup?> {
                override fun onSuccess(value: EMGroup?) {
                    groupExistsLiveData.postValue(value != null)
                }

                override fun onError(error: Int, errorMsg: String?) {
                    groupExistsLiveData.postValue(false)
                    // False is posted before logging, and runCatching keeps a logging failure from
                    // escaping the callback.
                    runCatching { reportGroupCloseEvent(error, errorMsg) }
                }
            },
        )
    }

    private fun reportGroupCloseEvent(code: Int, errorMsg: String?) {
        val emClient = EMClient.getInstance()
        // A null errorMsg is stored as "". The conversation id comes from viewParams.
        val extra = mutableMapOf<String, String?>(
            "emErrorCode" to code.toString(),
            "emErrorMsg" to (errorMsg ?: ""),
            "conversationId" to viewParams.conversationId,
        )
        // isImLogin is only added when an EMClient instance exists, as "1" when logged in and "0"
        // otherwise.
        emClient?.let { extra["isImLogin"] = if (it.isLoggedIn) "1" else "0" }
        TLog.getInstance().logWithParams("pd_im_driver_group_close", "骑手群聊会话关闭") { map ->
            map.putAll(extra)
        }
    }

    private fun dispatchUserInfo(userInfo: IMUserInfoParamsModel) {
        // Every call replaces the EaseIM provider. The current user's id gets the session avatar
        // (or "") and the driver default. Every other id gets this one member's icon and nickname
        // with the customer default.
        EaseIM.getInstance().setUserProvider { id ->
            EaseUser().apply {
                if (id == EMClient.getInstance().currentUser) {
                    avatar = UserSession.getPersonCenterInfo().userPic ?: ""
                    defaultAvatarDrawableRes = DrawableIds.ic_chat_driver_avatar
                } else {
                    avatar = userInfo.iconUrl
                    nickname = userInfo.nickName
                    defaultAvatarDrawableRes = DrawableIds.ic_chat_customer_avatar
                }
            }
        }
        // Posted after the provider is installed, so observers that redraw the chat get the new
        // avatars.
        userInfoLiveData.postValue(userInfo)
    }

    fun loadOrderInfo() {
        // Only success posts a value. On failure orderInfoLiveData is left unchanged.
        sendRequest(ChatApi.getOrderInfo(viewParams.conversationId)).subscribe(object : BaseObserver<ChatOrderInfoBean>(this) {
            override fun onSuccess(chatOrderInfo: ChatOrderInfoBean) {
                orderInfoLiveData.postValue(chatOrderInfo)
            }
        })
    }

    fun loadOrderStatus(groupId: String) {
        sendRequest(
            ChatApi.getOrderStatus(groupId, UserConfigPrefs.getInstance().orderTip)
        ).subscribe(object : BaseObserver<ChatOrderStatusBean>(this) {

            override fun onSuccess(statusBean: ChatOrderStatusBean) {
                // A message is shown only when orderIsCancel is exactly 1 and remark has content.
                // For example, orderIsCancel 0 with a remark shows nothing.
                if (statusBean.orderIsCancel == 1 && StringUtils.hasContent(statusBean.remark)) {
                    callView { it.msgBox.showMsg(statusBean.remark) }
                }
            }
        })
    }

    fun loadQuickReplyTip() {
        sendRequest(ChatApi.getQuickReplyTips(viewParams.conversationId)).subscribe(object : BaseObserver<ChatQuickReplyTipRespBean>(this) {
            override fun onSuccess(quickReplyTipRespBean: ChatQuickReplyTipRespBean) {
                quickReplyTipLiveData.postValue(quickReplyTipRespBean)
            }
        })
    }

    /**
     * Each call returns a fresh LiveData from the same endpoint as loadQuickReplyTip. A null
     * quickList posts an empty list, and a failed request posts nothing, so the returned LiveData
     * stays empty.
     */
    fun getQuickReplies(): MutableLiveData<List<ChatQuickReplyBean>> {
        val resultLiveData = MutableLiveData<List<ChatQuickReplyBean>>()
        sendRequest(ChatApi.getQuickReplyTips(viewParams.conversationId)).subscribe(object : BaseObserver<ChatQuickReplyTipRespBean>(this) {
            override fun onSuccess(data: ChatQuickReplyTipRespBean) {
                resultLiveData.postValue(data.quickList ?: emptyList())
            }
        })
        return resultLiveData
    }

    fun deleteQuickReply(quickMsgId: Long) {
        // The success callback ignores the response and no LiveData changes. A caller that needs
        // an updated list has to fetch it again.
        sendRequest(ChatApi.deleteQuickReply(quickMsgId)).subscribe(object : LoadingObserver<DefaultDataBean>(this) {
            override fun onSuccess(success: DefaultDataBean) {
            }
        })
    }

    /**
     * Each label is a string resource followed by ": " and the value. For example, orderSn 123
     * gives "<order sn label>: 123". A remark field without content gives "" instead of a bare
     * label.
     */
    fun buildOrderInfo(chatOrderInfo: ChatOrderInfoBean): PandaOrderInfoModel {
        val ctx = AppBusinessHelper.getContext()
        return PandaOrderInfoModel().apply {
            orderSn = chatOrderInfo.orderSn
            orderSnStr = ctx.getString(StringResources.str_order_sn) + ": " + chatOrderInfo.orderSn
            productNameStr = chatOrderInfo.shopName
            productImg = chatOrderInfo.img
            buyDetailStr = ctx.getString(StringResources.message_chat_order_buy_detail, chatOrderInfo.num)
            createTimeStr = ctx.getString(StringResources.order_detail_order_create_time) + ": " + chatOrderInfo.createTime
            orderRemarkStr = if (StringUtils.hasContent(chatOrderInfo.remark)) {
                ctx.getString(StringResources.order_detail_item_remark) + ": " + sanitizeMessage(chatOrderInfo.remark)
            } else ""
            addressRemarkStr = if (StringUtils.hasContent(chatOrderInfo.addressRemark)) {
                ctx.getString(StringResources.address_remark_label) + ": " + sanitizeMessage(chatOrderInfo.addressRemark)
            } else ""
        }
    }

    /**
     * The caller's map is modified in place. Each fixed key is mapped to the matching localized
     * string from context.
     */
    fun fillLanguageStrings(context: Context, languageStrMap: HashMap<String, String>) {
        languageStrMap["copy"] = context.getString(StringResources.str_copy)
        languageStrMap["delete"] = context.getString(StringResources.delete_label)
        languageStrMap["revoke"] = context.getString(StringResources.message_revoke_label)
        languageStrMap["report"] = context.getString(StringResources.message_tip_off_label)
        languageStrMap["send_btn"] = context.getString(StringResources.message_send_label)
        languageStrMap["voice_send_default"] = context.getString(StringResources.message_chat_window_hold_speak)
        languageStrMap["voice_send_press"] = context.getString(StringResources.message_chat_window_release_send)
        languageStrMap["session_close"] = context.getString(StringResources.message_chat_window_closed)
        languageStrMap["version_upgrade_tips"] = context.getString(StringResources.message_chat_window_update_tip)
        languageStrMap["input_hint"] = context.getString(StringResources.message_chat_window_edit_tip)
        languageStrMap["release_to_cancel"] = context.getString(StringResources.message_chat_window_release_to_cancel)
        languageStrMap["msg_recall_by_self"] = context.getString(StringResources.message_chat_window_recall_msg)
        // This runs after the earlier input_hint assignment, so that key ends up holding an empty
        // string.
        languageStrMap["input_hint"] = ""
        languageStrMap["download_image_to_local_success"] = context.getString(StringResources.download_successfully)
    }

    fun observeUserInfo(conversationId: String){
        // dispatchUserInfo is passed as the callback, so the EaseIM provider and userInfoLiveData
        // update each time EaseImManager calls it back.
        EaseImManager.fetchGroupMemberInfo(conversationId,::dispatchUserInfo)
    }

    companion object

}
