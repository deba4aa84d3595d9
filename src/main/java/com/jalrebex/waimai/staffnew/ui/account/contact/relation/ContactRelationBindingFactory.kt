/*
 * Inflates the relation dialog's binding; the helper calls it as a function value, and false keeps
 * the inflated view unattached to the container.
 */
package com.jalrebex.waimai.staffnew.ui.account.contact.relation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalrebex.waimai.staffnew.databinding.DialogContactRelationBinding

internal object ContactRelationBindingFactory :
    (LayoutInflater, ViewGroup?) -> DialogContactRelationBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
    ): DialogContactRelationBinding =
        DialogContactRelationBinding.inflate(layoutInflater, container, false)
}
