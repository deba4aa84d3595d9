/*
 * Returns the menu activity's ActivityMenuBinding from the shared ViewBindingHelper holder, with a
 * factory that inflates without attaching, cast to the concrete type.
 */
package com.jalrebex.waimai.staffnew.ui.home.menu

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityMenuBinding

fun MenuActivity.getActivityMenuBinding(): ActivityMenuBinding {
    return ViewBindingHelper.getInstanceHolder()
        .getBindingHolder(this) { inflater, parent ->
            ActivityMenuBinding.inflate(inflater, parent, false)
        } as ActivityMenuBinding
}
