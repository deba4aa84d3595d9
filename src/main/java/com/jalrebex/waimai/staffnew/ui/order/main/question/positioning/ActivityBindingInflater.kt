/*
 * Supplies the activity's view-binding factory as a function object: given an inflater and an
 * optional parent, it inflates the layout without attaching it to that parent.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.positioning

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalrebex.waimai.staffnew.databinding.ActivityInaccuratePositioningBinding

internal object ActivityBindingInflater : (LayoutInflater, ViewGroup?) -> ActivityInaccuratePositioningBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?) =
        ActivityInaccuratePositioningBinding.inflate(inflater, parent, false)
}
