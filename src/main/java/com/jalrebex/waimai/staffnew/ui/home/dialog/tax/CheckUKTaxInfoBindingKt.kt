/*
 * Gives the UK tax info dialog fragment its layout binding from ViewBindingHelper, using this
 * package's inflater, which does not attach to the parent.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog.tax

import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogCheckUkTaxInfoBinding

internal val CheckUKTaxInfoDialogFragment.binding: DialogCheckUkTaxInfoBinding
    get() = ViewBindingHelper.instanceHolder.getBindingHolder(this, BindingInflater) as DialogCheckUkTaxInfoBinding
