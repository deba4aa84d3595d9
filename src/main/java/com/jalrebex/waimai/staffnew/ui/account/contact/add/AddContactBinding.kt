/*
 * Gives AddContactActivity a binding property that asks ViewBindingHelper's holder for its
 * ActivityAddContactBinding, inflated without attaching to the parent.
 */
package com.jalrebex.waimai.staffnew.ui.account.contact.add

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityAddContactBinding

val AddContactActivity.binding: ActivityAddContactBinding
    get() = ViewBindingHelper.getInstanceHolder().getBindingHolder(this) { inflater, group ->
        ActivityAddContactBinding.inflate(inflater, group, false)
    }
