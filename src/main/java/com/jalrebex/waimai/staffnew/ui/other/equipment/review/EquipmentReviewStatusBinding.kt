/*
 * Provides the activity's view binding as an extension property, inflated through
 * ViewBindingHelper's holder keyed on the activity rather than kept in a field.
 */
package com.jalrebex.waimai.staffnew.ui.other.equipment.review

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityEquipmentReviewStatusBinding

/**
 * activity的binding扩展
 */
val EquipmentReviewStatusActivity.activityBinding: ActivityEquipmentReviewStatusBinding
    get() {
    return ViewBindingHelper.getInstanceHolder().getBindingHolder(this) { layoutInflater, viewGroup ->
        ActivityEquipmentReviewStatusBinding.inflate(layoutInflater, viewGroup, false)
    }
}
