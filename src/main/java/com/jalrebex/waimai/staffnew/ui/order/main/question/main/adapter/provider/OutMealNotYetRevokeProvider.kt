/*
 * Draws a selectable row whose expanded part lists two condition lines, in shop and meal time
 * reached, each with a success or fail icon. Unlike OutMealLateReportProvider, it reads inShopFlag
 * and outMealTimeInterval straight from the model, sets no extra padding, and builds the
 * remaining-time suffix inline rather than from a string resource. Its payload constant has the
 * same string value as the one in OutMealLateReportProvider, so either provider rebuilds its
 * conditions for a payload with that value.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.main.adapter.provider

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.KeyboardUtils
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.ReportRuleHelper
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.entity.model.OutMealNotYetRevokeBinderModel
import java.util.Date
import java.util.Locale

/**
 * 描述:取餐未超时撤销
 */
private const val OUT_MEAL_CONDITION_COUNT_DOWN_REFRESH_PAYLOAD = "payload_refresh_condition_count_down"

class OutMealNotYetRevokeProvider : BaseQuestionProvider<OutMealNotYetRevokeBinderModel>() {

    /**
     * Only isTimeReached is used from the helper in this provider.
     */
    private val reportHelper: ReportRuleHelper by lazy { ReportRuleHelper() }

    override fun getLayoutId(): Int = LayoutIds.item_recycler_question

    override fun convert(holder: BaseViewHolder, data: OutMealNotYetRevokeBinderModel) {
        holder.getView<ImageView>(ViewIds.iv_item_select_status).isSelected = data.isSelected
        holder.setText(ViewIds.tv_item_question_title, data.title)
        holder.setText(ViewIds.tv_item_question_sub_title, data.subTitle)

        val llSubViewContainer = holder.getView<LinearLayout>(ViewIds.ll_sub_view_container)
        if (data.isSelected) {
            // Old condition views are removed first because addConditions only appends.
            llSubViewContainer.removeAllViews()
            addConditions(holder, data, llSubViewContainer)
        } else {
            clearSubContent(llSubViewContainer)
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        data: OutMealNotYetRevokeBinderModel,
        payloads: List<Any>,
    ) {
        // Empty payloads mean a full bind. Otherwise only payloads[0] is checked, and a
        // non-matching payload or an unselected row changes nothing.
        if (ListUtils.isEmpty(payloads)) {
            convert(holder, data)
            return
        }
        if (payloads[0] == OUT_MEAL_CONDITION_COUNT_DOWN_REFRESH_PAYLOAD && data.isSelected) {
            val llSubViewContainer = holder.getView<LinearLayout>(ViewIds.ll_sub_view_container)
            // Clearing hides the container and the keyboard; addConditions then shows the
            // container again with freshly computed times.
            clearSubContent(llSubViewContainer)
            addConditions(holder, data, llSubViewContainer)
        }
    }

    private fun addConditions(
        helper: BaseViewHolder,
        data: OutMealNotYetRevokeBinderModel,
        llSubViewContainer: LinearLayout,
    ) {
        // ===================== 1. 是否到店（第一条） =====================
        addInShopCondition(data, llSubViewContainer)
        // ===================== 2. 是否到取餐时间（第二条，倒计时） =====================
        addMealTimeCondition(data, llSubViewContainer)
        ViewUtils.setVisible(llSubViewContainer)
    }

    private fun addInShopCondition(
        data: OutMealNotYetRevokeBinderModel,
        llSubViewContainer: LinearLayout,
    ) {
        val view = View.inflate(context, LayoutIds.layout_question_condition, null)
        val tvCondition = view.findViewById<TextView>(ViewIds.tv_condition)
        // The flag is compared with 1 directly; any other value shows the not-arrived text and the
        // fail icon.
        val isInShop = data.inShopFlag == 1
        tvCondition.setText(if (isInShop) StringResources.you_already_arrive else StringResources.you_not_arrive_shop)
        tvCondition.setCompoundDrawablesWithIntrinsicBounds(
            if (isInShop) DrawableIds.ic_succeed else DrawableIds.ic_fail,
            0,
            0,
            0,
        )
        llSubViewContainer.addView(view)
    }

    private fun addMealTimeCondition(
        data: OutMealNotYetRevokeBinderModel,
        llSubViewContainer: LinearLayout,
    ) {
        val view = View.inflate(context, LayoutIds.layout_question_condition, null)
        val tvCondition = view.findViewById<TextView>(ViewIds.tv_condition)
        // True once the current time is at or past outMealTimeInterval, read as epoch
        // milliseconds.
        val isMealTimeMet = reportHelper.isTimeReached(data.outMealTimeInterval)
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

    /**
     * The unmet branch appends the wait in whole seconds. For example, a meal time 90500 ms ahead
     * gives 90 s, shown as 1 minute 30 seconds.
     */
    private fun formatMealTimeText(
        data: OutMealNotYetRevokeBinderModel,
        isMealTimeMet: Boolean,
    ) = if (isMealTimeMet) {
        context.getString(
            StringResources.match_meal_time_hour_min,
            DateUtils.formatDate(
                Date(data.outMealTimeInterval),
                "HH:mm",
                Locale.getDefault(),
            ),
        )
    } else {
        context.getString(
            StringResources.not_match_meal_time_hour_min,
            DateUtils.formatDate(
                Date(data.outMealTimeInterval),
                "HH:mm",
                Locale.getDefault(),
            ),
        ) + formatRemainingTime((data.outMealTimeInterval - System.currentTimeMillis()) / 1000)
    }

    private fun clearSubContent(llSubViewContainer: LinearLayout) {
        llSubViewContainer.removeAllViews()
        llSubViewContainer.visibility = View.GONE
        KeyboardUtils.hideKeyboard(context)
    }

    /**
     * Zero or negative totals return an empty string. Otherwise the minutes and leftover seconds
     * (90 gives 1 and 30) are placed between fixed literal characters in parentheses rather than
     * in a localized resource.
     */
    private fun formatRemainingTime(totalSeconds: Long): String {
        if (totalSeconds <= 0) {
            return ""
        }
        val minutes = totalSeconds / 60
        val seconds = totalSeconds - minutes * 60
        return if (minutes > 0 || seconds > 0) {
            "(\u5dee" + minutes + "\u5206" + seconds + "\u79d2)"
        } else {
            ""
        }
    }
}
