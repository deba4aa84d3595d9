/*
 * Extension property that gives the custom content dialog its DialogNoteOptionInputCustomBinding
 * through ViewBindingHelper's holder.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.dialog

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogNoteOptionInputCustomBinding

val InputCustomNoteMarkContentDialogFragment.binding: DialogNoteOptionInputCustomBinding
    get() = ViewBindingHelper.getInstanceHolder().getBindingHolder(this) { layoutInflater, parent ->
        DialogNoteOptionInputCustomBinding.inflate(layoutInflater, parent, false)
    }
