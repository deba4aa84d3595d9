package com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityForgetPasswordBinding

/**
 * 忘记密码页的 ViewBinding
 */
val ForgetPasswordActivity.binding: ActivityForgetPasswordBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
        ActivityForgetPasswordBinding.inflate(inflater, group, false)
    } as ActivityForgetPasswordBinding
