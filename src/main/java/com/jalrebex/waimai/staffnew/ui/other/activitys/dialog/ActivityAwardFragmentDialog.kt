/*
 * Shows an activity award dialog anchored at the bottom of the screen. Its texts and visibility
 * come from ActivityAwardViewParams, with help from ActivityAwardTextBuilder and
 * ActivityAwardViewModel. initView styles the window, bindData fills the views, and initListener
 * wires both buttons. The view fields are looked up lazily on first access, which happens in
 * bindData and initListener. The left button closes the dialog with result code 2; the right one
 * just dismisses it.
 */
package com.jalrebex.waimai.staffnew.ui.other.activitys.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.activity.ActivityAwardTextBuilder
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.StringResources
import app.res.StyleRes
import app.res.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.other.activitys.dialog.entity.ActivityAwardViewParams
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment

@Route(path = "/app/ui/other/activitys/dialog/ActivityAwardFragmentDialog")
class ActivityAwardFragmentDialog :
    BaseAnalyticsDialogFragment<ActivityAwardViewParams, ActivityAwardViewModel>() {
    companion object

    val tvContent by lazy {
        findView<TextView>(ViewIds.tv_content)
    }

    val leftButton by lazy {
        findView<TextView>(ViewIds.tv_left_button)
    }

    val rightButton by lazy {
        findView<TextView>(ViewIds.tv_right_button)
    }

    val awardTitleView by lazy {
        findView<TextView>(ViewIds.tv_award_title)
    }

    val rewardView by lazy {
        findView<TextView>(ViewIds.tv_reward)
    }

    val activityNumberView by lazy {
        findView<TextView>(ViewIds.tv_activity_number)
    }

    val awardHelper: ActivityAwardTextBuilder by lazy {
        ActivityAwardTextBuilder()
    }

    /**
     * Zero decor padding, full width and bottom gravity make the dialog span the screen's width at
     * the bottom edge. The transparent background leaves only the layout's own drawing visible.
     */
    override fun initView(argsBundle: Bundle) {
        dialog?.window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setWindowAnimations(StyleRes.dialogStyle)
            it.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            it.setGravity(Gravity.BOTTOM)
        }
    }
    override fun getContentViewResId(): Int {
        return LayoutIds.dialog_activity_award
    }

    override fun getViewModelClass(): Class<ActivityAwardViewModel> {
        return ActivityAwardViewModel::class.java
    }

    override fun bindData(argsBundle: Bundle) {
        awardTitleView.text = awardHelper.buildAwardText(requireContext(), getViewParams())
        tvContent.text = awardHelper.buildMaxRewardTips(requireContext(), getViewParams())
        rewardView.text = getViewParams().reward
        // The button label depends on from: dialog_activity_award_right_text when it is 0,
        // otherwise string_i_know.
        rightButton.setText(getViewModel().getConfirmTextRes())
        // The left button is shown only when from is 0.
        ViewUtils.setVisibleOrGone(getViewModel().isFromZero(), leftButton)
        // Clears any drawable first so the title icon appears only when maxReward is "1".
        awardTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        if (getViewParams().maxReward == "1") {
            awardTitleView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                DrawableIds.ic_activity_reward_title,
                0
            )
        }
        activityNumberView.text =
            getString(StringResources.dialog_activity_reward_activity_id, getViewParams().activityNo)
        // The activity number is hidden only when from is not 0 and maxReward is "1". For example,
        // from 1 with maxReward "1" hides it, while from 0 always shows it.
        ViewUtils.setVisibleOrGone(
            getViewParams().from == 0 || getViewParams().maxReward != "1",
            activityNumberView
        )
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(leftButton, rightButton)
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            ViewIds.tv_left_button -> {
                val intent = Intent()
                // Closes the dialog through the base class with result code 2 and an empty intent.
                dismissForResult(2, intent)
            }

            ViewIds.tv_right_button -> {
                // Dismissing while allowing state loss avoids an exception if the host's state has
                // already been saved.
                dismissAllowingStateLoss()
            }
        }
    }
}
