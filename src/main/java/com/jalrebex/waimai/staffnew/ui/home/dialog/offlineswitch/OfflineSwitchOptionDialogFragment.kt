/*
 * Shows a bottom, full-width dialog offering to go offline and, when the bean allows it, a switch
 * for automatic order acceptance. initView draws the switch once from the bean in the view
 * parameters; after that, taps on the switch go to the view model, and the switch and its
 * description change only when switchState emits, which bindData observes. Going offline dismisses
 * with result 8 for the opener to act on, and the title opens a separate explanation dialog.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog.offlineswitch

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.StringResources
import app.res.StyleRes
import app.res.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.account.main.entity.DriverAutoAcceptBean
import com.jalrebex.waimai.staffnew.ui.home.dialog.offlineswitch.entity.OfflineSwitchOptionViewParams
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment

@Route(path = "/app/ui/home/dialog/offlineswitch/OfflineSwitchOptionDialogFragment")
class OfflineSwitchOptionDialogFragment :
    BaseAnalyticsDialogFragment<OfflineSwitchOptionViewParams, OfflineSwitchViewModel>() {
    override fun getViewModelClass(): Class<OfflineSwitchViewModel> =
        OfflineSwitchViewModel::class.java

    override fun bindData(argsBundle: Bundle) {
        // Redraws only after a successful server update, so a failed request leaves the switch as
        // it was; the text choice matches updateAcceptView.
        viewModel.switchState.observe(this) { state ->
            binding.ivSwitch.isSelected = state
            binding.tvAcceptDesc.text = getString(
                if (state) {
                    StringResources.open_auto_accept_switch_desc
                } else {
                    StringResources.close_auto_accept_switch_desc
                },
            )
        }
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(
            ViewIds.tv_offline,
            ViewIds.iv_switch,
            ViewIds.tv_close_accept_title,
        )
    }

    override fun initView(argsBundle: Bundle) {
        updateAcceptView(viewParams.driverAutoAcceptBean)
    }

    /**
     * Hides the whole group when no bean came in or autoOrderReceivingShow is 0; any other value
     * shows it. Example: show 1 and receiving 0 gives a visible, unselected switch with the closed
     * description; receiving counts as on only when it equals 1.
     */
    private fun updateAcceptView(driverAutoAcceptBean: DriverAutoAcceptBean?) {
        if (driverAutoAcceptBean == null) {
            ViewUtils.setGone(binding.grpAccept)
            return
        }
        val show = driverAutoAcceptBean.autoOrderReceivingShow != 0
        if (!show) {
            ViewUtils.setGone(binding.grpAccept)
        } else {
            binding.ivSwitch.isSelected = driverAutoAcceptBean.autoOrderReceiving == 1
            binding.tvAcceptDesc.text = getString(
                if (driverAutoAcceptBean.autoOrderReceiving == 1) {
                    StringResources.open_auto_accept_switch_desc
                } else {
                    StringResources.close_auto_accept_switch_desc
                },
            )
            ViewUtils.setVisible(binding.grpAccept)
        }
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_offline -> {
                dismissForResult(8, null)
            }

            ViewIds.iv_switch -> {
                // Asks for the opposite of what is shown now; the view does not flip here but
                // waits for switchState.
                viewModel.updateAutoReceive(!binding.ivSwitch.isSelected)
            }

            ViewIds.tv_close_accept_title -> {
                // Opens the explanation as its own routed dialog on top of this one, with a single
                // acknowledge button and a close icon.
                navi.showDialogWithParams(
                    "/app/widget/dialog/NormalPromptDialogFragment",
                    NormalPromptDialogViewParams().also {
                        it.content = getString(StringResources.auto_accept_order_desc)
                        it.positiveBtnText = getString(StringResources.string_i_know)
                        it.isShowCloseIcon = true
                    },
                )
            }
        }
    }

    override fun setDialogStyle() {
        // Unlike the location dialog, a tap outside cancels this one; the window is otherwise set
        // up the same way, with a transparent background.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            it.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0))
            it.setWindowAnimations(StyleRes.dialogStyle)
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            it.setGravity(Gravity.BOTTOM)
        }
    }

    override fun createContentView(): ConstraintLayout = binding.root

    companion object
}
