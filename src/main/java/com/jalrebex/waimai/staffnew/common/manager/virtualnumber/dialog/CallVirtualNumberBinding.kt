/*
 * Gives CallVirtualNumberDialogFragment a binding property: each read asks ViewBindingHelper for
 * the fragment's holder, supplies an inflater that creates DialogCallVirtualNumberBinding without
 * attaching it, and casts the result.
 */
package com.jalrebex.waimai.staffnew.common.manager.virtualnumber.dialog

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogCallVirtualNumberBinding

val CallVirtualNumberDialogFragment.binding: DialogCallVirtualNumberBinding
    get() = ViewBindingHelper.instance.getBindingHolder(this) { inflater, group ->
        DialogCallVirtualNumberBinding.inflate(inflater, group, false)
    } as DialogCallVirtualNumberBinding
