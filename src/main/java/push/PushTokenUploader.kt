/*
 * Binds the server-issued push token as the JPush alias, skipping a null or empty token so that no
 * bind is attempted.
 */
package push

import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.jpush.JPushHelper

/**
 * 上报推送token：以服务端下发的推送token作为极光别名绑定，结果见 MyJPushMessageReceiver.onAliasOperatorResult
 */
object PushTokenUploader {

    @JvmStatic
    fun upload(pushToken: String?) {
        if (StringUtils.hasContent(pushToken)) {
            JPushHelper.bind(pushToken)
        }
    }
}
