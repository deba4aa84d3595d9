/*
 * Gives DispatcherReviewProgressActivity its layout binding. It asks ViewBindingHelper for this
 * activity's holder, passing an inflate lambda that does not attach to the parent, then casts the
 * result to the layout's type.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.dispatcherreview

import androidx.viewbinding.ViewBinding
import com.jalrebex.waimai.staffnew.databinding.ActivityDispatcherReviewProgressBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val DispatcherReviewProgressActivity.binding: ActivityDispatcherReviewProgressBinding
    get() {
        val binding: ViewBinding = ViewBindingHelper.instance.getBindingHolder(this) { inflater, parent ->
            ActivityDispatcherReviewProgressBinding.inflate(inflater, parent, false)
        }
        return binding as ActivityDispatcherReviewProgressBinding
    }
