/*
 * Hosts a group chat screen built on the EaseIM chat UI, wiring view-model data into a
 * PandaChatRoomFragment. bindData observes the view model and requests order status and group
 * existence. The group-existence answer creates the fragment. Its onViewCreated callback hands
 * over the chatHelper and, with the new menu style, loads quick replies and the safety tip. That
 * result sends the tip and loads order info, which auto-sends the order message and sets up the
 * phone icon and input top view. chatHelper is the shared state: it stays null until the
 * fragment's view exists, so every earlier send through it is silently skipped.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.chat

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.common.manager.udesk.UdeskHelper
import com.jalrebex.waimai.staffnew.common.manager.virtualnumber.VirtualNumberHolder
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.ChatCommonTipBean
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.ChatOrderInfoBean
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.ChatQuickReplyBean
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.ChatQuickReplyTipRespBean
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.ChatRoomViewParams
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.IMUserInfoParamsModel
import com.jalrebex.waimai.staffnew.ui.other.message.chat.widget.ChatQuickReplyView
import com.jalrebex.waimai.staffnew.ui.other.message.chat.widget.CustomChatInputTopView
import com.jalrebex.waimai.staffnew.ui.other.message.chat.widget.dialog.AddChatQuickReplyDialogFragment
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.EaseIM
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.hungrypanda.ExtraMenuBean
import com.hyphenate.easeui.hungrypanda.chat.bean.SafeTipMode
import com.hyphenate.easeui.hungrypanda.config.PandaConfig
import com.hyphenate.easeui.hungrypanda.interfaces.PandaChatRoomCallBack
import com.hyphenate.easeui.hungrypanda.ui.room.PandaChatRoomFragment
import com.hyphenate.easeui.hungrypanda.ui.room.PandaChatRoomHelper
import com.hyphenate.easeui.hungrypanda.ui.room.entity.MessageChangeModel
import com.hyphenate.easeui.hungrypanda.ui.room.entity.PandaChatRoomViewParams
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import app.chat.badge.UnreadBadge
import app.tracking.UserSession
import app.camera.StatusBarUtils
import java.util.ArrayList

/**
 * ARouter path under which other screens open this activity.
 */
@Route(path = "/app/ui/other/message/chat/ChatRoomActivity")
class ChatRoomActivity : BaseAnalyticsActivity<ChatRoomViewParams, ChatRoomViewModel>() {

    companion object

    /**
     * Assigned only in the fragment's onViewCreated callback and reassigned whenever a new
     * fragment is built.
     */
    private var chatHelper: PandaChatRoomHelper? = null
    /**
     * A single lazily created view reused by every fragment instance, which is why
     * onCreateQuickReplyView detaches it first.
     */
    private val quickReplyView: ChatQuickReplyView by lazy { ChatQuickReplyView(this) }
    /**
     * Replaced on each groupExistsLiveData emission.
     */
    private var chatFragment : PandaChatRoomFragment? = null

