/*
 * Defines a binding property that inflates FragmentOrderHeatMapBinding lazily through a shared
 * holder keyed by the fragment instance.
 */
package com.jalrebex.waimai.staffnew.ui.home.heatmap

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.FragmentOrderHeatMapBinding

/**
 * The inflate lambda passes false, so the holder receives a view that is not yet attached to the
 * container.
 */
val OrderHeatMapFragment.binding: FragmentOrderHeatMapBinding
    get() = ViewBindingHelper.Companion.getInstanceHolder().getBindingHolder(this) { inflater, container ->
        FragmentOrderHeatMapBinding.inflate(inflater, container, false)
    }
