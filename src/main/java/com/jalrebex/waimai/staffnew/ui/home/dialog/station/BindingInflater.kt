package com.jalrebex.waimai.staffnew.ui.home.dialog.station

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalrebex.waimai.staffnew.databinding.DialogNotifyDriverStationBinding

/**
 * Inflates the dialog layout without attaching it to the parent.
 */
internal val BindingInflater: (LayoutInflater, ViewGroup?) -> DialogNotifyDriverStationBinding =
    { inflater, group -> DialogNotifyDriverStationBinding.inflate(inflater, group, false) }
