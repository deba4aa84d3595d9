/*
 * Gives the invite dialog a binding property that fetches this dialog's binding from the shared
 * ViewBindingHelper holder, inflating the layout without attaching it to the parent.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main.dialog

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogInviteBookScheduleSelfBinding

val InviteBookScheduleSelfDialog.binding: DialogInviteBookScheduleSelfBinding
    get() = ViewBindingHelper.getInstanceHolder().getBindingHolder(this) { inflater, parent ->
        DialogInviteBookScheduleSelfBinding.inflate(inflater, parent, false)
    } as DialogInviteBookScheduleSelfBinding