    override fun getViewModelClass(): Class<ChatRoomViewModel> {
        return ChatRoomViewModel::class.java
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    override fun getScreenName(): String {
        return "群组会话页"
    }

    override fun getViewCode(): Int {
        return 20066
    }

    override fun initView(argsBundle: Bundle) {
        // Both providers are set on the process-wide EaseIM instance rather than on this activity.
        initUserProvider()
        initSettingsProvider()
    }

    override fun initListener(argsBundle: Bundle) {
        setClickListenersById(R.id.iv_customer_service, R.id.iv_customer_phone)
        quickReplyView.setItemClickListener {
            // A tapped quick reply is sent immediately as a text message to this conversation.
            chatHelper?.sendTextMessage(it, viewParams.conversationId, viewParams.chatType)
        }
        quickReplyView.setAddQuickReplyListener {
            openQuickReplyDialog()
        }
        quickReplyView.setOnDeleteListener {
            // Only the view model is told about the deletion; the list view is not refreshed here.
            viewModel.deleteQuickReply(it)
        }
    }

    override fun bindData(argsBundle: Bundle) {
        val conversationId = viewParams.conversationId
        viewModel.observeUserInfo(conversationId)
        viewModel.orderInfoLiveData.observe(this) {
            processChatOrderInfo(it)
        }
        viewModel.quickReplyTipLiveData.observe(this) {
            processQuickReplyAndTip(it)
        }
        viewModel.userInfoLiveData.observe(this) {
            processUserInfoResult(it)
        }
        viewModel.groupExistsLiveData.observe(this) {
            // Each emission rebuilds and replaces the chat fragment; the boolean selects the menu
            // style.
            showChatFragment(it)
        }

        // The two requests are independent, so order info may arrive before the group check does;
        // processChatOrderInfo handles that.
        viewModel.loadOrderStatus(viewParams.conversationId)
        viewModel.checkGroupExists(viewParams.conversationId)
    }

    override fun showTitleBar(argsBundle: Bundle) {
        val toolbar = binding.toolbarExtMainView

        // Posting defers the status bar change until the toolbar has been attached and laid out.
        toolbar.post {
            StatusBarUtils.setDefaultStatusBar(this)
            StatusBarUtils.setOpaqueStatusBarColor(this, Color.WHITE)
        }
    }

    /**
     * 自动发送订单信息
     */
    private fun autoSendOrder(bean: ChatOrderInfoBean) {
        // Builds the same payload as the manual send button in processChatOrderInfo, but goes
        // through the helper's auto-send path.
        chatHelper?.autoSendOrderMessage(getString(R.string.message_content_order), viewModel.buildOrderInfo(bean), viewParams.conversationId, viewParams.chatType)
    }

    /**
     * 发送安全提示
     */
    private fun sendSafeTip(bean: ChatCommonTipBean?) {
        // A response without a tip sends nothing.
        if (bean == null) {
            return
        }
        chatHelper?.sendSafeInfoMessage(getString(R.string.message_content_sys_msg), SafeTipMode().apply {
            title = bean.title
            content = bean.content
        }, viewParams.conversationId)
    }

    /**
     * 显示主聊天界面
     */
    private fun showChatFragment(useNewMenuStyle: Boolean) {
        val viewParam = PandaChatRoomViewParams().apply {
            conversationId = viewParams.conversationId
            chatType = viewParams.chatType
            // Passed to the fragment with the conversation id and chat type.
            isRoam = true
        }
        chatFragment = PandaChatRoomFragment.newInstance(viewParam, object : PandaChatRoomCallBack {
            override fun onViewCreated(helper: PandaChatRoomHelper) {
                chatHelper = helper
                // Only the new style loads quick replies and the tip; with the old style that
                // chain, including loadOrderInfo, is not started here.
                if (useNewMenuStyle) {
                    viewModel.loadQuickReplyTip()
                }
            }

            override fun appendExtraMenu(menuList: ArrayList<ExtraMenuBean?>?) {
                menuList?.add(ExtraMenuBean(getString(R.string.message_content_picture), R.drawable.ic_chat_picture, com.hyphenate.easeui.R.id.extend_item_picture))
                menuList?.add(ExtraMenuBean(getString(R.string.take_pic_label), R.drawable.ic_chat_take_picture, com.hyphenate.easeui.R.id.extend_item_take_picture))
            }

            override fun getMenuViewStyleType(): Int {
                // 0 selects the new menu style and 1 the old one.
                return if (useNewMenuStyle) 0 else 1
            }

            override fun setPandaConfig(pandaConfig: PandaConfig?) {
                pandaConfig?.showDownloadImgBtn = true
            }

            override fun onCreateQuickReplyView(): View {
                // detach from a previous parent before the chat fragment re-adds it
                kotlin.runCatching {
                    (quickReplyView.parent as? ViewGroup)?.removeView(quickReplyView)
                }
                return quickReplyView
            }

            override fun onReportMessage(message: EMMessage?) {
            }

            override fun onMessageChange(messageChangeModel: MessageChangeModel?) {
            }

        }) {
            // The non-null assertion throws if the fragment passes null into this lambda.
            viewModel.fillLanguageStrings(activityCtx, it!!)
        }

        if (chatFragment != null) {
            // commitAllowingStateLoss lets the replace run even after state is saved, at the cost
            // of it being lost on restore.
            supportFragmentManager.beginTransaction().replace(R.id.fl_chat, chatFragment!!, "chat").commitAllowingStateLoss()
        }
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.iv_customer_service -> UdeskHelper.openUdesk()
            R.id.iv_customer_phone -> {
                // The phone icon does nothing until order info with an order number has loaded.
                val orderId = (viewModel.orderInfoLiveData.value)?.orderSn
                if (orderId != null) {
                    VirtualNumberHolder.instanceHolder.requestCallVirtualNumber(orderId, "")
                }
            }
        }
    }

