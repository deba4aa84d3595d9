/*
 * Gives the reject-reason dialog its view binding by asking ViewBindingHelper for a holder tied to
 * the fragment, with an inflate lambda that does not attach to the parent; the result is cast to
 * the binding type.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch.dialog.reason

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogRejectDispatchOrderReasonBinding

val RejectDispatchOrderReasonDialogFragment.binding get(): DialogRejectDispatchOrderReasonBinding =
    ViewBindingHelper.getInstance().getBindingHolder(this, { inflater: LayoutInflater, viewGroup: ViewGroup? ->
        DialogRejectDispatchOrderReasonBinding.inflate(
            inflater,
            viewGroup,
            false
        )
    }) as DialogRejectDispatchOrderReasonBinding
