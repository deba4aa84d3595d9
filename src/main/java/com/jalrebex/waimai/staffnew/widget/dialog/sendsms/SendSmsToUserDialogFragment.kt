/*
 * Routable dialog fragment that offers to text a customer. bindData fills the message using
 * customerName from viewParams. The edit button opens the SMS app with an empty body. The confirm
 * button opens it with the same formatted message. Each button, cancel included, then dismisses
 * the dialog. setDialogStyle fixes the width at 280dp, centers the window and makes its background
 * transparent.
 */
package com.jalrebex.waimai.staffnew.widget.dialog.sendsms

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.jalrebex.waimai.staffnew.common.tool.PhoneActions
import com.jalrebex.waimai.staffnew.widget.dialog.entity.SendSmsToUserViewParams
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment

import app.res.ColorRes2
import app.res.StringResources
import app.res.ViewIds

/**
 * @desc 给用户发送短信
 **/
@Route(path = SendSmsToUserDialogFragment.PATH)
class SendSmsToUserDialogFragment : BaseAnalyticsDialogFragment<SendSmsToUserViewParams, SendSmsToUserViewModel>() {

    companion object {
        const val PATH = "/app/widget/dialog/sendsms/SendSmsToUserDialogFragment"
    }

    override fun getViewModelClass() = SendSmsToUserViewModel::class.java

    override fun setDialogStyle() {
        // Touching outside the dialog does not close it, so the user must use one of the buttons.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.run {
            setLayout(initDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(ColorRes2.transparent)
            setGravity(Gravity.CENTER)
        }
    }

    private fun initDialogWidth(): Int {
        // Converts the fixed 280dp width to pixels for setLayout.
        return DensityUtils.dpToPx(280F)
    }

    override fun createContentView(): ConstraintLayout {
        // The root view comes from the binding held by the holder extension.
        return holder.root
    }

    override fun bindData(argsBundle: Bundle) {
        tvContent.text = getString(StringResources.string_sms_edit, viewParams.customerName)
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(ViewIds.tv_edit_sms, ViewIds.tv_cancel, ViewIds.tv_confirm)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_edit_sms -> {
                // An empty body lets the user write their own message in the SMS app.
                PhoneActions.sendSms(activity, viewParams.customerPhone, "")
                dismiss()
            }
            ViewIds.tv_confirm -> {
                // Formats the same string resource with customerName as bindData does, so the sent
                // text matches what the dialog shows.
                PhoneActions.sendSms(activity, viewParams.customerPhone, String.format(getString(StringResources.string_sms_edit), viewParams.customerName))
                dismiss()
            }
            ViewIds.tv_cancel -> {
                dismiss()
            }
        }
    }

    override fun initView(argsBundle: Bundle) {
        // Underlines the edit option's text.
        tvEditSms.paint.isUnderlineText = true
    }
}
