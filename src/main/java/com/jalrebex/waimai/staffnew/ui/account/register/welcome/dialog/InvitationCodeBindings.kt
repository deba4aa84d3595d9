/*
 * Supplies the invitation-code dialog's view binding: getBinding asks the shared ViewBindingHelper
 * instance for a binding tied to the fragment and passes an inflater object that the helper can
 * call to create that binding.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.welcome.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogFillInvitaionCodeBinding

fun com.jalrebex.waimai.staffnew.ui.account.register.welcome.dialog.InvitationCodeDialogFragment.getBinding(): DialogFillInvitaionCodeBinding {
	return ViewBindingHelper.getInstanceHolder()
		.getBindingHolder(this, InvitationCodeBindingInflater)
}

/**
 * Inflates with attachToParent false, so the root comes back detached and the dialog's
 * createContentView decides where it goes.
 */
private object InvitationCodeBindingInflater : Function2<LayoutInflater, ViewGroup?, DialogFillInvitaionCodeBinding> {
	override fun invoke(inflater: LayoutInflater, parent: ViewGroup?): DialogFillInvitaionCodeBinding {
		return DialogFillInvitaionCodeBinding.inflate(inflater, parent, false)
	}
}
