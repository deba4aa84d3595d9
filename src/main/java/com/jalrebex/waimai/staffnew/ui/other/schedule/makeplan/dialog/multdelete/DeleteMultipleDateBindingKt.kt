/*
 * Gives DeleteMultipleDateDialogFragment its view binding through ViewBindingHelper's holder for
 * that fragment. The lambda passed in inflates DialogDeleteMultipleDateBinding without attaching
 * it to the container.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.dialog.multdelete

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogDeleteMultipleDateBinding

fun DeleteMultipleDateDialogFragment.getBinding(): DialogDeleteMultipleDateBinding =
    ViewBindingHelper.getInstanceHolder().getBindingHolder(this) { inflater: LayoutInflater, container: ViewGroup? ->
        DialogDeleteMultipleDateBinding.inflate(inflater, container, false)
    }
