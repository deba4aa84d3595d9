/*
 * Gives the remark dialog fragment its DialogDeliveryMethodRemarkBinding, taken from a holder that
 * ViewBindingHelper keeps for the fragment and built with DeliveryMethodRemarkBindingInflater.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.remark

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogDeliveryMethodRemarkBinding

val DeliveryMethodRemarkDialogFragment.binding: DialogDeliveryMethodRemarkBinding
  get() = ViewBindingHelper.get().getBindingHolder(this, DeliveryMethodRemarkBindingInflater) as DialogDeliveryMethodRemarkBinding
