/*
 * Exposes the menu fragment's FragmentMenuBinding by asking the shared ViewBindingHelper holder,
 * with a non-attaching inflate factory, then casting the result.
 */
package com.jalrebex.waimai.staffnew.ui.home.menu

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.FragmentMenuBinding

val MenuFragment.binding: FragmentMenuBinding
    get() = ViewBindingHelper.getInstanceHolder()
        .getBindingHolder(this) { inflater, parent ->
            FragmentMenuBinding.inflate(inflater, parent, false)
        } as FragmentMenuBinding
