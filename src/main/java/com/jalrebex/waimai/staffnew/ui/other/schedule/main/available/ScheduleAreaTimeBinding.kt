/*
 * Gets the layout binding for ScheduleAreaTimeFragment from ViewBindingHelper's holder.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main.available

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.FragmentAvailableBookingScheduleBinding

fun getBinding(fragment: ScheduleAreaTimeFragment): FragmentAvailableBookingScheduleBinding {
    // The lambda inflates without attaching to the parent, and the holder's result is cast to the
    // concrete binding type.
    return ViewBindingHelper.getInstanceHolder().getBindingHolder(fragment) { layoutInflater, parent -> FragmentAvailableBookingScheduleBinding.inflate(layoutInflater, parent, false) } as FragmentAvailableBookingScheduleBinding
}
