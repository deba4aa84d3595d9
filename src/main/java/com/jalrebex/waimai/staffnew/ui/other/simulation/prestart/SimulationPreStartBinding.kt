/*
 * Gives SimulationPreStartActivity a binding property, fetched from ViewBindingHelper's holder for
 * this activity, with an inflater lambda that does not attach the view to its parent group.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.prestart

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivitySimulationPreStartBinding

val SimulationPreStartActivity.binding: ActivitySimulationPreStartBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
        ActivitySimulationPreStartBinding.inflate(inflater, group, false)
    }
