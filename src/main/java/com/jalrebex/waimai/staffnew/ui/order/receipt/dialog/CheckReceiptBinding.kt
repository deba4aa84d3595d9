/*
 * Gives the receipt dialog its view binding through the shared helper, whose lambda inflates the
 * layout without attaching it to the parent group.
 */
package com.jalrebex.waimai.staffnew.ui.order.receipt.dialog

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogCheckReceiptBinding

val CheckReceiptDialogFragment.binding: DialogCheckReceiptBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
        DialogCheckReceiptBinding.inflate(inflater, group, false)
    } as DialogCheckReceiptBinding
