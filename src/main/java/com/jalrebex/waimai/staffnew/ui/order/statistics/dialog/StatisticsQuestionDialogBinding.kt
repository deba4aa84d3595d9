/*
 * Extension property that gives the question dialog its view binding, obtained from
 * ViewBindingHelper with a factory that inflates DialogFragmentStatisticsQuestionBinding without
 * attaching it to the container.
 */
package com.jalrebex.waimai.staffnew.ui.order.statistics.dialog

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogFragmentStatisticsQuestionBinding

val StatisticsQuestionFragmentDialog.binding: DialogFragmentStatisticsQuestionBinding
    get() {
        return ViewBindingHelper.instance.getBindingHolder(this) { inflater, container ->
            DialogFragmentStatisticsQuestionBinding.inflate(
                inflater,
                container,
                false
            )
        } as DialogFragmentStatisticsQuestionBinding
    }
