/*
 * Asks the user to confirm deleting the last contact, in a full-width dialog pinned to the bottom
 * of the screen. The content view comes from the binding, the hint text has its effect phrase
 * colored with c_FF3030, and both buttons feed into onViewClick. The caller gets 1008 on confirm
 * and 1009 from the negative button or from cancelling, with no data in either case.
 */
package com.jalrebex.waimai.staffnew.ui.account.contact.edit.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.FragmentViewModel
import app.res.ColorRes2
import app.res.StringResources
import app.res.StyleRes
import app.res.ViewIds

/**
 * 最后一个联系人删除二次确认对话框
 *
 */

@Route(path = "/app/ui/account/contact/edit/dialog/DeleteLastConfirmDialogFragment")
internal class DeleteLastConfirmDialogFragment : BaseAnalyticsDialogFragment<BaseViewParams, FragmentViewModel>() {
    companion object {}

    /**
     * The plain FragmentViewModel is enough because the dialog keeps no state beyond fixed
     * strings.
     */
    override fun getViewModelClass() = FragmentViewModel::class.java

    override fun createContentView(): View {
        return getDeleteLastConfirmBinding().root
    }

    /**
     * Registering both text views sends their clicks to onViewClick, where the view id picks the
     * result code.
     */
    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(getDeleteLastConfirmBinding().tvPositiveText,
            getDeleteLastConfirmBinding().tvNegativeText)
    }

    override fun initVariable(argsBundle: Bundle) {
        // Window settings only apply once the dialog exists, hence the null-safe chain; a missing
        // window skips layout, background, animation and gravity together.
        dialog?.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawableResource(ColorRes2.color_white)
            it.setWindowAnimations(StyleRes.dialogStyle)
            it.setGravity(Gravity.BOTTOM)
        }
    }

    override fun initView(argsBundle: Bundle) {
        val text = getString(StringResources.delete_last_contact_effect)
        val content = getString(StringResources.delete_last_contact_confirm_hint, text)
        // highlight the effect text inside the hint
        val start = content.indexOf(text)
        val spanString = SpannableString(content)
        spanString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(activityCtx, ColorRes2.c_FF3030)),
            start,
            start + text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        getDeleteLastConfirmBinding().tvContent.text = spanString
    }

    /**
     * Back press or touching outside reports 1009, the same code as the negative button, through
     * callback, because cancellation already dismisses the dialog.
     */
    override fun onCancel(dialog: DialogInterface) {
        callback(1009, null)
    }

    // result codes: 1008 = confirmed, 1009 = cancelled
    override fun onViewClick(v: View?) {
        when (v?.id) {
            ViewIds.tv_positive_text -> dismissForResult(1008, null)
            ViewIds.tv_negative_text -> dismissForResult(1009, null)
        }
    }
}
