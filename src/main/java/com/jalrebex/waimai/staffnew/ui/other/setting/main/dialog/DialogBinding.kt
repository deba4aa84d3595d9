/*
 * Supplies the language dialog's view binding through ViewBindingHelper, inflating
 * DialogSelectLanguageBinding without attaching it to the root.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.main.dialog

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogSelectLanguageBinding

fun getBinding(fragment: SelectLanguageDialogFragment): DialogSelectLanguageBinding {
    return ViewBindingHelper.getInstanceHolder().getBindingHolder(fragment) { inflater, root ->
        DialogSelectLanguageBinding.inflate(inflater, root, false)
    }
}
