/*
 * Inflates the confirm dialog's binding; the binding helper calls it as a function value, and
 * false keeps the inflated view unattached to the container.
 */
package com.jalrebex.waimai.staffnew.ui.account.contact.edit.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalrebex.waimai.staffnew.databinding.DialogDeleteLastConfirmBinding

internal object DeleteLastConfirmBindingFactory :
    (LayoutInflater, ViewGroup?) -> DialogDeleteLastConfirmBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
    ): DialogDeleteLastConfirmBinding =
        DialogDeleteLastConfirmBinding.inflate(layoutInflater, container, false)
}
