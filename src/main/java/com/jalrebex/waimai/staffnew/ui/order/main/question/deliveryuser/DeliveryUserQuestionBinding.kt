/*
 * Exposes the activity's view binding as an extension property, fetched from ViewBindingHelper per
 * access with an inflate lambda that does not attach to the parent.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.deliveryuser

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityDeliveryUserQuestionBinding

val DeliveryUserQuestionActivity.binding: ActivityDeliveryUserQuestionBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
        ActivityDeliveryUserQuestionBinding.inflate(inflater, group, false)
    }
