/*
 * A bottom dialog that collects a deposit slip number, prefilled from viewParams, and returns it
 * to the caller as a result. A text watcher keeps the clear icon and the commit button in step
 * with the trimmed input. Commit dismisses with result code 1008 and the extra
 * key_deposit_slip_num, and the receiver must match both. The view model carries no logic of its
 * own.
 */
package com.jalrebex.waimai.staffnew.ui.other.equipment.review.dialog

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.KeyboardUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.other.equipment.review.entity.FillDepositSlipNumViewParams
import com.jalrebex.waimai.staffnew.widget.dialog.BaseBottomDialogFragment
import app.thread.MainThreadExecutor
import app.res.StringResources
import app.res.ViewIds

/**
 * 说明：填写押金单号
 */
@Route(path = "/app/ui/other/equipment/review/dialog/FillDepositSlipNumDialogFragment")
class FillDepositSlipNumDialogFragment :
    BaseBottomDialogFragment<FillDepositSlipNumViewParams, FillDepositSlipNumViewModel>() {


    override fun getViewModelClass(): Class<FillDepositSlipNumViewModel>? =
        FillDepositSlipNumViewModel::class.java

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(ViewIds.iv_clear, ViewIds.tv_commit, ViewIds.iv_close)
        dialogBinding.etDepositSlipNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Because the input is trimmed, whitespace-only input hides the clear icon and
            // disables commit. A null Editable returns early and leaves both views unchanged.
            override fun afterTextChanged(s: Editable?) {
                val number = s?.toString()?.trim() ?: return
                ViewUtils.setVisibleOrGone(StringUtils.hasContent(number), dialogBinding.ivClear)
                dialogBinding.tvCommit.isEnabled = StringUtils.hasContent(number)
            }
        })
    }

    override fun initView(argsBundle: Bundle) {
        // When a number is passed in, the commit button is relabelled to the modify text;
        // otherwise it keeps the label from the layout.
        if (StringUtils.hasContent(viewParams.depositSlipNum)) {
            dialogBinding.tvCommit.setText(StringResources.confirm_modify_schedule)
        }
    }

    override fun createContentView(): ConstraintLayout {
        return dialogBinding.root
    }

    override fun bindData(argsBundle: Bundle) {
        dialogBinding.etDepositSlipNumber.setText(viewParams.depositSlipNum)
        // This puts the caret after the prefilled text; a null number gives position 0, which
        // matches the empty field.
        dialogBinding.etDepositSlipNumber.setSelection(viewParams.depositSlipNum?.length ?: 0)
        showKeyboard()

    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_commit -> {
                submitDepositSlipNum()
            }
            ViewIds.iv_clear -> {
                // Setting empty text fires afterTextChanged, which hides the icon and disables
                // commit.
                dialogBinding.etDepositSlipNumber.setText("")
            }
            ViewIds.iv_close -> {
                dismiss()
            }
        }
    }

    private fun submitDepositSlipNum() {
        // The value is trimmed the same way as in the watcher, so the result carries no
        // surrounding spaces.
        val depositSlipNum = dialogBinding.etDepositSlipNumber.text.toString().trim()
        val intent = Intent()
        intent.putExtra("key_deposit_slip_num", depositSlipNum)
        dismissForResult(1008, intent)
    }

    private fun showKeyboard() {
        // The keyboard is requested 400 ms later on the main thread, not during binding.
        MainThreadExecutor.getInstance().postDelayed(400) {
            dialogBinding.etDepositSlipNumber?.let {
                KeyboardUtils.showKeyboard(activity, it)
            }
        }
    }
}
