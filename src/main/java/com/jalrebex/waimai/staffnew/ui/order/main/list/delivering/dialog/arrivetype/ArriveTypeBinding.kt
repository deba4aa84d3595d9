/*
 * Gives the arrive-type dialog its view binding, fetched from a shared helper keyed by the
 * fragment, with ArriveTypeBindingInflater creating it.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.arrivetype

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogSelectDeliveringArriveTypeBinding

/**
 * The cast assumes the holder for this fragment was built by ArriveTypeBindingInflater.
 */
val SelectDeliveringArriveTypeDialogFragment.binding: DialogSelectDeliveringArriveTypeBinding
    get() = ViewBindingHelper.getInstance()
        .getBindingHolder(this, ArriveTypeBindingInflater) as DialogSelectDeliveringArriveTypeBinding
