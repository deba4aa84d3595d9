/*
 * Provides PersonCenterActivity's ActivityPersonCenterBinding by passing the activity and an
 * inflate lambda (not attached to the parent) to ViewBindingHelper's holder, then casting the
 * result back.
 */
package com.jalrebex.waimai.staffnew.ui.account.main

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityPersonCenterBinding

val PersonCenterActivity.binding 
     get() = ViewBindingHelper.getInstanceHolder()
        .getBindingHolder(this) { layoutInflater, viewGroup ->
            ActivityPersonCenterBinding.inflate(
                layoutInflater,
                viewGroup,
                false
            )
        } as ActivityPersonCenterBinding
