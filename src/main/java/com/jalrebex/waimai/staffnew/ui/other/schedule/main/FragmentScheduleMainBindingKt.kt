/*
 * Provides the view binding for ScheduleMainFragment by passing ViewBindingHelper a factory that
 * inflates FragmentScheduleMainBinding without attaching it to the parent.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.FragmentScheduleMainBinding

fun getBinding(fragment: ScheduleMainFragment): FragmentScheduleMainBinding =
    ViewBindingHelper.instance.getBindingHolder(fragment) { inflater, group ->
        FragmentScheduleMainBinding.inflate(inflater, group, false)
    }
