/*
 * Supplies the activity's view binding through a helper holder keyed on the activity, inflating
 * the layout without attaching it to the given parent.
 */
package com.jalrebex.waimai.staffnew.ui.account.bill.info.confirm

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityBillInfoConfirmBinding

val BillInfoConfirmActivity.binding: ActivityBillInfoConfirmBinding
  get() = ViewBindingHelper.getInstanceHolder().getBindingHolder(this) { inflater, group ->
      ActivityBillInfoConfirmBinding.inflate(inflater, group, false)
  }
