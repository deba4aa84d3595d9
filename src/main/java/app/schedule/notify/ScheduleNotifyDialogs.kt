/*
 * Shows the schedule-release notice dialogs and holds small date and text helpers for the schedule
 * screens. loadReleaseNotice requests the notice and hands the reply to ReleaseScheduleObserver,
 * which calls one of the three public show methods. Each show method opens a dialog over the top
 * activity only when that activity is active. It then passes the created fragment to a private
 * helper, which shows the fragment for a result and stores it with its notice in
 * ScheduleDialogManager. The text helpers pick their wording by operateType: 1 selects the modify
 * strings and any other value selects the booking strings.
 */
package app.schedule.notify

import android.content.Context
import android.content.Intent
import app.res.StringResources
import app.ui.resources.Str
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.dialog.entity.InviteBookScheduleSelfViewParams
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ReleaseScheduleNotifyBean
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ScheduleMainViewParams
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.manager.ScheduleDialogManager
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.valdavel.framework.base.activity.base.BaseMvvmActivity
import com.valdavel.framework.base.dialog.BaseDialogFragment
import stack.ActivityStack
import app.common.AppEventBus
import request.RequestExecutor
import scheduler.SchedulerProvider
import schedule.api.ScheduleApi
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 排班发布通知相关的弹窗与日期、文案工具方法。
 */
interface ScheduleNotifyDialogs {

    companion object ScheduleNotifyActions {

        /**
         * Result handler for the invite dialog, which ignores every result. Closing that dialog
         * therefore never navigates anywhere.
         */
        private fun onEmptyResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit

        /**
         * Shows the invite fragment with the no-op handler and then registers it with its notice.
         * Registration runs as soon as the show is requested, not when a result arrives.
         */
        private fun showInviteDialog(
            baseView: BaseMvvmActivity<*, *>,
            releaseScheduleNotifyBean: ReleaseScheduleNotifyBean,
            fragment: BaseDialogFragment
        ) {
            fragment.showForResult(baseView.obtainFragmentManager()) { requestCode, resultCode, data ->
                onEmptyResult(requestCode, resultCode, data)
            }
            ScheduleDialogManager.instance.putWeekDialog(releaseScheduleNotifyBean, fragment)
        }

        private fun showConfirmDialog(
            baseView: BaseMvvmActivity<*, *>,
            releaseScheduleNotifyBean: ReleaseScheduleNotifyBean,
            fragment: BaseDialogFragment
        ) {
            // Only result code 102 leads anywhere: it opens the schedule main screen on the
            // notice's week. Any other code does nothing.
            fragment.showForResult(baseView.obtainFragmentManager()) { requestCode, resultCode, data ->
                if (resultCode == 102) {
                    // CLEAR_TOP together with SINGLE_TOP reuses an existing schedule main screen
                    // in the task and clears the activities above it, instead of stacking a second
                    // copy.
                    baseView.getNavi().navigateWithCallback(
                        "/app/ui/other/schedule/main/ScheduleMainActivity",
                        ScheduleMainViewParams().apply { selectWeekType = releaseScheduleNotifyBean.weekType }
                    ) { postcard ->
                        postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }
                }
            }
            ScheduleDialogManager.instance.putWeekDialog(releaseScheduleNotifyBean, fragment)
        }

        /**
         * Same flow as showConfirmDialog, used for the unconfirmed-schedule prompt, and it also
         * navigates only on result code 102.
         */
        private fun showUnconfirmedDialog(
            baseView: BaseMvvmActivity<*, *>,
            releaseScheduleNotifyBean: ReleaseScheduleNotifyBean,
            fragment: BaseDialogFragment
        ) {
            fragment.showForResult(baseView.obtainFragmentManager()) { requestCode, resultCode, data ->
                if (resultCode == 102) {
                    baseView.getNavi().navigateWithCallback(
                        "/app/ui/other/schedule/main/ScheduleMainActivity",
                        ScheduleMainViewParams().apply { selectWeekType = releaseScheduleNotifyBean.weekType }
                    ) { postcard ->
                        postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }
                }
            }
            ScheduleDialogManager.instance.putWeekDialog(releaseScheduleNotifyBean, fragment)
        }

        /**
         * Posts the flag on the event bus under this key for whichever observer listens for it.
         * Nothing here reads the value back.
         */
        fun postShowOnlineOrderLabel(show: Boolean) {
            AppEventBus.getInstance()
                .with("key_notify_show_this_week_can_online_order_label", Boolean::class.java)
                .postValue(show)
        }

        /**
         * The pattern zero-pads month and day to two digits. The default locale is read on every
         * call, so a locale change takes effect on the next call.
         */
        fun formatDate(date: Date): String {
            val locale = Locale.getDefault()
            return DateUtils.formatDate(date, "yyyy-MM-dd", locale)
        }

        // operateType 为 1 时是修改排班，其余为预约排班
        fun getSameTimeOnOtherDateLabel(operateType: Int): String {
            return if (operateType == 1) {
                AppBusinessHelper.getString(StringResources.modify_same_time_on_other_date_label)
            } else {
                AppBusinessHelper.getString(StringResources.book_same_time_on_other_date_label)
            }
        }

        /**
         * Confirm button label, chosen by the same operateType rule as the label above.
         */
        fun getConfirmButtonText(operateType: Int): String {
            return if (operateType == 1) {
                AppBusinessHelper.getString(StringResources.modify_schedule)
            } else {
                AppBusinessHelper.getString(StringResources.confirm_book_schedule)
            }
        }

        // 解析失败时返回 1970-01-01
        fun parseDate(dateText: String?): Date {
            return try {
                // A new formatter is built per call because SimpleDateFormat is not thread-safe.
                // Parsing is lenient, so out-of-range fields roll over instead of failing.
                // Trailing text after the date is ignored. A null dateText throws inside the try and
                // also falls back.
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dateText) ?: Date(0L)
            } catch (e: Exception) {
                // Callers get the same epoch Date for a failure as for text that really names that
                // day, so they cannot tell the two apart.
                Date(0L)
            }
        }

