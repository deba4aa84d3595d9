/*
 * Exposes the activity's view binding through ViewBindingHelper, keyed by the activity, which
 * inflates the layout without attaching it to a parent.
 */
package com.jalrebex.waimai.staffnew.ui.order.tobacco

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityFillTobaccoWineInfoBinding

val FillTobaccoWineInfoActivity.binding: ActivityFillTobaccoWineInfoBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, parent ->
        ActivityFillTobaccoWineInfoBinding.inflate(inflater, parent, false)
    }
