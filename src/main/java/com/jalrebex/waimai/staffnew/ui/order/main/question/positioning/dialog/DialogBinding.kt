/*
 * Exposes the dialog's layout binding. It is fetched from the shared binding helper for this
 * fragment using DialogBindingInflater and cast to the concrete binding type.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.positioning.dialog

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogInaccuratePositioningExampleBinding

val InaccuratePositioningExampleDialogFragment.dialogBinding: DialogInaccuratePositioningExampleBinding
    get() = ViewBindingHelper.getInstance()
        .getBindingHolder(this, DialogBindingInflater) as DialogInaccuratePositioningExampleBinding