        /**
         * Null or empty text returns an empty string without parsing. Text that fails to parse
         * still gives a weekday label, the one for the epoch fallback date in the default time
         * zone.
         */
        fun formatWeekDay(dateText: String?): String {
            if (!dateText.isNullOrEmpty()) {
                return getWeekDayAbbreviation(parseDate(dateText))
            }
            return ""
        }

        /**
         * Reads DAY_OF_WEEK from a Calendar in the default time zone and maps each of the seven
         * Calendar constants to its short label. The else branch returns an empty string for any
         * other value.
         */
        fun getWeekDayAbbreviation(date: Date): String {
            val instance = Calendar.getInstance()
            instance.time = date
            val dayOfWeek = instance.get(Calendar.DAY_OF_WEEK)
            val context: Context = AppBusinessHelper.getContext()
            return when (dayOfWeek) {
                Calendar.SUNDAY -> context.getString(Str.week_sunday_abbreviation)
                Calendar.MONDAY -> context.getString(Str.week_monday_abbreviation)
                Calendar.TUESDAY -> context.getString(Str.week_tuesday_abbreviation)
                Calendar.WEDNESDAY -> context.getString(Str.week_wednesday_abbreviation)
                Calendar.THURSDAY -> context.getString(Str.week_thursday_abbreviation)
                Calendar.FRIDAY -> context.getString(Str.week_friday_abbreviation)
                Calendar.SATURDAY -> context.getString(Str.week_saturday_abbreviation)
                else -> ""
            }
        }

        /**
         * Success tip text, chosen by the same operateType rule: 1 gives the modify wording and
         * any other value the booking wording.
         */
        fun getSuccessTip(operateType: Int): String {
            return if (operateType == 1) {
                AppBusinessHelper.getString(StringResources.modify_success)
            } else {
                AppBusinessHelper.getString(StringResources.book_success)
            }
        }

        /**
         * Switches to the main thread before the observer runs, since the observer opens dialogs.
         * The subscription is not kept here, so this method cannot cancel the request.
         */
        fun loadReleaseNotice() {
            RequestExecutor.execute(ScheduleApi.getScheduleNotice())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(ReleaseScheduleObserver())
        }

        fun showInviteBookDialog(releaseScheduleNotifyBean: ReleaseScheduleNotifyBean) {
            // The dialog attaches to whichever activity is on top when the reply arrives. With no
            // top activity, or an inactive one, the notice is dropped without any dialog or retry.
            val topActivity = ActivityStack.getInstance().getTopMvvmActivity()
            if (topActivity?.isActive() == true) {
                // The callback receives the created fragment, and that is where the fragment is
                // actually shown and registered.
                topActivity.getNavi().showDialog(
                    "/app/ui/other/schedule/main/dialog/InviteBookScheduleSelfDialog",
                    InviteBookScheduleSelfViewParams().apply {
                        // The notice's deadline fills the content string as its format argument.
                        content = topActivity.getString(
                            StringResources.invite_driver_book_schedule_self_content,
                            releaseScheduleNotifyBean.deadLine
                        )
                        selectWeekType = releaseScheduleNotifyBean.weekType
                    }
                ) { fragment ->
                    showInviteDialog(topActivity, releaseScheduleNotifyBean, fragment)
                }
            }
        }

        fun showFixedTimeDialog(releaseScheduleNotifyBean: ReleaseScheduleNotifyBean) {
            val topActivity = ActivityStack.getInstance().getTopMvvmActivity()
            // Same guard as above: an absent or inactive top activity means this prompt is never
            // shown.
            if (topActivity?.isActive() == true) {
                topActivity.getNavi().showDialog(
                    "/app/widget/dialog/NormalPromptDialogFragment",
                    NormalPromptDialogViewParams().apply {
                        content = topActivity.getString(StringResources.dialog_notify_fixed_schedule_time)
                        positiveBtnText = topActivity.getString(StringResources.go_see_schedule)
                        // The prompt cannot be cancelled but shows a close icon. Only result code
                        // 102 from it navigates to the schedule screen.
                        setCancelable(false)
                        setShowCloseIcon(true)
                    }
                ) { fragment ->
                    showConfirmDialog(topActivity, releaseScheduleNotifyBean, fragment)
                }
            }
        }

        fun showUnconfirmedScheduleDialog(releaseScheduleNotifyBean: ReleaseScheduleNotifyBean) {
            val topActivity = ActivityStack.getInstance().getTopMvvmActivity()
            // Same top-activity guard as the other show methods.
            if (topActivity?.isActive() == true) {
                topActivity.getNavi().showDialog(
                    "/app/widget/dialog/NormalPromptDialogFragment",
                    NormalPromptDialogViewParams().apply {
                        // The deadline fills this content string too. Unlike the fixed-time
                        // prompt, this one routes to showUnconfirmedDialog for its result
                        // handling.
                        content = topActivity.getString(
                            StringResources.dialog_notify_confirm_fixed_unconfirmed_schedule_time,
                            releaseScheduleNotifyBean.deadLine
                        )
                        positiveBtnText = topActivity.getString(StringResources.go_see_schedule)
                        setCancelable(false)
                        setShowCloseIcon(true)
                    }
                ) { fragment ->
                    showUnconfirmedDialog(topActivity, releaseScheduleNotifyBean, fragment)
                }
            }
        }
    }
}
