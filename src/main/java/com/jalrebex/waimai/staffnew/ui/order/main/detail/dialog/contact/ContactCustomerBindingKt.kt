/*
 * Gives the contact dialog a binding property that asks ViewBindingHelper for a holder tied to
 * this fragment, passing the inflater, then casts the result.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.contact

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogContactCustomerOptionBinding

/**
 * The cast throws ClassCastException if the helper hands back any other type.
 */
internal val ContactCustomerOptionDialogFragment.binding: DialogContactCustomerOptionBinding
    get() = ViewBindingHelper.getInstanceHolder()
        .getBindingHolder(this, ContactCustomerBindingInflater) as DialogContactCustomerOptionBinding
