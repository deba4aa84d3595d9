/*
 * Gives the activity its view binding through an extension property. Each read asks
 * ViewBindingHelper's shared holder for the binding tied to this activity. The lambda inflates the
 * layout without attaching it to the container.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.main

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityUnableVerifyMealCodeBinding

val UnableVerifyMealCodeActivity.binding: ActivityUnableVerifyMealCodeBinding get() = ViewBindingHelper.getInstanceHolder().run {
    return@run this.getBindingHolder(this@binding) { inflater, container ->
        ActivityUnableVerifyMealCodeBinding.inflate(inflater, container, false)
    }
}
