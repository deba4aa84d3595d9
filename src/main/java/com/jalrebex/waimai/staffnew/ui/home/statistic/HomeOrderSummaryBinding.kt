/*
 * Gives HomeOrderSummaryFragment a binding property, inflated through the shared ViewBindingHelper
 * holder for that fragment without attaching to the parent.
 */
package com.jalrebex.waimai.staffnew.ui.home.statistic

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.FragmentHomeOrderSummaryBinding

val HomeOrderSummaryFragment.binding: FragmentHomeOrderSummaryBinding
    get() = ViewBindingHelper.getInstanceHolder().getBindingHolder(this) { inflater, parent ->
        FragmentHomeOrderSummaryBinding.inflate(inflater, parent, false)
    }
