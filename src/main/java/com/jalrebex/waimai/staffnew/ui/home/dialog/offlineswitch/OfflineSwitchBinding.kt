/*
 * Gives the offline-switch dialog its view binding from ViewBindingHelper's holder for this
 * fragment, using the matching inflater and casting to the concrete binding type.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog.offlineswitch

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogOfflineSwitchOptionBinding

val OfflineSwitchOptionDialogFragment.binding: DialogOfflineSwitchOptionBinding
    get() = ViewBindingHelper.getInstanceHolder().getBindingHolder(this, OfflineSwitchBindingInflater) as DialogOfflineSwitchOptionBinding
