/*
 * Shows a non-cancelable bottom dialog whose title and content come from viewParams, with bizType
 * choosing the button label and whether a 30-second countdown runs. Tapping tvPickUp reports a
 * driver-status code through the view model and dismisses. Sliding the revoke view revokes the
 * order with an overtime code and dismisses. The auto-revoke type also revokes when its countdown
 * expires, the auto-dismiss type only closes, and countdowns are cancelled by key when the view is
 * destroyed.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.pickup

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.countdown.CountdownManager
import app.res.DrawableIds
import app.res.StringResources
import app.res.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.ui.order.common.business.RevokeOrderManager
import com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.pickup.entity.ArrivedPickUpOverTimeViewParams
import com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.pickup.entity.ArrivedPickUpOverTimeViewParams.BIZ_TYPE_DRIVER_ARRIVE_STORE_BUT_NOT_PICKUP
import com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.pickup.entity.ArrivedPickUpOverTimeViewParams.BIZ_TYPE_DRIVER_ARRIVE_STORE_EARLY
import com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.pickup.entity.ArrivedPickUpOverTimeViewParams.BIZ_TYPE_DRIVER_TOO_LATE_TO_STORE_AUTO_DISMISS
import com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.pickup.entity.ArrivedPickUpOverTimeViewParams.BIZ_TYPE_DRIVER_TOO_LATE_TO_STORE_AUTO_REVOKE
import com.jalrebex.waimai.staffnew.widget.dialog.BaseBottomDialogFragment

@Route(path = "/app/ui/order/main/detail/dialog/pickup/ArrivedPickUpOverTimeDialogFragment")
class ArrivedPickUpOverTimeDialogFragment : BaseBottomDialogFragment<ArrivedPickUpOverTimeViewParams, ArrivedPickUpOverTimeViewModel>(){

    companion object {


    }

    // 1101 for the continue-waiting cases, 1100 otherwise
    private val revokeBizCode: Int
        get() = when (viewParams.bizType) {
            // Both too-late types share 1100 with any unmatched bizType, so only the two waiting
            // types change the reported code.
            BIZ_TYPE_DRIVER_TOO_LATE_TO_STORE_AUTO_REVOKE, BIZ_TYPE_DRIVER_TOO_LATE_TO_STORE_AUTO_DISMISS ->
                1100
            BIZ_TYPE_DRIVER_ARRIVE_STORE_EARLY, BIZ_TYPE_DRIVER_ARRIVE_STORE_BUT_NOT_PICKUP ->
                1101
            else -> 1100
        }

    override fun getViewModelClass(): Class<ArrivedPickUpOverTimeViewModel> =
        ArrivedPickUpOverTimeViewModel::class.java

    override fun bindData(argsBundle: Bundle) {
        binding.tvTitle.text = viewParams.title
        binding.tvContent.text = viewParams.content

        // There is no else branch, so any other bizType keeps the layout's button text and starts
        // no countdown.
        when (viewParams.bizType) {
            BIZ_TYPE_DRIVER_TOO_LATE_TO_STORE_AUTO_REVOKE -> {
                binding.tvPickUp.setText(StringResources.still_get_meal)
                observeRevokeCountdown(30)
            }
            BIZ_TYPE_DRIVER_TOO_LATE_TO_STORE_AUTO_DISMISS -> {
                binding.tvPickUp.setText(StringResources.still_get_meal)
                observeDismissCountdown(30)
            }

            BIZ_TYPE_DRIVER_ARRIVE_STORE_EARLY -> {
                binding.tvPickUp.setText(StringResources.continue_waiting_for_meal)
            }

            BIZ_TYPE_DRIVER_ARRIVE_STORE_BUT_NOT_PICKUP -> {
                binding.tvPickUp.setText(StringResources.continue_waiting_for_meal)
            }
        }
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(binding.tvPickUp)
        binding.srvRevokeOrder.apply {
            setSlideCallBack { onSlideRevoke() }
        }
    }

    override fun initView(argsBundle: Bundle) {
        isCancelable = false
        binding.srvRevokeOrder.apply {
            setSlideBackgroundResource(DrawableIds.bg_revoke_slide_view)
            setViewBackgroundResource(DrawableIds.bg_revoke_slide_root_view)
            setTextContent(getString(StringResources.revoke_order_label))
            setTextContentSize(18f)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Countdowns live in the shared CountdownManager under fixed keys, so they are cancelled
        // here by key along with the view.
        CountdownManager.getInstance().also {
            it.cancel("key_auto_revoke_countdown")
            it.cancel("key_auto_dismiss_dialog_countdown")
        }
    }

    private fun onSlideRevoke() {
        reportOvertime()
        dismiss()
    }

    /**
     * Maps bizType to an overtime code and revokes the order: both too-late types give 8, arriving
     * early gives 9, and arrived-but-not-picked-up or any other type keeps the default 1.
     */
    private fun reportOvertime() {
        val bizCode = viewParams.bizType
        var overTimeBizCode = 1L
        when (bizCode) {
            BIZ_TYPE_DRIVER_TOO_LATE_TO_STORE_AUTO_REVOKE ,
            BIZ_TYPE_DRIVER_TOO_LATE_TO_STORE_AUTO_DISMISS -> {
                overTimeBizCode = 8L
            }
            BIZ_TYPE_DRIVER_ARRIVE_STORE_EARLY -> {
                overTimeBizCode = 9L
            }
        }
        RevokeOrderManager.revokeOrder(viewParams.orderSn, overTimeBizCode)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_pick_up -> {
                // Sends revokeBizCode, for example 1101 for an early arrival, then dismisses at
                // once without waiting for the request.
                viewModel.reportDriverStatus(revokeBizCode)
                dismiss()
            }
        }
    }


    /**
     * Closes the dialog when 30 seconds run out, with no report or revoke, unlike the revoke
     * countdown.
     */
    private fun observeDismissCountdown(seconds: Int) {
        CountdownManager.getInstance().startCountdown(
            "key_auto_revoke_countdown", seconds * 1000L).observe(this,
            {
                if (it <= 0) {
                    dismiss()
                }
            })
    }

    private fun observeRevokeCountdown(seconds: Int) {
        CountdownManager.getInstance().startCountdown(
            "key_auto_revoke_countdown", seconds * 1000L).observe(this,
            {
                // Only the auto-revoke type starts this countdown, so expiry revokes with overtime
                // code 8 before closing.
                if (it <= 0) {
                    reportOvertime()
                    dismiss()
                } else {
                    // Values are treated as milliseconds left: 29500 shows as 29s after integer
                    // division and is appended to the revoke label.
                    binding.srvRevokeOrder.setTextContent("${getString(StringResources.revoke_order_label)} (${it / 1000}s)")
                }
            })
    }

    override fun createContentView(): ConstraintLayout = binding.root

}
