/*
 * Looks up the page's view binding for an activity through ViewBindingHelper, supplying a factory
 * that inflates the layout without attaching it to the parent.
 */
package com.jalrebex.waimai.staffnew.ui.order.statistics

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityHistoryOrderStatisticsBinding

object StatisticsBindings {
    fun getBinding(activity: HistoryOrderStatisticsActivity): ActivityHistoryOrderStatisticsBinding {
        return ViewBindingHelper.getInstanceHolder().getBindingHolder(activity) { inflater, parent ->
            ActivityHistoryOrderStatisticsBinding.inflate(inflater, parent, false)
        }
    }
}
