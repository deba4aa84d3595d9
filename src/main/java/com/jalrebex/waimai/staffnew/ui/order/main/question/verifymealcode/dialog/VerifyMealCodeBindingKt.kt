package com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.dialog

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogVerifyMealCodeBinding

/**
 * @return [VerifyMealCodeDialogFragment] 取餐码编辑弹窗页面布局
 */
internal val VerifyMealCodeDialogFragment.binding
    get() = ViewBindingHelper.instanceHolder.getBindingHolder(this) { inflater, parent ->
        DialogVerifyMealCodeBinding.inflate(inflater, parent, false)
    }
