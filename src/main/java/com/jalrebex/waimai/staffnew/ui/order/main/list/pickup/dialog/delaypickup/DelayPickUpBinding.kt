/*
 * Exposes the dialog's layout binding through the shared binding helper, handing it a lambda that
 * inflates the layout without attaching it to the parent.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.pickup.dialog.delaypickup

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogDelayPickUpReportBinding

val DelayPickUpDialogFragment.binding: DialogDelayPickUpReportBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, parent ->
        DialogDelayPickUpReportBinding.inflate(inflater, parent, false)
    }
