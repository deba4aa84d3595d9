/*
 * Gives the activity its view binding through ViewBindingHelper, inflating the layout without
 * attaching it to a parent; the activity calls getBinding from each method that touches its views.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.dispatch

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityDispatchDistanceSettingBinding

object DispatchDistanceSettingBinder {
    fun getBinding(activity: DispatchDistanceSettingActivity): ActivityDispatchDistanceSettingBinding {
        return ViewBindingHelper.instanceHolder.createBinding(activity) { layoutInflater, viewGroup ->
            ActivityDispatchDistanceSettingBinding.inflate(
                layoutInflater, viewGroup, false
            )
        }
    }
}
