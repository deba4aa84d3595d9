/*
 * Supplies the activity's view binding. A private inflater object builds
 * ActivityInviteDriverRewardBinding, and the extension asks ViewBindingHelper's shared holder for
 * the binding held for this activity, passing that inflater, then casts the result.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.invitedriver

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityInviteDriverRewardBinding

private object ActivityBindingInflater : (LayoutInflater, ViewGroup?) -> ActivityInviteDriverRewardBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?): ActivityInviteDriverRewardBinding {
        // The binding is inflated with attachToParent false, so the caller decides where its root
        // is attached.
        return ActivityInviteDriverRewardBinding.inflate(inflater, container, false)
    }
}

public fun InviteDriverRewardActivity.getActivityBinding(): ActivityInviteDriverRewardBinding {
    return ViewBindingHelper.getInstanceHolder().
                getBindingHolder(this, ActivityBindingInflater) as ActivityInviteDriverRewardBinding
}
