/*
 * Function object that inflates the arrive-type dialog layout, passed to the binding helper as the
 * factory for that dialog's binding.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.arrivetype

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalrebex.waimai.staffnew.databinding.DialogSelectDeliveringArriveTypeBinding

internal object ArriveTypeBindingInflater :
    (LayoutInflater, ViewGroup?) -> DialogSelectDeliveringArriveTypeBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): DialogSelectDeliveringArriveTypeBinding {
        // With attachToParent false, the root comes back unattached, so the dialog can install it
        // itself through createContentView.
        return DialogSelectDeliveringArriveTypeBinding.inflate(
            layoutInflater,
            viewGroup,
            false
        )
    }
}
