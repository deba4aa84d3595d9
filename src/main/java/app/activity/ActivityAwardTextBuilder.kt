/*
 * Turns an ActivityAwardViewParams into the reward line shown for an activity and a matching tip
 * text. buildAwardText and buildMaxRewardTips both branch on maxReward being exactly "1". That
 * case yields plain general-reward text. Any other value yields order-count text whose number is
 * colored, bolded and enlarged.
 */
package app.activity

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import app.res.ColorRes2
import app.res.StringResources
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.jalrebex.waimai.staffnew.ui.other.activitys.dialog.entity.ActivityAwardViewParams

/**
 * 活动奖励文案生成器
 * - 统一生成活动奖励文案
 */
class ActivityAwardTextBuilder {

    /**
     * The test compares against the string "1", so null, "0" or any other value takes the
     * order-count branch.
     */
    fun buildAwardText(context: Context, viewParams: ActivityAwardViewParams): SpannableString {
        return if (viewParams.maxReward == "1") {
            buildGeneralAwardText(context, viewParams)
        } else {
            buildOrderAwardText(context, viewParams)
        }
    }

    /** 构建通用奖励文案 */
    private fun buildGeneralAwardText(context: Context, params: ActivityAwardViewParams): SpannableString {
        // activityType "1" and "2" select the newer general wording; every other value, null
        // included, gets the older one. The result carries no spans.
        val awardStr = if (params.activityType == "1" || params.activityType == "2") {
            context.getString(StringResources.diloag_activity_award_generally_new)
        } else {
            context.getString(StringResources.diloag_activity_award_generally)
        }
        return SpannableString(awardStr)
    }

    /** 构建单量奖励 - 高亮显示订单数 */
    private fun buildOrderAwardText(context: Context, params: ActivityAwardViewParams): SpannableString {
        val orderNum = "${params.orderNum}"
        // activityType "0" or "2" picks the offline wording and any other value the flush-reward
        // wording. Either resource is formatted with orderNum as its only argument.
        val awardText = context.getString(
            if ("0" == params.activityType || "2" == params.activityType) {
                StringResources.diloag_activity_award_offline
            } else {
                StringResources.diloag_activity_award_onffline_flush_reward
            }
            , orderNum)
        val spanStr = SpannableString(awardText)
        // The spans rely on the formatted text containing orderNum, and indexOf takes the first
        // match. For orderNum "5" in "Finish 5 orders", start is 7 and end is 8. An earlier equal
        // digit run in the wording would be styled instead.
        val numberStart = awardText.indexOf(orderNum)
        val numberEnd = numberStart + orderNum.length
        // All three spans cover the same range with SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted
        // later at either edge does not pick up the color, weight or size.
        spanStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, ColorRes2.c_FF6430)), numberStart, numberEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanStr.setSpan(StyleSpan(Typeface.BOLD), numberStart, numberEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanStr.setSpan(AbsoluteSizeSpan(DensityUtils.dpToPx(28f)), numberStart, numberEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanStr
    }

    /** 生成活动奖励达上值提示 */
    fun buildMaxRewardTips(requireContext: Context, viewParams: ActivityAwardViewParams): CharSequence {
        // Uses the same maxReward test as buildAwardText, so the tip matches the reward text. "1"
        // formats the tip with activityNo; anything else uses the fixed offline tip.
        return if (viewParams.maxReward == "1") {
            requireContext.getString(StringResources.activity_max_reward_tips_content, viewParams.activityNo)
        } else {
            requireContext.getString(StringResources.offline_activity_reward_tips_content)
        }
    }

}
