/*
 * Supplies the distance-exceeded dialog's view binding as an extension property. It is taken from
 * ViewBindingHelper's holder for this fragment, and the lambda inflates the layout with
 * attachToParent set to false.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.distanceexceed

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogDeliveringDistanceExceedBinding

val DeliveringDistanceExceedDialogFragment.binding: DialogDeliveringDistanceExceedBinding
    get() = ViewBindingHelper.getInstanceHolder()
        .getBindingHolder<DialogDeliveringDistanceExceedBinding>(this) { inflater, parent ->
            DialogDeliveringDistanceExceedBinding.inflate(inflater, parent, false)
        }
