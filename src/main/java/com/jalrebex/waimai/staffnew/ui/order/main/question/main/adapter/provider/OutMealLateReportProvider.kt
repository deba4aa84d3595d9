/*
 * Draws the report row. Besides the title and subtitle, a selected row lists four condition lines:
 * in shop, meal time reached, stay threshold met and remaining report count, each with a success
 * or fail icon taken from ReportRuleHelper or the bean. The rows are rebuilt from scratch on every
 * full bind. A bind whose first payload equals COUNT_DOWN_REFRESH_PAYLOAD rebuilds only the
 * conditions, so the remaining-time texts move on with the clock. Timestamps on reportReasonBean
 * are epoch milliseconds, arrivedShopThreshold is in seconds, and every text uses the time at
 * bind.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.main.adapter.provider

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.KeyboardUtils
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.ReportRuleHelper
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.entity.model.OutMealLateReportBinderModel
import java.util.Date
import java.util.Locale

/**
 * 描述:超时上报
 */
private const val COUNT_DOWN_REFRESH_PAYLOAD = "payload_refresh_condition_count_down"

class OutMealLateReportProvider : BaseQuestionProvider<OutMealLateReportBinderModel>() {

    /**
     * Created on first use and shared by every bind of this provider; the helper keeps no state
     * between calls.
     */
    private val reportHelper: ReportRuleHelper by lazy { ReportRuleHelper() }

    override fun getLayoutId(): Int = LayoutIds.item_recycler_question

    override fun convert(holder: BaseViewHolder, data: OutMealLateReportBinderModel) {
        holder.getView<ImageView>(ViewIds.iv_item_select_status).isSelected = data.isSelected
        holder.setText(ViewIds.tv_item_question_title, data.title)
        holder.setText(ViewIds.tv_item_question_sub_title, data.subTitle)
        // The subtitle is forced visible on every bind, so a holder recycled from a row that had
        // it hidden shows it again.
        holder.setVisible(ViewIds.tv_item_question_sub_title, true)

        val llSubViewContainer = holder.getView<LinearLayout>(ViewIds.ll_sub_view_container)
        if (data.isSelected) {
            // addConditions only appends, so the old condition views are removed first to avoid
            // duplicated lines on rebind.
            llSubViewContainer.removeAllViews()
            addConditions(holder, data, llSubViewContainer)
        } else {
            clearSubContent(llSubViewContainer)
        }
    }

    /**
     * Empty payloads fall back to the full bind. Otherwise only payloads[0] is compared, and any
     * other payload, or an unselected item, leaves the views as they are.
     */
    override fun convert(
        holder: BaseViewHolder,
        data: OutMealLateReportBinderModel,
        payloads: List<Any>,
    ) {
        if (ListUtils.isEmpty(payloads)) {
            convert(holder, data)
            return
        }
        if (payloads[0] == COUNT_DOWN_REFRESH_PAYLOAD && data.isSelected) {
            val llSubViewContainer = holder.getView<LinearLayout>(ViewIds.ll_sub_view_container)
            // Clearing also sets the container to GONE and hides the keyboard; addConditions then
            // makes the container visible again. Each countdown tick therefore rebuilds all four
            // lines with fresh times.
            clearSubContent(llSubViewContainer)
            addConditions(holder, data, llSubViewContainer)
        }
    }

    /**
     * The four lines are appended in a fixed order. The first line sets 12 dp top and 4 dp bottom
     * padding, and the last line sets the reverse, so the block has 12 dp at its outer edges and 4
     * dp toward its neighbours.
     */
    private fun addConditions(
        helper: BaseViewHolder,
        data: OutMealLateReportBinderModel,
        llSubViewContainer: LinearLayout,
    ) {
        // ===================== 1. 是否到店（第一条） =====================
        addInShopCondition(data, llSubViewContainer)
        // ===================== 2. 是否到取餐时间（第二条，倒计时） =====================
        addMealTimeCondition(data, llSubViewContainer)
        // ===================== 3. 是否到达上报时间（第三条，到店时间+时间） =====================
        addArrivalCondition(data, llSubViewContainer)
        // ===================== 4. 今日可上报次数（第四条，PaddingBottom=12） =====================
        addReportQuotaCondition(data, llSubViewContainer)

        ViewUtils.setVisible(llSubViewContainer)
    }

