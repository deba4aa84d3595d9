package com.jalrebex.waimai.staffnew.ui.other.advancepayment.daily

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityAdvancePaymentDailyBinding

/**
 * @功能: AdvancePaymentDailyBinding
 */
val AdvancePaymentDailyActivity.binding: ActivityAdvancePaymentDailyBinding
    get() = ViewBindingHelper.getInstanceHolder().createBinding(this) { inflater, container ->
        ActivityAdvancePaymentDailyBinding.inflate(inflater, container, false)
    }
