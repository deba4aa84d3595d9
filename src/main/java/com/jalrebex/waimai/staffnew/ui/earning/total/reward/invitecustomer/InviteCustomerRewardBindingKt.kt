package com.jalrebex.waimai.staffnew.ui.earning.total.reward.invitecustomer

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityInviteCustomerRewardBinding

/**
 * Returns this activity's ActivityInviteCustomerRewardBinding from ViewBindingHelper. It passes a
 * factory that inflates the binding without attaching it to the parent, then casts the holder to
 * that type.
 */
fun InviteCustomerRewardActivity.getBinding(): ActivityInviteCustomerRewardBinding =
    ViewBindingHelper.instance.getBindingHolder(this) { inflater, group ->
        ActivityInviteCustomerRewardBinding.inflate(inflater, group, false)
    } as ActivityInviteCustomerRewardBinding
