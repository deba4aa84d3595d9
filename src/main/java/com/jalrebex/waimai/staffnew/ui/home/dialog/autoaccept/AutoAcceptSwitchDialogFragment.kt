/*
 * Shows a full-width, bottom-anchored dialog with a switch for automatic order receiving. The
 * starting state comes from viewParams.autoOrderReceiving, where only 1 counts as on. Tapping the
 * switch asks the view model to change the setting. The switch and its description are redrawn
 * only when enabledLiveData emits, so the screen stays on the last confirmed state. Tapping the
 * title opens a prompt explaining the feature, and closing the dialog while the switch is off
 * shows a reminder message.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog.autoaccept

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.home.dialog.autoaccept.entity.AutoAcceptSwitchViewParams
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment

/**
 * 自动接单开关
 */
@Route(path = "/app/ui/home/dialog/autoaccept/AutoAcceptSwitchDialogFragment")
class AutoAcceptSwitchDialogFragment :
    BaseAnalyticsDialogFragment<AutoAcceptSwitchViewParams, AutoAcceptSwitchViewModel>() {

    override fun getContentViewResId(): Int = R.layout.dialog_auto_accept_switch

    override fun getViewModelClass(): Class<AutoAcceptSwitchViewModel> =
        AutoAcceptSwitchViewModel::class.java

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(R.id.iv_switch, R.id.tv_accept_title)
    }

    override fun initView(argsBundle: Bundle) {

        // Any value other than 1, such as 0 or an unknown code, shows the switch off with the
        // "closed" description.
        ivSwitch.isSelected = viewParams.autoOrderReceiving == 1
        tvAcceptDesc.setText(
            if (viewParams.autoOrderReceiving == 1) R.string.open_auto_accept_switch_desc
            else R.string.close_auto_accept_switch_desc
        )
    }

    override fun bindData(argsBundle: Bundle) {

        // Fires only after a successful request, so this is the one place the view follows a real
        // change of the setting.
        viewModel.enabledLiveData.observe(this) {
            ivSwitch.isSelected = it
            tvAcceptDesc.setText(
                if (it) R.string.open_auto_accept_switch_desc else R.string.close_auto_accept_switch_desc
            )
        }

    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.iv_switch -> {

                // Requests the opposite of what is shown without flipping ivSwitch here, so a
                // failed request leaves the switch unchanged.
                viewModel.setAutoReceive(!ivSwitch.isSelected)
            }
            R.id.tv_accept_title -> {
                navi.showDialogWithParams(
                    "/app/widget/dialog/NormalPromptDialogFragment",
                    NormalPromptDialogViewParams().apply {
                        content = getString(R.string.auto_accept_order_desc)
                        positiveBtnText = getString(R.string.string_i_know)
                        isShowCloseIcon = true
                    }
                )
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // At this point the selected state is either the initial param or the result of the last
        // successful toggle.
        if (!ivSwitch.isSelected) {
            // 提示同学关闭自动接单开关了
            msgBox.showMsg(R.string.if_want_open_auto_accept_tip)
        }
    }

    override fun setDialogStyle() {
        dialog?.setCanceledOnTouchOutside(true)

        dialog?.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(R.style.dialogStyle)
            // Together with the zero padding and transparent background, this makes the window
            // span the screen width at the bottom.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * Lazy lookup, valid only after the content view has been inflated; the first access must come
     * from initView or later.
     */
    private val ivSwitch: ImageView by lazy { findView(R.id.iv_switch) as ImageView }

    private val tvAcceptDesc: TextView by lazy { findView(R.id.tv_accept_desc) as TextView }

}
