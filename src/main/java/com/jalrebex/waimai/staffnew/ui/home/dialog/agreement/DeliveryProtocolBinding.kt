/*
 * Supplies the agreement dialog's view binding through ViewBindingHelper's holder for the
 * fragment. It inflates DialogDeliveryProtocalBinding unattached (false), and createContentView
 * hands its root to the dialog base.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog.agreement

import android.view.LayoutInflater
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogDeliveryProtocalBinding

fun DeliveryProtocolDialogFragment.getBinding(): DialogDeliveryProtocalBinding {
    return ViewBindingHelper.getInstanceHolder().getBindingHolder(this) { inflater: LayoutInflater, parent ->
        DialogDeliveryProtocalBinding.inflate(
            inflater,
            parent,
            false
        )
    } as DialogDeliveryProtocalBinding
}
