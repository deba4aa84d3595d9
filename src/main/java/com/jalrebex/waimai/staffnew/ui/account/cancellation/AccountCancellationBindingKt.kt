/*
 * Gets the activity's ActivityAccountCancellationBinding from ViewBindingHelper's holder for this
 * activity, inflating it without attaching it to the container.
 */
package com.jalrebex.waimai.staffnew.ui.account.cancellation

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityAccountCancellationBinding

fun AccountCancellationActivity.getAccountCancellationBinding(): ActivityAccountCancellationBinding {
    return ViewBindingHelper.instanceHolder.getBindingHolder(this) { inflater, container ->
        ActivityAccountCancellationBinding.inflate(inflater, container, false)
    }
}
