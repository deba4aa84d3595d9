/*
 * Gives RouteMissionPlanActivity a binding property that asks ViewBindingHelper's holder for this
 * activity's ActivityRouteMissionPlanBinding, inflating it without attaching it to the parent.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.routeplan

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityRouteMissionPlanBinding

internal inline val RouteMissionPlanActivity.binding
    get() = ViewBindingHelper.getInstanceHolder().getBindingHolder(this) {
        inflater, parent ->
        ActivityRouteMissionPlanBinding.inflate(inflater, parent, false)
    }
