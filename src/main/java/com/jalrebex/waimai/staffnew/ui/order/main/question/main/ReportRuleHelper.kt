/*
 * Picks a hint string from the open flags and remaining counts, tests the four report conditions
 * (in shop, meal time reached, stay threshold met, quota left), and computes how many milliseconds
 * remain until the time conditions turn true. It keeps no state between calls. Every time check
 * reads System.currentTimeMillis() when called, so results change as the clock moves and callers
 * must ask again on refresh. Timestamps are epoch milliseconds, while arrivedShopThreshold is in
 * seconds. canReport and isRevokeAvailable are built from the smaller checks.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.main

import android.content.Context
import app.res.StringResources
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.order.main.question.entity.bean.CancelReasonBean
import com.jalrebex.waimai.staffnew.ui.order.main.question.entity.bean.CancellationRespBean
import com.jalrebex.waimai.staffnew.ui.order.main.question.entity.bean.ReportReasonRespBean

/**
 * 问题反馈模块中超时/撤销上报规则的统一入口。
 */
class ReportRuleHelper {

    /**
     * A null bean returns an empty string. When both flags are 1, the text depends on which quotas
     * remain: for example, reportRestNum 2 with num 0 gives the delay hint plus the revoke-used-up
     * line, and a report quota of 0 gives the revoke hint whether or not revoke quota remains.
     * Otherwise the single enabled flag picks its hint, and no enabled flag gives an empty string.
     */
    fun buildHintText(reportReasonBean: CancellationRespBean?): String {
        if (reportReasonBean == null) {
            return ""
        }
        val context: Context = AppBusinessHelper.getContext()
        val bothEnabled = reportReasonBean.openReportFlag == 1 &&
            reportReasonBean.openCancellationFlag == 1
        if (bothEnabled) {
            val reportReasonRespBean = reportReasonBean.reportReasonResp
            val reportQuotaAvailable = reportReasonRespBean != null && reportReasonRespBean.reportRestNum > 0
            val cancellationReasonResp: CancelReasonBean? = reportReasonBean.cancellationReasonResp
            val revokeQuotaAvailable = cancellationReasonResp != null && cancellationReasonResp.num > 0
            return if (reportQuotaAvailable && revokeQuotaAvailable) {
                context.getString(StringResources.choose_reason_to_report_delay_or_revoke)
            } else if (reportQuotaAvailable) {
                context.getString(StringResources.choose_reason_to_report_delay) +
                    "\n" +
                    context.getString(StringResources.your_revoke_num_used_up_today)
            } else {
                context.getString(StringResources.choose_reason_to_revoke)
            }
        }
        return when {
            reportReasonBean.openCancellationFlag == 1 ->
                context.getString(StringResources.choose_reason_to_revoke)

            reportReasonBean.openReportFlag == 1 ->
                context.getString(StringResources.choose_reason_to_report_delay)

            else -> ""
        }
    }

    /**
     * The result is clamped at zero, so a target in the past, or a target of 0, yields 0 rather
     * than a negative value.
     */
    fun remainingMillisUntil(targetTime: Long): Long {
        val diff = targetTime - System.currentTimeMillis()
        return if (diff <= 0L) 0L else diff
    }

    /**
     * The threshold is in seconds and arrivedShopTimeInterval is an arrival timestamp. A threshold
     * of 600 with arrival 240000 ms ago gives 600000 - 240000 = 360000. Results at or below zero
     * are clamped to 0, which includes an arrival field of 0, where the elapsed time is huge.
     */
    fun remainingArrivalMillis(reportRespBean: ReportReasonRespBean?): Long {
        if (reportRespBean == null) {
            return 0L
        }
        val needStayTime = reportRespBean.arrivedShopThreshold * 1000L
        val reachTime = System.currentTimeMillis() - reportRespBean.arrivedShopTimeInterval
        val remaining = needStayTime - reachTime
        return if (remaining > 0L) remaining else 0L
    }

    /**
     * Zero means a condition is already met. If only one side still waits, its value is returned;
     * if both wait, the shorter one is returned (120000 and 360000 give 120000); if both are met,
     * the result is 0.
     */
    fun remainingReportMillis(reportRespBean: ReportReasonRespBean?): Long {
        if (reportRespBean == null) {
            return 0L
        }
        val timeRemaining = remainingMillisUntil(reportRespBean.outMealTimeInterval)
        val arrivalRemaining = remainingArrivalMillis(reportRespBean)
        return when {
            timeRemaining == 0L && arrivalRemaining != 0L -> arrivalRemaining
            timeRemaining != 0L && arrivalRemaining == 0L -> timeRemaining
            timeRemaining == 0L || arrivalRemaining == 0L -> 0L
            else -> minOf(timeRemaining, arrivalRemaining)
        }
    }

    fun hasReportQuota(reportRespBean: ReportReasonRespBean?): Boolean {
        if (reportRespBean == null) {
            return false
        }
        return reportRespBean.reportRestNum > 0
    }

    /**
     * All four rules must hold. A null bean fails isInShop first, and && stops there, so the 0L
     * fallback never decides the result.
     */
    fun canReport(reportRespBean: ReportReasonRespBean?): Boolean {
        return isInShop(reportRespBean) &&
            isTimeReached(reportRespBean?.outMealTimeInterval ?: 0L) &&
            isArrivalThresholdMet(reportRespBean) &&
            hasReportQuota(reportRespBean)
    }

    fun isInShop(reportRespBean: ReportReasonRespBean?): Boolean {
        return reportRespBean != null && reportRespBean.inShopFlag == 1
    }

    /**
     * Revoke is offered after the same shop and meal-time checks when reporting is blocked only by
     * the stay threshold or by an empty quota. For any bean, it is therefore never true together
     * with canReport.
     */
    fun isRevokeAvailable(reportRespBean: ReportReasonRespBean?): Boolean {
        return isInShop(reportRespBean) &&
            isTimeReached(reportRespBean?.outMealTimeInterval ?: 0L) &&
            (!isArrivalThresholdMet(reportRespBean) || !hasReportQuota(reportRespBean))
    }

    /**
     * Returns true once the clock reaches targetTime; a target of 0 or less always counts as
     * reached.
     */
    fun isTimeReached(targetTime: Long): Boolean {
        return (System.currentTimeMillis() - targetTime) >= 0L
    }

    /**
     * An arrival timestamp at or below 0 fails. Elapsed time is truncated to whole seconds, so
     * arriving 599900 ms ago against a 600 s threshold gives 599 and fails.
     */
    fun isArrivalThresholdMet(reportRespBean: ReportReasonRespBean?): Boolean {
        if (reportRespBean == null) {
            return false
        }
        if (reportRespBean.arrivedShopTimeInterval <= 0L) {
            return false
        }
        val passedSeconds = (System.currentTimeMillis() - reportRespBean.arrivedShopTimeInterval) / 1000
        return passedSeconds - reportRespBean.arrivedShopThreshold >= 0L
    }
}
