/*
 * Supplies RemindBindBankDialogFragment with its view binding through ViewBindingHelper, keyed on
 * the fragment, inflating DialogRemindBindBankBinding without attaching it to a parent.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog.bindbank

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogRemindBindBankBinding

/** 获取ViewBinding对象 */
fun RemindBindBankDialogFragment.getBinding(): DialogRemindBindBankBinding {
    return ViewBindingHelper.getInstance().getBindingHolder(
            this
    ) { inflater, parent -> DialogRemindBindBankBinding.inflate(inflater, parent, false) }
}
