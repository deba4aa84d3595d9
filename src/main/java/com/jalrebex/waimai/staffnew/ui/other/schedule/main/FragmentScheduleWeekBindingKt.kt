/*
 * Exposes a binding property on ScheduleWeekFragment that asks ViewBindingHelper for the holder,
 * using a factory that inflates FragmentScheduleWeekBinding unattached to its parent.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.FragmentScheduleWeekBinding

val ScheduleWeekFragment.binding: FragmentScheduleWeekBinding
    get() = ViewBindingHelper.instance.getBindingHolder(this) { inflater, group ->
        FragmentScheduleWeekBinding.inflate(inflater, group, false)
    }
