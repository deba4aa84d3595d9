/*
 * Inflates the location-permission dialog layout without attaching it to the parent, as a function
 * object that can be passed wherever a (LayoutInflater, ViewGroup?) -> binding function is
 * expected.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog.locationper

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalrebex.waimai.staffnew.databinding.DialogOpenLocationPermissionBinding

object OpenLocationPermissionBindingInflater : (LayoutInflater, ViewGroup?) -> DialogOpenLocationPermissionBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): DialogOpenLocationPermissionBinding {
        return DialogOpenLocationPermissionBinding.inflate(layoutInflater, viewGroup, false)
    }
}
