/*
 * Exposes the activity's view binding through ViewBindingHelper, which holds a binding per
 * activity and uses the lambda to inflate ActivityApplyEquipmentMainBinding without attaching it
 * to the parent. The result is then cast to that binding type.
 */
package com.jalrebex.waimai.staffnew.ui.other.equipment.main

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityApplyEquipmentMainBinding

val ApplyEquipmentMainActivity.activityBinding: ActivityApplyEquipmentMainBinding
    get() = ViewBindingHelper.getInstance()
        .getBindingHolder(this) { inflater: LayoutInflater, parent: ViewGroup? ->
            ActivityApplyEquipmentMainBinding.inflate(inflater, parent, false)
        } as ActivityApplyEquipmentMainBinding
