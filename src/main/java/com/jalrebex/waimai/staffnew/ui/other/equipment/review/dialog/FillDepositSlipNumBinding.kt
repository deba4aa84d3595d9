package com.jalrebex.waimai.staffnew.ui.other.equipment.review.dialog

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogFillDepositSlipNumBinding

/**
 * dialog的binding扩展
 */
val FillDepositSlipNumDialogFragment.dialogBinding: DialogFillDepositSlipNumBinding
    get() = ViewBindingHelper.getInstanceHolder().getBindingHolder(this) { layoutInflater, viewGroup ->
        DialogFillDepositSlipNumBinding.inflate(layoutInflater, viewGroup, false)
    }
