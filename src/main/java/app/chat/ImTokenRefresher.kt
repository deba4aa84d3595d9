/*
 * Keeps the IM login token fresh. When the connection listener is told the token will expire, it
 * fetches a new token from the chat backend, hands it to the IM client and logs whether renewal
 * succeeded. A failed or erroring fetch schedules another fetch on the main thread ten seconds
 * later. The retry counter is not reset, so one instance retries at most twice over its whole
 * life. Renewal is skipped when the chat SDK is not initialised, and a token without content is
 * dropped.
 */
package app.chat

import request.RequestExecutor
import app.remote.ChatApi
import scheduler.SchedulerProvider
import app.thread.MainThreadExecutor
import com.ixrotix.panda.android.lib.tec.log.TLog
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.ChatTokenInfoBean
import com.jalrebex.waimai.staffnew.ui.other.message.chat.manager.ChatRoomManager
import com.hyphenate.EMCallBack
import com.hyphenate.EMConnectionListener
import com.hyphenate.chat.EMClient
import com.valdavel.framework.net.observer.SilentObserver

class ImTokenRefresher : EMConnectionListener {

    /**
     * Counts the retries scheduled so far. It only goes up, so once it reaches 2, later failed
     * fetches from new expiry events are not retried.
     */
    private var retryCount = 0

    override fun onConnected() = Unit

    override fun onDisconnected(errorCode: Int) = Unit

    override fun onTokenWillExpire() {
        fetchChatToken()
    }

    /**
     * With retryCount at 0 or 1, it increments the count and posts fetchChatToken after 10,000 ms.
     * At 2 it does nothing, and the failure ends there.
     */
    private fun scheduleRetry() {
        if (retryCount < 2) {
            retryCount++
            MainThreadExecutor.getInstance().postDelayed(10_000L, ::fetchChatToken)
        }
    }

    private fun fetchChatToken() {
        // The result is observed on the main thread, so the callbacks below and retryCount are
        // touched on the same thread the delayed retries run on.
        RequestExecutor.execute(ChatApi.getImToken())
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : SilentObserver<ChatTokenInfoBean>() {
                override fun onSuccess(chatTokenInfo: ChatTokenInfoBean) {
                    // A successful response without token content neither renews the token nor
                    // schedules a retry.
                    if (StringUtils.hasContent(chatTokenInfo.accessToken)) {
                        renewEMToken(chatTokenInfo.accessToken)
                    }
                }

                override fun onFailure(t: ChatTokenInfoBean) {
                    scheduleRetry()
                }

                override fun onErrors(e: Throwable?) {
                    scheduleRetry()
                }
            })
    }

    /** 调用环信接口刷新Token */
    private fun renewEMToken(token: String) {
        // If the SDK is not initialised, the fetched token is discarded and no retry is scheduled.
        if (ChatRoomManager.isSdkNotInited()) {
            return
        }
        EMClient.getInstance().renewToken(token, object : EMCallBack {
            override fun onSuccess() {
                reportRefreshStatus(REFRESH_TOKEN_SUCCESS)
            }

            override fun onError(code: Int, error: String?) {
                reportRefreshStatus(REFRESH_TOKEN_FAIL, code, error)
            }
        })
    }

    /**
     * Only failures add the error fields. For example, a failure with code 5 and a null message
     * logs status 0, code "5" and an empty message. A success logs only status 1.
     */
    private fun reportRefreshStatus(status: Int, errorCode: Int = 0, errorMsg: String? = "") {
        val map = mutableMapOf<String, String>(KEY_REFRESH_TOKEN_STATUS to status.toString())
        if (status == REFRESH_TOKEN_FAIL) {
            map[KEY_EM_ERROR_CODE] = errorCode.toString()
            map[KEY_EM_ERROR_MSG] = errorMsg ?: ""
        }
        TLog.getInstance().logWithParams(
            TRACK_PAGE_IM_DRIVER_REFRESH_TOKEN,
            "骑手IM刷新Token"
        ) {
            it.putAll(map)
        }
    }

    companion object {
        private const val REFRESH_TOKEN_SUCCESS = 1
        private const val REFRESH_TOKEN_FAIL = 0
        private const val KEY_REFRESH_TOKEN_STATUS = "refreshTokenStatus"
        private const val KEY_EM_ERROR_CODE = "emErrorCode"
        private const val KEY_EM_ERROR_MSG = "emErrorMsg"
        private const val TRACK_PAGE_IM_DRIVER_REFRESH_TOKEN = "pd_im_driver_refresh_token"
    }
}
