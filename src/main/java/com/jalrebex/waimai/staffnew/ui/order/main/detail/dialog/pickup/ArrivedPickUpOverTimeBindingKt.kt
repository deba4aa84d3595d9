/*
 * Supplies the arrived-pickup dialog's view binding from ViewBindingHelper; the layout is inflated
 * without attaching, and the cast throws if the helper returns another type.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.pickup

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogArrivedPickUpOverTimeBinding

val ArrivedPickUpOverTimeDialogFragment.binding: DialogArrivedPickUpOverTimeBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
        DialogArrivedPickUpOverTimeBinding.inflate(inflater, group, false)
    } as DialogArrivedPickUpOverTimeBinding
