package com.jalrebex.waimai.staffnew.ui.home.dialog.contact

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogRemindBindContactBinding

// Binding is created once per fragment and reused by the holder
fun RemindBindContactDialogFragment.getRemindBindContactBinding(): DialogRemindBindContactBinding =
    ViewBindingHelper.getInstanceHolder().getBindingHolder(this) { inflater: LayoutInflater, parent: ViewGroup? ->
        DialogRemindBindContactBinding.inflate(inflater, parent, false)
    } as DialogRemindBindContactBinding
