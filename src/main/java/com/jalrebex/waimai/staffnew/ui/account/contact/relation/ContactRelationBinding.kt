/*
 * Supplies the relation dialog's view binding through the shared binding helper, which uses
 * ContactRelationBindingFactory to create it.
 */
package com.jalrebex.waimai.staffnew.ui.account.contact.relation

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogContactRelationBinding

internal fun ContactRelationDialogFragment.getContactRelationBinding(): DialogContactRelationBinding =
    ViewBindingHelper.Companion.getInstance().getBindingHolder(this, ContactRelationBindingFactory)
