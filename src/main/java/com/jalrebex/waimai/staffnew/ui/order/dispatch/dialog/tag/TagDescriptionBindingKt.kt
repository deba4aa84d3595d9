/*
 * Gives the tag description dialog its view binding from ViewBindingHelper, which inflates
 * DialogTagDescriptionBinding without attaching it to the parent.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch.dialog.tag

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogTagDescriptionBinding

val TagDescriptionDialogFragment.binding: DialogTagDescriptionBinding
    get() =
        ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
            DialogTagDescriptionBinding.inflate(inflater, group, false)
        } as DialogTagDescriptionBinding
