/*
 * Provides the view binding for ScheduleMainActivity by passing ViewBindingHelper a factory that
 * inflates ActivityScheduleMainBinding without attaching it to the parent group.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityScheduleMainBinding

fun getBinding(activity: ScheduleMainActivity): ActivityScheduleMainBinding =
    ViewBindingHelper.instance.getBindingHolder(activity) { inflater, group ->
        ActivityScheduleMainBinding.inflate(inflater, group, false)
    }
