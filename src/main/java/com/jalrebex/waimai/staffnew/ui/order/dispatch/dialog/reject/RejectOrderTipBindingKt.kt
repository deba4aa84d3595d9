/*
 * Gives the reject-order tip dialog its view binding from ViewBindingHelper, which inflates
 * DialogRejectOrderTipBinding without attaching it to the parent.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch.dialog.reject

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogRejectOrderTipBinding

val RejectOrderTipDialogFragment.binding: DialogRejectOrderTipBinding
    get() =
        ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
            DialogRejectOrderTipBinding.inflate(inflater, group, false)
        } as DialogRejectOrderTipBinding
