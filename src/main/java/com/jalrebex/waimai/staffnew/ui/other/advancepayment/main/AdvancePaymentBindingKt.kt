/*
 * Exposes the advance-payment activity's view binding as a property, fetched through
 * ViewBindingHelper's holder for this activity and inflated with attachToParent false.
 */
package com.jalrebex.waimai.staffnew.ui.other.advancepayment.main

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityAdvancePaymentBinding

internal val AdvancePaymentActivity.binding: ActivityAdvancePaymentBinding
  get() {
  return ViewBindingHelper
      .getInstanceHolder<ActivityAdvancePaymentBinding>()
      .getBindingHolder(this) { inflater, parent ->
        ActivityAdvancePaymentBinding.inflate(inflater, parent, false)
      }
}
