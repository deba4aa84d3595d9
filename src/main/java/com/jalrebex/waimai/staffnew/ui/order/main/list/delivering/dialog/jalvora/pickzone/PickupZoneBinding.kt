/*
 * Exposes the pickup zone layout binding on PickupZoneFragment, built through ViewBindingHelper
 * for that fragment.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.jalvora.pickzone

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.FragmentPickupZoneBinding

val PickupZoneFragment.binding: FragmentPickupZoneBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
        FragmentPickupZoneBinding.inflate(inflater, group, false)
    }
