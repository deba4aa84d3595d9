/*
 * Shows a dialog anchored to the screen bottom where the user types a new quick reply and then
 * saves it or closes the dialog. A save click trims and checks the text, then hands it to the view
 * model. When the view model's live result arrives, the dialog closes with the success code. The
 * close icon closes it with the cancel code instead. Both exits go through the overridden
 * dismissForResult, which hides the keyboard before the base class delivers the result.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.chat.widget.dialog

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.KeyboardUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.net.entity.data.DefaultDataBean
import app.res.StringResources
import app.res.StyleRes
import app.res.ViewIds

@Route(path = AddChatQuickReplyDialogFragment.PATH)
class AddChatQuickReplyDialogFragment :
    BaseAnalyticsDialogFragment<BaseViewParams, AddChatQuickReplyViewModel>() {

    companion object {
        const val PATH = "/app/ui/other/message/chat/widget/dialog/AddChatQuickReplyDialogFragment"
        const val RESPONSE_CODE_ADD_SUCCESS = 0x01
        const val RESPONSE_CODE_ADD_CANCEL = 0x02
    }

    override fun bindData(argsBundle: Bundle) {
        // Observing with the fragment as lifecycle owner delivers results to processAddQuick only
        // while the dialog is active.
        viewModel.addQuickReplyResultLive.observe(this) {
            processAddQuick(it)
        }
    }

    private fun processAddQuick(bean: DefaultDataBean) {
        // The bean's contents are ignored, so any posted value counts as success.
        dismissForResult(RESPONSE_CODE_ADD_SUCCESS, null)
    }

    override fun getViewModelClass(): Class<AddChatQuickReplyViewModel> =
        AddChatQuickReplyViewModel::class.java


    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(
            ViewIds.tv_save_quick_reply,
            ViewIds.iv_close
        )
    }

    override fun initView(argsBundle: Bundle) {
        // The window keeps the keyboard visible so the reply field takes input at once;
        // dismissForResult switches this to hidden again.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        val etReply = holder.etReply
        KeyboardUtils.showKeyboard(
            activityCtx,
            etReply
        )
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            ViewIds.tv_save_quick_reply -> {
                saveQuickReply()
            }
            ViewIds.iv_close -> {
                dismissForResult(RESPONSE_CODE_ADD_CANCEL, null)
            }
        }
    }

    private fun saveQuickReply() {
        val replyContent = holder.etReply.text.toString().trim()
        // Whitespace-only input such as "   " trims to empty, shows a prompt and sends no request.
        if (StringUtils.isBlank(replyContent)) {
            msgBox.showMsg(StringResources.please_input_quick_reply)
            return
        }
        viewModel.addQuickReply(replyContent)
    }

    override fun dismissForResult(resultCode: Int, intent: Intent?) {
        // Soft input is set to hidden and the keyboard is closed before the base class dismisses
        // and delivers the result.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        KeyboardUtils.hideKeyboardFromView(holder.etReply)
        super.dismissForResult(resultCode, intent)
    }

    override fun setDialogStyle() {
        // Taps outside the dialog do not cancel it, which leaves save and close as the explicit
        // exits.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.run {
            // Zero padding, a transparent background, full width and bottom gravity place the
            // content edge to edge along the screen bottom.
            decorView.setPadding(0, 0, 0, 0)
            setBackgroundDrawable(ColorDrawable(0))
            setWindowAnimations(StyleRes.dialogStyle)
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * The binding root is used as the content view.
     */
    override fun createContentView(): ConstraintLayout = holder.root
}