    private fun addInShopCondition(
        data: OutMealLateReportBinderModel,
        llSubViewContainer: LinearLayout,
    ) {
        val view = View.inflate(context, LayoutIds.layout_question_condition, null)
        val clContainer = view.findViewById<ConstraintLayout>(ViewIds.cl_question_condition)
        clContainer.setPadding(
            DensityUtils.dpToPx(12f),
            DensityUtils.dpToPx(12f),
            DensityUtils.dpToPx(12f),
            DensityUtils.dpToPx(4f),
        )
        val tvCondition = view.findViewById<TextView>(ViewIds.tv_condition)
        // isInShop is true only for inShopFlag 1; any other value shows the not-arrived text and
        // the fail icon.
        val isInShop = reportHelper.isInShop(data.reportReasonBean)
        tvCondition.setText(if (isInShop) StringResources.you_already_arrive else StringResources.you_not_arrive_shop)
        tvCondition.setCompoundDrawablesWithIntrinsicBounds(
            if (isInShop) DrawableIds.ic_succeed else DrawableIds.ic_fail,
            0,
            0,
            0,
        )
        llSubViewContainer.addView(view)
    }

    private fun addArrivalCondition(
        data: OutMealLateReportBinderModel,
        llSubViewContainer: LinearLayout,
    ) {
        val view = View.inflate(context, LayoutIds.layout_question_condition, null)
        val tvCondition = view.findViewById<TextView>(ViewIds.tv_condition)
        when {
            // The branches are checked in order. A threshold of 0 or less counts as met even when
            // no arrival time exists. Only after that does a missing arrival time (0 or less) show
            // failure. Integer division displays a 90 s threshold as 90 / 60 = 1 minute.
            data.reportReasonBean.arrivedShopThreshold <= 0 -> {
                setConditionIcon(tvCondition, true)
                tvCondition.text = context.getString(StringResources.match_stay_shop_long_enough)
            }

            data.reportReasonBean.arrivedShopTimeInterval <= 0 -> {
                setConditionIcon(tvCondition, false)
                tvCondition.text = context.getString(
                    StringResources.less_than_minutes_to_the_shop,
                    data.reportReasonBean.arrivedShopThreshold / 60,
                )
            }

            else -> {
                // In this branch both fields are positive, so the helper's result decides the text
                // and the icon.
                val isArrivalMet = reportHelper.isArrivalThresholdMet(data.reportReasonBean)
                tvCondition.text = formatArrivalText(data, isArrivalMet)
                tvCondition.setCompoundDrawablesWithIntrinsicBounds(
                    if (isArrivalMet) {
                        DrawableIds.ic_succeed
                    } else {
                        DrawableIds.ic_fail
                    },
                    0,
                    0,
                    0,
                )
            }
        }
        llSubViewContainer.addView(view)
    }

    private fun addMealTimeCondition(
        data: OutMealLateReportBinderModel,
        llSubViewContainer: LinearLayout,
    ) {
        val view = View.inflate(context, LayoutIds.layout_question_condition, null)
        val tvCondition = view.findViewById<TextView>(ViewIds.tv_condition)
        // The condition is met once the current time is at or past outMealTimeInterval.
        val isMealTimeMet = reportHelper.isTimeReached(data.reportReasonBean.outMealTimeInterval)
        tvCondition.text = formatMealTimeText(data, isMealTimeMet)
        tvCondition.setCompoundDrawablesWithIntrinsicBounds(
            if (isMealTimeMet) {
                DrawableIds.ic_succeed
            } else {
                DrawableIds.ic_fail
            },
            0,
            0,
            0,
        )

        llSubViewContainer.addView(view)
    }

