/*
 * Supplies the pickup guide dialog's binding as an extension property, taken from
 * ViewBindingHelper's holder for the fragment, with the layout inflated unattached to its parent.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.jalvora

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogPickupGuideBinding

val PickupGuideDialogFragment.binding: DialogPickupGuideBinding
    get() = ViewBindingHelper.getInstanceHolder()
        .getBindingHolder<DialogPickupGuideBinding>(this) { inflater, parent ->
            DialogPickupGuideBinding.inflate(inflater, parent, false)
        }
