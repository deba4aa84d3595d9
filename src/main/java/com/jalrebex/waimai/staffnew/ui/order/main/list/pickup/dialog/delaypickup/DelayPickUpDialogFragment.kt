/*
 * Shows a bottom-anchored dialog that asks whether to delay an order's pickup, describing the
 * delay either as a fixed notice or with the delay minutes highlighted. Confirming sends the delay
 * request through the view model, shows any message the server returns and closes the dialog.
 * Declining instead goes down one of two paths, chosen by the report config in the view params.
 * One path is cancellation, by opening the photo-upload page or by sending a revoke request
 * directly. The other copies the order info to the clipboard and opens the customer-service chat.
 * The view params, carrying orderSn and reportConfigBean, are read by both this fragment and its
 * view model.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.pickup.dialog.delaypickup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.common.manager.udesk.UdeskHelper
import com.jalrebex.waimai.staffnew.common.manager.udesk.entity.UDeskOrderViewParams
import com.jalrebex.waimai.staffnew.common.tool.ClipboardUtils
import com.jalrebex.waimai.staffnew.common.tool.SpanTextUtils
import com.jalrebex.waimai.staffnew.ui.order.common.business.RevokeOrderManager
import com.jalrebex.waimai.staffnew.ui.order.main.list.pickup.dialog.delaypickup.entity.DelayPickUpViewParams
import com.jalrebex.waimai.staffnew.ui.order.main.list.pickup.entity.CheckReportConfigBean
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment

@Route(path = "/app/ui/order/main/list/pickup/dialog/delaypickup/DelayPickUpDialogFragment")
class DelayPickUpDialogFragment :
    BaseAnalyticsDialogFragment<DelayPickUpViewParams, DelayPickUpDialogViewModel>() {

    override fun getViewModelClass() = DelayPickUpDialogViewModel::class.java

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(R.id.tv_positive_text, R.id.tv_negative_text)
    }

    override fun initView(argsBundle: Bundle) {
        // A delayType of 1 shows fixed text, while any other value, including a missing config,
        // builds the highlighted-minutes text.
        if (viewParams.reportConfigBean?.delayType == 1) {
            binding.tvContent.text = getString(R.string.due_to_merchant_overtime_delivery_time_extended)
        } else {
            val highLightText = getString(
                R.string.dialog_apply_delay_pick_up_desc,
                viewParams.reportConfigBean?.delayMin ?: 0)

            // The highlighted part is the minutes followed by the mins string, e.g. delayMin 10
            // gives "10" plus mins. A missing config falls back to 0 both here and in the
            // formatted description, so the two stay consistent.
            binding.tvContent.text = SpanTextUtils.buildHighlightedText(
                highLightText,
                "${viewParams.reportConfigBean?.delayMin ?: 0}${getString(R.string.mins)}", R.color.c_1a1a1a, 16
            )
        }
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.tv_positive_text -> {
                // The LiveData is only set in the view model's onSuccess, so the message and
                // dismiss happen only after a successful delay request.
                viewModel.requestDelayPickUp().observe(this) {
                    if (StringUtils.hasContent(it.message)) {
                        msgBox.showMsg(it.message)
                    }
                    dismiss()
                }
            }
            R.id.tv_negative_text -> {
                // With no report config, tapping this does nothing and the dialog stays open.
                viewParams.reportConfigBean?.handleReportConfig()
            }
        }
    }

    private fun CheckReportConfigBean.handleReportConfig() {
        if (isOpenCancellation) {
            // Both cancellation branches run inside the callback handed to checkRevokeAllowed.
            RevokeOrderManager.checkRevokeAllowed {
                // A picFlag of 1 routes cancellation through the photo-upload page, and any other
                // value sends the revoke request straight away.
                if (picFlag == 1) {
                    navigateToUploadPhoto()
                    dismiss()
                } else {
                    // revokeOrder posts its LiveData on both success and failure, so the dialog
                    // closes after either outcome.
                    viewModel.revokeOrder(viewModel.createUndoRequest()).observe(this@DelayPickUpDialogFragment) {
                        dismiss()
                    }
                }
            }
        } else {
            copyOrderInfo()
            dismiss()
        }
    }

    /**
     * Runs when cancellation is turned off, copying the order number and shop name and then
     * opening the support chat for this orderSn.
     */
    private fun copyOrderInfo() {
        ClipboardUtils.copyWithMessage(
            context, "orderSn", viewModel.buildOrderInfoText(), getString(R.string.copy_order_info_success)
        )
        val params = UDeskOrderViewParams()
        params.orderSn = viewParams.orderSn
        UdeskHelper.openUdesk(params)
    }

    private fun navigateToUploadPhoto() {
        navi.open("/app/ui/order/main/question/photo/UploadQuestionPhotoActivity", viewModel.createQuestionPhotoParams())
    }

    /**
     * Makes the dialog a full-width sheet pinned to the bottom, with no padding and a transparent
     * background.
     */
    override fun setDialogStyle() {
        dialog?.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(R.style.dialogStyle)
            attributes.width = RelativeLayout.LayoutParams.MATCH_PARENT
            setGravity(Gravity.BOTTOM)
        }
    }

    override fun createContentView(): ConstraintLayout = binding.root

    companion object
}
