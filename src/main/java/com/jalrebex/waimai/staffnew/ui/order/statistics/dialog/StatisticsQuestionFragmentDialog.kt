/*
 * Bottom dialog that shows a title and a description from its view params and closes from its
 * button. It is reached through an ARouter route. Its overrides are hooks of the framework base
 * class: createContentView returns the binding root, initView fills the text, and initListener
 * wires the clicks.
 */
package com.jalrebex.waimai.staffnew.ui.order.statistics.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment

import app.res.StyleRes
import app.res.ViewIds

@Route(path = "/app/ui/order/statistics/dialog/StatisticsQuestionFragmentDialog")
class StatisticsQuestionFragmentDialog: BaseAnalyticsDialogFragment<StatisticsQuestionViewParams, StatisticsQuestionViewModel>() {

    companion object {

    }

    override fun getViewModelClass(): Class<StatisticsQuestionViewModel> {
        return StatisticsQuestionViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(binding.button)
    }

    override fun initView(argsBundle: Bundle) {
        binding.title.text = viewParams.title
        binding.desc.text = viewParams.desc
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            // dismissAllowingStateLoss lets the close go through even after the host's state has
            // been saved, where a plain dismiss would throw.
            ViewIds.tv_button -> dismissAllowingStateLoss()
        }
    }

    override fun setDialogStyle() {
        dialog?.setCanceledOnTouchOutside(true)
        // Full width at the bottom, with a transparent background and no decor padding, so the
        // layout itself draws the edges of the sheet.
        dialog?.window?.let { window ->
            window.decorView.setPadding(0,0,0,0)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setWindowAnimations(StyleRes.dialogStyle)
            window.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            window.setGravity(Gravity.BOTTOM)
        }

    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }
}
