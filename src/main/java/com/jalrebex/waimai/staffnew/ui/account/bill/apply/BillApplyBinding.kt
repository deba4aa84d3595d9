/*
 * Gives BillApplyActivity a binding property that asks ViewBindingHelper for this activity's
 * ActivityBillApplyBinding, handing it an inflate lambda that does not attach to the parent.
 */
package com.jalrebex.waimai.staffnew.ui.account.bill.apply

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityBillApplyBinding

val BillApplyActivity.binding: ActivityBillApplyBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
        ActivityBillApplyBinding.inflate(inflater, group, false)
    } as ActivityBillApplyBinding
