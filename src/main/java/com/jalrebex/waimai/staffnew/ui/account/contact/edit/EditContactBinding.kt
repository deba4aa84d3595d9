package com.jalrebex.waimai.staffnew.ui.account.contact.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityEditContactBinding

/**
 * Gives the activity its ActivityEditContactBinding. The binding is inflated without attaching to
 * a parent, through the shared ViewBindingHelper, which receives the activity and the inflate
 * lambda.
 */
val EditContactActivity.binding: ActivityEditContactBinding
    get() = ViewBindingHelper.getInstanceHolder().createBinding(this) { inflater: LayoutInflater, group: ViewGroup? ->
        ActivityEditContactBinding.inflate(inflater, group, false)
    }
