/*
 * Reports failed IM message sends. Success is ignored. On error, the order number, message type,
 * SDK error code and error message are logged together as one tracking event.
 */
package app.chat

import com.ixrotix.panda.android.lib.tec.log.TLog
import com.hyphenate.EMCallBack

class AutoSendErrorCallback(
    private val orderSn: String?,
    private val msgType: String?
): EMCallBack {
    override fun onSuccess() = Unit

    override fun onError(code: Int, error: String?) {
        reportSendError(orderSn, msgType, code, error)
    }

    private fun reportSendError(orderSn: String?, msgType: String?, code: Int, error: String?) {
        // The map accepts null values, so a missing order number, message type or error message is
        // passed to the logger as null.
        val map = mutableMapOf<String, String?>(
            "orderSn" to orderSn,
            "msgType" to msgType,
            "emErrorCode" to code.toString(),
            "emErrorMsg" to error
        )
        TLog.getInstance().logWithParams(
            "pd_im_driver_auto_send_msg_error",
            "骑手送达完成自动发送消息失败"
        ) {
            it.putAll(map)
        }
    }
}
