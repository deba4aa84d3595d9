/*
 * Exposes the dialog's view binding as an extension property, obtained from ViewBindingHelper's
 * holder for this fragment and inflated without attaching to the parent.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.dialog.multbook

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogBookMultipleDateBinding

val BookMultipleDateDialogFragment.dialogBinding: DialogBookMultipleDateBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, parent ->
        DialogBookMultipleDateBinding.inflate(inflater, parent, false)
    }