    /**
     * 订单信息
     */
    private fun processChatOrderInfo(bean: ChatOrderInfoBean) {
        // Only an explicit false stops here; a null value (group check not answered yet) lets
        // order handling continue.
        if (viewModel.groupExistsLiveData.value == false) {
            return
        }
        // An empty order number skips the auto-send, the phone icon and the top view.
        if (StringUtils.isEmpty(bean.orderSn)) {
            return
        }
        autoSendOrder(bean)

        // INVISIBLE hides the icon but keeps its toolbar space, so the title does not shift.
        val visible = if (bean.isCanCall) View.VISIBLE else View.INVISIBLE
        ViewUtils.setVisibility(visible, binding.toolbarExtMainView.getRightView<View>()?.findViewById<ImageView>(R.id.iv_customer_phone))
        val topView = CustomChatInputTopView(this)
        // This is a manual resend of the same order payload, triggered from the input top view.
        topView.setSendOrderListener {
            chatHelper?.sendOrderMessage(getString(R.string.message_content_order), viewModel.buildOrderInfo(bean), viewParams.conversationId, viewParams.chatType)
        }
        // The top view is built either way but shown only when the launch params ask for it.
        if (viewParams.isShowSendOrder) {
            chatHelper?.showInputTopView(topView)
        }
    }

    private fun processQuickReplyAndTip(bean: ChatQuickReplyTipRespBean) {
        // A null list is replaced by an empty one, which clears any shown replies.
        setQuickReplies(bean.quickList ?: listOf())
        chatHelper?.chatLayout?.chatInputMenu?.primaryMenu?.showQuickRelyStatus()
        sendSafeTip(bean.tip)
        // Order info is requested only after the tip is sent, so the auto-sent order message
        // follows the safety tip.
        viewModel.loadOrderInfo()
    }

    /**
     * 设置快捷回复信息
     */
    private fun setQuickReplies(beanList: List<ChatQuickReplyBean>) {
        quickReplyView.setQuickReply(beanList)
    }

    /**
     * 打开添加快捷回复窗口
     */
    private fun openQuickReplyDialog() {
        getNavi().showDialogForResult("/app/ui/other/message/chat/widget/dialog/AddChatQuickReplyDialogFragment", NormalPromptDialogViewParams()) { _, result, _ ->
            if (result == AddChatQuickReplyDialogFragment.RESPONSE_CODE_ADD_SUCCESS) {
                // On a successful add, the full quick-reply list is reloaded and observed for the
                // activity's lifecycle.
                viewModel.getQuickReplies().observe(this) {
                    setQuickReplies(it)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun processUserInfoResult(bean: IMUserInfoParamsModel) {
        // The title is the customer label followed by a name and phone string formatted by
        // UnreadBadge.
        binding.toolbarExtMainView.getCenterView<TextView>()?.text = "${getString(R.string.message_customer_label)} ${UnreadBadge.formatTitle(bean.nickName, bean.phoneNumber)}"
        // A full adapter refresh lets already-displayed messages re-render with the updated user
        // info.
        chatHelper?.easeChatMessageListLayout?.messageAdapter?.notifyDataSetChanged()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result so permission requests made by the chat fragment reach it.
        chatFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun initSettingsProvider() {
        EaseIM.getInstance().setSettingsProvider(ChatSettingsProvider())
    }

    private fun initUserProvider() {
        EaseIM.getInstance().setUserProvider {
            return@setUserProvider EaseUser().apply {
                // Only the logged-in IM user gets an avatar; any other id gets a bare EaseUser.
                if (it == EMClient.getInstance().currentUser) {
                    // A missing profile picture becomes an empty string, leaving the default
                    // drawable to show.
                    avatar = UserSession.getPersonCenterInfo().userPic ?: ""
                    defaultAvatarDrawableRes = R.drawable.ic_chat_driver_avatar
                }
            }
        }
    }

}
