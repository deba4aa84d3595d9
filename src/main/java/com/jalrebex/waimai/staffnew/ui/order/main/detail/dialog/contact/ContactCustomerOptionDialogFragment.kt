/*
 * Shows a bottom sheet that lets the user reach an order's customer by SMS or in-app chat, or
 * cancel. The base dialog drives setup through the overrides: the binding supplies the content
 * view, initView styles the chat row by availability, and initListener registers the clickable ids
 * that onViewClick routes. Each contact action first records an analytics event through the view
 * model, then performs the action and dismisses the sheet.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.contact

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions
import com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.contact.entity.ContactCustomerViewParams
import com.jalrebex.waimai.staffnew.ui.other.message.chat.manager.ChatRoomManager
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment
import stack.ActivityStack
/**
 *  Describe : Contact customer options dialog
 **/
@Route(path = "/app/ui/order/main/detail/dialog/contact/ContactCustomerOptionDialogFragment")
class ContactCustomerOptionDialogFragment :
    BaseAnalyticsDialogFragment<ContactCustomerViewParams, ContactCustomerOptionViewModel>() {

    companion object {
    }

    override fun getViewModelClass(): Class<ContactCustomerOptionViewModel> {
        return ContactCustomerOptionViewModel::class.java
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    /**
     * Each id listed here has a matching branch in onViewClick, so adding a button means adding it
     * in both places.
     */
    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(
            *intArrayOf(
                R.id.ll_contact_customer_sms,
                R.id.ll_contact_customer_im,
                R.id.tv_cancel
            )
        )
    }

    override fun initView(argsBundle: Bundle) {
        // Chat counts as enabled only when messageOpenStatus is exactly 1 and the SDK check
        // passes; a null imInfoBean makes the comparison false.
        val isImEnable =
            viewParams.imInfoBean?.messageOpenStatus == 1 && ChatRoomManager.isSdkInited2()
        updateContactImState(isImEnable)
    }


    /**
     * Swaps only the row's text colour and left icon between the normal and faded variants; it
     * does not change whether the row responds to clicks.
     */
    private fun updateContactImState(isImEnable: Boolean) {
        val textColor = ContextCompat.getColor(
            activityCtx,
            if (isImEnable) R.color.c_202030 else R.color.c_4c202030
        )
        val imDrawable = ContextCompat.getDrawable(
            activityCtx,
            if (isImEnable) R.drawable.ic_contact_im else R.drawable.ic_contact_im_gray
        )

        binding.tvContactCustomerIm.setTextColor(textColor)

        // The icon goes in the left slot, and the nulls clear any top, right or bottom drawables.
        binding.tvContactCustomerIm.setCompoundDrawablesWithIntrinsicBounds(
            imDrawable,
            null,
            null,
            null
        )
    }


    override fun onViewClick(view: View?) {

        when (view?.id) {
            R.id.ll_contact_customer_sms -> {

                // Tracking runs before the SMS action, so the event is recorded even if that
                // action fails.
                viewModel.sendSmsClick()// trace
                // A null customer name is passed as an empty string.
                DeliveryOrderActions.showSendSmsToUser(
                    viewParams.orderSn, viewParams.customerName ?: ""
                )
                dismiss()
            }
            R.id.ll_contact_customer_im -> {

                viewModel.sendImClick()

                openImChat()
                dismiss()
            }
            R.id.tv_cancel -> {
                dismiss()
            }
        }
    }

    private fun openImChat() {
        // Chat opens only when a current base view exists and is active; otherwise nothing
        // happens, yet the dialog is still dismissed afterwards.
        ActivityStack.getInstance().getCurrentBaseView().ifPresent { iView ->
            if (iView.isActive) {
                // A missing groupId becomes an empty string and a missing status becomes 0.
                ChatRoomManager.openChatRoomWithOrder(
                    iView,
                    viewParams.imInfoBean?.groupId ?: "",
                    2,
                    viewParams.imInfoBean?.messageOpenStatus ?: 0
                )
            }
        }
    }

    /**
     * Shows the dialog as a full-width sheet anchored to the bottom, with its window padding
     * removed and a transparent background so only the layout's own shape shows.
     */
    override fun setDialogStyle() {
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setWindowAnimations(R.style.dialogStyle)
            it.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.setGravity(Gravity.BOTTOM)
        }
    }
}
