package com.jalrebex.waimai.staffnew.ui.home.dialog.birthday

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogFillBirthdayBinding

// Binding is created once per fragment and reused by the holder
val FillBirthdayDialogFragment.fillBirthdayBinding: DialogFillBirthdayBinding
    get() = ViewBindingHelper.getInstanceHolder().getBindingHolder(this) { inflater: LayoutInflater, parent: ViewGroup? ->
        DialogFillBirthdayBinding.inflate(inflater, parent, false)
    } as DialogFillBirthdayBinding
