/*
 * Handles the schedule-notice reply: it posts the notice's week type on the event bus and then
 * shows one of three dialogs chosen by releaseType. A reply with no notice stops here and posts
 * nothing.
 */
package app.schedule.notify

import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ReleaseScheduleRespBean
import com.valdavel.framework.net.observer.SilentObserver
import app.common.AppEventBus
internal class ReleaseScheduleObserver : SilentObserver<ReleaseScheduleRespBean>() {

    override fun onSuccess(releaseScheduleRespBean: ReleaseScheduleRespBean) {
        val noticeInfoResp = releaseScheduleRespBean.noticeInfoResp ?: return
        AppEventBus.getInstance()
            .with("key_refresh_schedule_dest_type_week", Int::class.java)
            .postValue(noticeInfoResp.weekType)
        // Release types other than 0, 1 or 2 show no dialog, but the week type has already been
        // posted by then.
        if (noticeInfoResp.releaseType == 0) {
            //邀约自己预约
            ScheduleNotifyDialogs.ScheduleNotifyActions.showInviteBookDialog(noticeInfoResp)
        } else if (noticeInfoResp.releaseType == 1) {
            ScheduleNotifyDialogs.ScheduleNotifyActions.showUnconfirmedScheduleDialog(noticeInfoResp)
        } else if (noticeInfoResp.releaseType == 2) {
            ScheduleNotifyDialogs.ScheduleNotifyActions.showFixedTimeDialog(noticeInfoResp)
        }
    }
}
