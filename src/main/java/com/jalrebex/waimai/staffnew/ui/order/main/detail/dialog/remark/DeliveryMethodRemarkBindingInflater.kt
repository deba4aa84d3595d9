/*
 * Supplies the inflate function that ViewBindingHelper calls to create the remark dialog binding;
 * passing false leaves attaching the inflated root to the caller.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.remark

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalrebex.waimai.staffnew.databinding.DialogDeliveryMethodRemarkBinding

object DeliveryMethodRemarkBindingInflater :
    (LayoutInflater, ViewGroup?) -> DialogDeliveryMethodRemarkBinding {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup?) =
      DialogDeliveryMethodRemarkBinding.inflate(inflater, parent, false)
}
