/*
 * Dialog that lets the user edit an invitation code and returns it to the screen that opened it.
 * bindData prefills the field from viewParams, and initListener registers the close and commit
 * views. onViewClick then routes the two clicks: close dismisses with no result, and commit sends
 * the trimmed text back with a result code.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.welcome.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.ui.account.register.welcome.entity.InvitationCodeViewParams
import com.jalrebex.waimai.staffnew.widget.dialog.BaseBottomDialogFragment
import app.res.ViewIds

@Route(path = "/app/ui/account/register/welcome/dialog/InvitationCodeDialogFragment")
class InvitationCodeDialogFragment :
        BaseBottomDialogFragment<InvitationCodeViewParams, InvitationCodeViewModel>() {
    /**
     * The text is trimmed first, so an input of only spaces is returned as an empty string under
     * key_invitation_code.
     */
    private fun submitInvitationCode() {
        val code = getBinding().etInvitationCode.text.toString().trim()
        val intent = Intent()
        intent.putExtra("key_invitation_code", code)
        // 1008 为确认提交的结果码
        dismissForResult(1008, intent)
    }

    override fun bindData(argsBundle: Bundle) {
        getBinding().etInvitationCode.setText(viewParams.invitationCode)
    }

    override fun getViewModelClass(): Class<InvitationCodeViewModel> = InvitationCodeViewModel::class.java

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(ViewIds.iv_close, ViewIds.tv_commit)
    }

    /**
     * A null view, or any id other than the two registered in initListener, falls through the when
     * and does nothing.
     */
    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.iv_close -> {
                dismiss()
            }
            ViewIds.tv_commit -> {
                submitInvitationCode()
            }
        }
    }

    override fun createContentView(): ConstraintLayout {
        return getBinding().root
    }
}
