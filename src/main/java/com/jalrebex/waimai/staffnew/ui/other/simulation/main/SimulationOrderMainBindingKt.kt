/*
 * Supplies the activity's view binding as an extension property. It fetches the binding from
 * ViewBindingHelper's holder, passing the activity and BindingInflater as the function that
 * creates it.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.main

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivitySimulationOrderMainBinding

/**
 * Get [ActivitySimulationOrderMainBinding]
 */
val SimulationOrderMainActivity.binding: ActivitySimulationOrderMainBinding
    get() = ViewBindingHelper.getInstanceHolder().getBindingHolder(this, BindingInflater)

/**
 * The inflate function from Activity
 */
private object BindingInflater :
    (LayoutInflater, ViewGroup?) -> ActivitySimulationOrderMainBinding {
    // Inflates without attaching to the parent, leaving the activity to set the root as its
    // content view.
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ActivitySimulationOrderMainBinding =
        ActivitySimulationOrderMainBinding.inflate(inflater, viewGroup, false)
}
