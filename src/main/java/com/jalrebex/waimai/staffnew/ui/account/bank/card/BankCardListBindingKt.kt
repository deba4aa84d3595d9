package com.jalrebex.waimai.staffnew.ui.account.bank.card

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityBankCardListBinding

/**
 * View Binding 扩展
 */
val BankCardListActivity.binding: ActivityBankCardListBinding
    get() = ViewBindingHelper.instanceHolder.getBindingHolder(this) { inflater, container ->
        ActivityBankCardListBinding.inflate(inflater, container, false)
    } as ActivityBankCardListBinding
