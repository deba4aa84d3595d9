/*
 * Push handler that loads the release notice through ScheduleNotifyDialogs unless the top activity
 * is already ElneVexActivity; its notification id is -1.
 */
package app.jpush.handlers

import stack.ActivityStack
import app.push.notify.AbstractPushHandler
import app.schedule.notify.ScheduleNotifyDialogs
import com.jalrebex.waimai.staffnew.common.jpush.entity.JPushMessageExtrasModel
import com.jalrebex.waimai.staffnew.ui.home.elnevex.ElneVexActivity

/**
 * 等待审核通知
 */
class ElneVexHandler : AbstractPushHandler() {

    private var type = -1

    override fun getNotificationId(): Int {
        return type
    }
    override fun handleExtras(messageExtrasBean: JPushMessageExtrasModel) {
        // runCatching is inline, so the return below leaves handleExtras itself. Any exception
        // from the stack lookup or the notice load is swallowed.
        runCatching {
            // 当前页面在审核中页面时
            if(ActivityStack.getInstance().getTopActivity() is ElneVexActivity){
                return
            }

            ScheduleNotifyDialogs.loadReleaseNotice()
        }
    }
}
