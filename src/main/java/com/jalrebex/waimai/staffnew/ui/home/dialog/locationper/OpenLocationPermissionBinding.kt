/*
 * Gives the location-permission dialog its view binding, fetched from ViewBindingHelper's holder
 * for this fragment with the matching inflater and cast to its concrete type.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog.locationper

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogOpenLocationPermissionBinding

val OpenLocationPermissionDialogFragment.binding: DialogOpenLocationPermissionBinding
    get() = ViewBindingHelper.getInstanceHolder().getBindingHolder(this, OpenLocationPermissionBindingInflater) as DialogOpenLocationPermissionBinding
