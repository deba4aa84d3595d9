package com.jalrebex.waimai.staffnew.ui.account.bank.main.dialog.captcha

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogBankCaptchaBinding

/**
 * 获取绑定对象
 */
internal val BankCaptchaDialogFragment.binding
    get(): DialogBankCaptchaBinding =
        ViewBindingHelper.instanceHolder.getBindingHolder(this) { inflater, container ->
            DialogBankCaptchaBinding.inflate(
                inflater,
                container,
                false
            )
        }
