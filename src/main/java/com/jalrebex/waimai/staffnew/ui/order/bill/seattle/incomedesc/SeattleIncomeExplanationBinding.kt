/*
 * Exposes the screen's generated view binding as an extension property, obtained from
 * ViewBindingHelper's holder for this activity, which inflates the layout without attaching it to
 * a parent.
 */
package com.jalrebex.waimai.staffnew.ui.order.bill.seattle.incomedesc

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivitySeattleIncomeExplanationBinding

internal val SeattleIncomeExplanationActivity.binding: ActivitySeattleIncomeExplanationBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, viewGroup ->
        ActivitySeattleIncomeExplanationBinding.inflate(
            inflater,
            viewGroup,
            false
        )
    }
