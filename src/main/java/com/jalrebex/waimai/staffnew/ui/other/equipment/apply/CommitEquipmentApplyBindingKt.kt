/*
 * Gives the activity its view binding by asking a shared holder for it on each access and
 * supplying an inflate lambda that does not attach to the container.
 */
package com.jalrebex.waimai.staffnew.ui.other.equipment.apply

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityCommitEquipmentApplyBinding

val CommitEquipmentApplyActivity.binding: ActivityCommitEquipmentApplyBinding
    get() = ViewBindingHelper.instanceHolder
        .getBindingHolder(this) { inflater, container ->
            ActivityCommitEquipmentApplyBinding.inflate(inflater, container, false)
        } as ActivityCommitEquipmentApplyBinding
