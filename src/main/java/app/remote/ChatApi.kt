/*
 * Builds the chat screen's backend requests: the IM token, order info and order status for a chat
 * group, and the quick-reply tips and messages. Each factory resolves a path through ApiUrl.build,
 * names the response class to parse into, and adds fields with withField. All but the token
 * request then finish with withPostBody. The factories only build DataRequest objects; sending
 * them and handling their results is left to the caller.
 */
package app.remote

import app.request.DataRequest
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.ChatOrderInfoBean
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.ChatOrderStatusBean
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.ChatQuickReplyTipRespBean
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.ChatTokenInfoBean
import com.valdavel.framework.net.entity.data.DefaultDataBean
import api.ApiUrl

/**
 * The interface has no members of its own; callers use the companion factories, such as
 * ChatApi.getImToken().
 */
interface ChatApi {

    companion object {
        /**
         * 获取 IM 的 token
         */
        fun getImToken(): DataRequest<ChatTokenInfoBean> {
            // Built with no fields and without withPostBody, unlike every other request in this
            // interface.
            return DataRequest(
                ApiUrl.build("/api/delivery/app/im/getImToken"), ChatTokenInfoBean::class.java)
        }

        /**
         * The groupId field identifies the chat group whose order info is fetched.
         */
        fun getOrderInfo(groupId: String): DataRequest<ChatOrderInfoBean> {
            val request = DataRequest(
                ApiUrl.build("/api/delivery/app/im/getOrderInfo"), ChatOrderInfoBean::class.java)
                .withField("groupId", groupId)
                .withPostBody()
            return request
        }

        /**
         * driverImId is nullable and is passed straight to withField, so how a null value is sent
         * depends on DataRequest.
         */
        fun getOrderStatus(groupId: String, driverImId: String?): DataRequest<ChatOrderStatusBean> {
            return DataRequest(ApiUrl.build("/api/delivery/app/im/getOrderStatus"),
                ChatOrderStatusBean::class.java)
                .withField("groupId", groupId)
                .withField("driverImId", driverImId)
                .withPostBody()
        }

        /**
         * 获取聊天页的常用回复标签和快捷回复列表
         */
        fun getQuickReplyTips(groupId: String): DataRequest<ChatQuickReplyTipRespBean> {
            // A single call, keyed by groupId, returns both the tip labels and the quick-reply
            // list in one ChatQuickReplyTipRespBean.
            val request = DataRequest(
                ApiUrl.build("/api/delivery/app/im/getAllTipAndQuick"),
                ChatQuickReplyTipRespBean::class.java)
                .withField("groupId", groupId)
                .withPostBody()
            return request
        }

        /**
         * 新增一条快捷回复语
         */
        fun addQuickReply(content: String): DataRequest<DefaultDataBean> {
            // Only the reply text is sent, and the response is parsed as the generic
            // DefaultDataBean.
            val request =
                DataRequest(ApiUrl.build("/api/delivery/app/im/addQuickMsg"), DefaultDataBean::class.java)
                    .withField("content", content)
                    .withPostBody()
            return request
        }

        /**
         * The quick reply to delete is named by a Long id, which goes into the field as is.
         */
        fun deleteQuickReply(quickMsgId: Long): DataRequest<DefaultDataBean> {
            val request = DataRequest(
                ApiUrl.build("/api/delivery/app/im/deleteQuickMsg"), DefaultDataBean::class.java)
                .withField("quickMsgId", quickMsgId)
                .withPostBody()
            return request
        }
    }

}
