/*
 * Exposes the views of the single-date dialog's layout as extension properties on
 * ChooseSingleDateDialogFragment. Each property reads through holder, which asks the shared
 * ViewBindingHelper holder for this fragment's binding and supplies a lambda that inflates the
 * layout without attaching it to the container.
 */
package com.jalrebex.waimai.staffnew.widget.dialog.datefilter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogChooseSingleDateBinding
import com.jalrebex.waimai.staffnew.widget.view.picker.DateTimePicker

val ChooseSingleDateDialogFragment.holder: DialogChooseSingleDateBinding
  get() = ViewBindingHelper.getInstanceHolder().getBindingHolder(this){ inflater: LayoutInflater, container: ViewGroup? ->
    DialogChooseSingleDateBinding.inflate(inflater,container,false)
  }

inline val ChooseSingleDateDialogFragment.tvSure: TextView
  get() = holder.tvSure

inline val ChooseSingleDateDialogFragment.tvCancel: TextView
  get() = holder.tvCancel

inline val ChooseSingleDateDialogFragment.tvTitle: TextView
  get() = holder.tvTitle

inline val ChooseSingleDateDialogFragment.dtDatePicker: DateTimePicker
  get() = holder.dtDatePicker
