/*
 * Extension properties give FilterHourMinuteDialogFragment typed access to the views of
 * DialogFilterHourMinuteBinding. Every accessor reads through holder, which asks ViewBindingHelper
 * for the binding and supplies a lambda that inflates it without attaching it to the parent.
 */
package com.jalrebex.waimai.staffnew.widget.dialog.hourminute

import android.widget.ImageView
import android.widget.TextView
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogFilterHourMinuteBinding
import com.jalrebex.waimai.staffnew.widget.view.scrollpicker.view.ScrollPickerView

/**
 * view holder
 */
val FilterHourMinuteDialogFragment.holder get() = ViewBindingHelper.instanceHolder.getBindingHolder(this) { layoutInflater, viewGroup -> DialogFilterHourMinuteBinding.inflate(layoutInflater, viewGroup, false) }

/**
 * Each inline getter goes back through holder on every read instead of storing the view.
 */
inline val FilterHourMinuteDialogFragment.ivClose: ImageView
    get() = holder.ivClose

inline val FilterHourMinuteDialogFragment.tvConfirm: TextView
    get() = holder.tvConfirm

inline val FilterHourMinuteDialogFragment.spvTimeHh: ScrollPickerView
    get() = holder.spvTimeHh

inline val FilterHourMinuteDialogFragment.spvTimeMm: ScrollPickerView
    get() = holder.spvTimeMm
