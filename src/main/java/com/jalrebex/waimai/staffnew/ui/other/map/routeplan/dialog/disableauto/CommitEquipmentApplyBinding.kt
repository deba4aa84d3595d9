/*
 * Supplies the view binding for the disable-auto-open-route dialog through ViewBindingHelper's
 * holder for the fragment, inflating it unattached when the helper asks.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.routeplan.dialog.disableauto

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogDisableAutoOpenRouteBinding

fun DisableAutoOpenRouteDialogFragment.getBinding(): DialogDisableAutoOpenRouteBinding {
    return ViewBindingHelper
        .getInstanceHolder()
        .getBindingHolder(this) { inflater, container ->
            DialogDisableAutoOpenRouteBinding.inflate(inflater, container, false)
        }
}
