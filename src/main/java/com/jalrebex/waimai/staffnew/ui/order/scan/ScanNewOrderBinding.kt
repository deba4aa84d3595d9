/*
 * An extension property that gives ScanNewOrderActivity its layout binding from
 * ViewBindingHelper's holder for the activity; the lambda inflates the layout without attaching it
 * to the parent.
 */
package com.jalrebex.waimai.staffnew.ui.order.scan

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityScanNewOrderBinding

val ScanNewOrderActivity.viewBinding: ActivityScanNewOrderBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
        ActivityScanNewOrderBinding.inflate(inflater, group, false)
    }
