/*
 * Exposes the activity's view binding as an extension property: it asks ViewBindingHelper for this
 * activity's binding holder, inflates the layout unattached to its parent, and casts the result.
 */
package com.jalrebex.waimai.staffnew.ui.order.receipt

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityUploadPaymentReceiptBinding

val UploadPaymentReceiptActivity.binding: ActivityUploadPaymentReceiptBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, parent ->
        ActivityUploadPaymentReceiptBinding.inflate(inflater, parent, false)
    } as ActivityUploadPaymentReceiptBinding
