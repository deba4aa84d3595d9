/*
 * Supplies the group order dialog's view binding from ViewBindingHelper, inflating without
 * attaching to the parent; the cast throws if the helper returns another binding type.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.grouporder

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogGroupOrderSnBinding

val GroupOrderSnFragmentDialog.binding: DialogGroupOrderSnBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
        DialogGroupOrderSnBinding.inflate(inflater, group, false)
    } as DialogGroupOrderSnBinding
