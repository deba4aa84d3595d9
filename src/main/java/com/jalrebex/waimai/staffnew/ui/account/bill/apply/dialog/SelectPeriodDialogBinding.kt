/*
 * Exposes the dialog's view binding through ViewBindingHelper, passing a factory that inflates the
 * dialog layout without attaching it to its parent group.
 */
package com.jalrebex.waimai.staffnew.ui.account.bill.apply.dialog

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogSelectPeriodOfAccountBinding

val SelectPeriodDateAccountDialogFragment.binding: DialogSelectPeriodOfAccountBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
        DialogSelectPeriodOfAccountBinding.inflate(inflater, group, false)
    } as DialogSelectPeriodOfAccountBinding
