/*
 * Provides HeatMapActivity's ActivityHeatMapBinding through ViewBindingHelper's holder, inflating
 * it without attaching it to the parent and casting the held value back.
 */
package com.jalrebex.waimai.staffnew.ui.account.map

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityHeatMapBinding

val HeatMapActivity.binding 
     get() = ViewBindingHelper.getInstanceHolder()
        .getBindingHolder(this) { layoutInflater, viewGroup ->
            ActivityHeatMapBinding.inflate(
                layoutInflater,
                viewGroup,
                false
            )
        } as ActivityHeatMapBinding