    private fun addReportQuotaCondition(
        data: OutMealLateReportBinderModel,
        llSubViewContainer: LinearLayout,
    ) {
        val view = View.inflate(context, LayoutIds.layout_question_condition, null)
        val clContainer = view.findViewById<ConstraintLayout>(ViewIds.cl_question_condition)
        clContainer.setPadding(
            DensityUtils.dpToPx(12f),
            DensityUtils.dpToPx(4f),
            DensityUtils.dpToPx(12f),
            DensityUtils.dpToPx(12f),
        )
        val tvCondition = view.findViewById<TextView>(ViewIds.tv_condition)
        // A count of 0 or less, including a negative count, shows the used-up text with the fail
        // icon. Otherwise the count, for example 3, is formatted into the string.
        val reportNumText = if (data.reportReasonBean.reportRestNum <= 0) {
            context.getString(StringResources.num_of_report_today_has_been_used_up)
        } else {
            context.getString(
                StringResources.num_of_report_today,
                data.reportReasonBean.reportRestNum,
            )
        }
        tvCondition.text = reportNumText
        tvCondition.setCompoundDrawablesWithIntrinsicBounds(
            if (data.reportReasonBean.reportRestNum <= 0) {
                DrawableIds.ic_fail
            } else {
                DrawableIds.ic_succeed
            },
            0,
            0,
            0,
        )
        llSubViewContainer.addView(view)
    }

    /**
     * Both branches print the meal time as HH:mm in the default locale. The unmet branch also
     * appends the seconds still to wait, truncated toward zero by the division.
     */
    private fun formatMealTimeText(data: OutMealLateReportBinderModel, isMealTimeMet: Boolean) =
        if (isMealTimeMet) {
            context.getString(
                StringResources.match_meal_time_hour_min,
                DateUtils.formatDate(
                    Date(data.reportReasonBean.outMealTimeInterval),
                    "HH:mm",
                    Locale.getDefault(),
                ),
            )
        } else {
            context.getString(
                StringResources.not_match_meal_time_hour_min,
                DateUtils.formatDate(
                    Date(data.reportReasonBean.outMealTimeInterval),
                    "HH:mm",
                    Locale.getDefault(),
                ),
            ) + formatRemainingTime((data.reportReasonBean.outMealTimeInterval - System.currentTimeMillis()) / 1000)
        }

    private fun formatArrivalText(data: OutMealLateReportBinderModel, isArrivalMet: Boolean) =
        if (isArrivalMet) {
            context.getString(
                StringResources.more_than_minutes_to_the_shop,
                data.reportReasonBean.arrivedShopThreshold / 60,
            )
        } else {
            // Remaining seconds are arrival plus threshold minus now. Arrival at T, a threshold of
            // 600 and now at T + 240000 ms give 360000 / 1000 = 360 s, shown as 6 minutes 0
            // seconds.
            context.getString(
                StringResources.less_than_minutes_to_the_shop,
                data.reportReasonBean.arrivedShopThreshold / 60,
            ) + formatRemainingTime(
                (
                    data.reportReasonBean.arrivedShopTimeInterval +
                        data.reportReasonBean.arrivedShopThreshold * 1000L -
                        System.currentTimeMillis()
                    ) / 1000,
            )
        }

    /**
     * Used by the two early branches of addArrivalCondition; the other lines set the same drawable
     * choice inline.
     */
    private fun setConditionIcon(tvCondition: TextView, isConditionMet: Boolean) {
        tvCondition.setCompoundDrawablesWithIntrinsicBounds(
            if (isConditionMet) DrawableIds.ic_succeed else DrawableIds.ic_fail,
            0,
            0,
            0,
        )
    }

    /**
     * Called by both the unselected bind and the payload refresh. It leaves the container GONE, so
     * any rebuild must make it visible again, which addConditions does.
     */
    private fun clearSubContent(llSubViewContainer: LinearLayout) {
        llSubViewContainer.removeAllViews()
        llSubViewContainer.visibility = View.GONE
        KeyboardUtils.hideKeyboard(context)
    }

    /**
     * Zero or negative totals give an empty string, so nothing is appended once the wait is over.
     * A total of 125 s splits into 2 minutes and 5 seconds for the resource format.
     */
    private fun formatRemainingTime(totalSeconds: Long): String {
        if (totalSeconds <= 0) {
            return ""
        }
        val minutes = totalSeconds / 60
        val seconds = totalSeconds - minutes * 60
        return if (minutes > 0 || seconds > 0) {
            context.getString(StringResources.residual_difference_time, minutes, seconds)
        } else {
            ""
        }
    }
}
