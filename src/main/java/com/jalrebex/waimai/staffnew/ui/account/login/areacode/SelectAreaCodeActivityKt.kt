/*
 * Gets this activity's ActivitySelectAreaCodeBinding from the shared ViewBindingHelper holder,
 * passing an inflate lambda that does not attach the view to the parent.
 */
package com.jalrebex.waimai.staffnew.ui.account.login.areacode

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivitySelectAreaCodeBinding

fun SelectAreaCodeActivity.getBinding(): ActivitySelectAreaCodeBinding {
    val viewHolder = ViewBindingHelper.instanceHolder
    return viewHolder.getBindingHolder(this) { inflater, parent ->
        ActivitySelectAreaCodeBinding.inflate(inflater, parent, false)
    }
}
