/*
 * Inflates the offline-switch dialog layout without attaching it to the parent, as a function
 * object ViewBindingHelper can take in place of a lambda.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog.offlineswitch

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalrebex.waimai.staffnew.databinding.DialogOfflineSwitchOptionBinding

object OfflineSwitchBindingInflater: (LayoutInflater, ViewGroup?) -> DialogOfflineSwitchOptionBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): DialogOfflineSwitchOptionBinding {
        return DialogOfflineSwitchOptionBinding.inflate(layoutInflater, viewGroup, false)
    }
}
