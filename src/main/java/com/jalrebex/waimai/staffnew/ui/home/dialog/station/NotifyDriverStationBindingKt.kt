/*
 * Gives the driver-station dialog fragment its layout binding by passing it and this package's
 * non-attaching inflater to ViewBindingHelper, then casting the result.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog.station

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogNotifyDriverStationBinding

internal val NotifyDriverStationDialogFragment.binding: DialogNotifyDriverStationBinding
    get() = ViewBindingHelper.instanceHolder.getBindingHolder(this, BindingInflater) as DialogNotifyDriverStationBinding
