/*
 * Builds the view binding for ScheduleMakePlanActivity through a shared binding helper. It passes
 * a private inflater object that the helper calls with a LayoutInflater and an optional parent.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityScheduleMakePlanBinding

/**
 * The cast throws ClassCastException if the helper returns a binding of any other type.
 */
fun ScheduleMakePlanActivity.scheduleBinding(): ActivityScheduleMakePlanBinding =
    ViewBindingHelper.getInstanceHolder()
        .createBinding(
            this,
            ScheduleMakePlanBindingInflater
        ) as ActivityScheduleMakePlanBinding


// Inflates the activity's binding without attaching it to the parent.
private object ScheduleMakePlanBindingInflater :
        (LayoutInflater, ViewGroup?) -> ActivityScheduleMakePlanBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ActivityScheduleMakePlanBinding {
        return ActivityScheduleMakePlanBinding.inflate(inflater, container, false)
    }
}
