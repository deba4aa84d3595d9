/*
 * Supplies the delete-last-contact dialog's view binding through the shared binding helper, which
 * uses DeleteLastConfirmBindingFactory to create it.
 */
package com.jalrebex.waimai.staffnew.ui.account.contact.edit.dialog

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogDeleteLastConfirmBinding

internal fun DeleteLastConfirmDialogFragment.getDeleteLastConfirmBinding(): DialogDeleteLastConfirmBinding =
    ViewBindingHelper.Companion.getInstance().getBindingHolder(this, DeleteLastConfirmBindingFactory)
