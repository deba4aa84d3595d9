/*
 * Tracks the JPush alias bind result reported back to it and schedules a delayed retry after a
 * failure.
 */
package push

import android.content.Context
import app.thread.MainThreadExecutor
import cn.jpush.android.api.JPushInterface
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.jpush.JPushHelper

/**
 * 极光推送别名绑定结果管理：绑定失败时10s后重新绑定
 */
object PushAliasManager {

    private const val REBIND_DELAY = 10_000L

    /**
     * 当前绑定的别名
     */
    var alias: String? = null
        private set

    /**
     * 是否等待重新绑定
     */
    var rebindPending = false
        private set

    fun onAliasSuccess(alias: String?) {
        rebindPending = false
        this.alias = alias
    }

    fun onAliasFailed(alias: String?, rebind: Boolean) {
        rebindPending = rebind
        this.alias = alias
        if (rebind && StringUtils.hasContent(alias)) {
            // Each failure with rebind true schedules its own retry 10 s later on the main thread;
            // a null or empty alias schedules none.
            MainThreadExecutor.getInstance().postDelayed(REBIND_DELAY) { rebind(alias!!) }
        }
    }

    private fun rebind(alias: String) {
        // 等待期间已绑定成功或换了别名时不再重新绑定
        if (rebindPending && alias == this.alias) {
            // For example, if binding A fails and then succeeds within 10 s, rebindPending is
            // cleared and the queued retry for A does nothing.
            JPushHelper.bind(alias)
        }
    }

    fun getRegistrationId(context: Context): String {
        return JPushInterface.getRegistrationID(context)
    }
}
