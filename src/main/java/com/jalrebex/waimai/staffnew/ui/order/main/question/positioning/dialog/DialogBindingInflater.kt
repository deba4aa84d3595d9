/*
 * Inflation function handed to the binding helper for the example dialog. It inflates the layout
 * with attachToParent set to false, so attaching the view is left to the caller.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.positioning.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalrebex.waimai.staffnew.databinding.DialogInaccuratePositioningExampleBinding

internal object DialogBindingInflater :
    (LayoutInflater, ViewGroup?) -> DialogInaccuratePositioningExampleBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?) =
        DialogInaccuratePositioningExampleBinding.inflate(inflater, parent, false)
}
