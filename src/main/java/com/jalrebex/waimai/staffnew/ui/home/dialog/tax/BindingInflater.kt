package com.jalrebex.waimai.staffnew.ui.home.dialog.tax

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalrebex.waimai.staffnew.databinding.DialogCheckUkTaxInfoBinding

/**
 * Inflates the dialog layout without attaching it to the parent.
 */
internal val BindingInflater: (LayoutInflater, ViewGroup?) -> DialogCheckUkTaxInfoBinding =
    { inflater, group -> DialogCheckUkTaxInfoBinding.inflate(inflater, group, false) }
