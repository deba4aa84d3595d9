/*
 * Exposes the activity's layout binding. It is fetched from the shared binding helper for this
 * activity, built with ActivityBindingInflater, and cast to the concrete type.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.positioning

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.ActivityInaccuratePositioningBinding

val InaccuratePositioningActivity.activityBinding: ActivityInaccuratePositioningBinding
    get() = ViewBindingHelper.getInstance()
        .getBindingHolder(this, ActivityBindingInflater) as ActivityInaccuratePositioningBinding
