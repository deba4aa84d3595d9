/*
 * Exposes the views of a DialogSelectWeekCalendarBinding as extension properties on
 * WeekPickDialogFragment, so the fragment reaches its calendar, arrows, labels and confirm button
 * as if they were its own fields. Each property reads through holder, which asks ViewBindingHelper
 * for the binding kept for this fragment.
 */
package com.jalrebex.waimai.staffnew.widget.view.calendarview.dialog

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.jalrebex.waimai.staffnew.databinding.DialogSelectWeekCalendarBinding
import com.jalrebex.waimai.staffnew.widget.view.calendarview.weiget.WeekView
import com.jalrebex.waimai.staffnew.widget.view.calendarview.weiget.week.CalendarPickWeekView

val WeekPickDialogFragment.calendarView: CalendarPickWeekView
    get() = holder.calendarView

/**
 * The factory lambda inflates the layout without attaching it to parent; createContentView later
 * returns holder.root as the dialog content.
 */
val WeekPickDialogFragment.holder: DialogSelectWeekCalendarBinding
    get() =ViewBindingHelper.instanceHolder.getBindingHolder<DialogSelectWeekCalendarBinding>(this) { inflater, parent-> DialogSelectWeekCalendarBinding.inflate(
        inflater,parent,false) }

val WeekPickDialogFragment.ivLastMonth: ImageView
    get() = holder.ivLastMonth

val WeekPickDialogFragment.ivNextMonth: ImageView
    get() = holder.ivNextMonth

val WeekPickDialogFragment.llDateSelectRoot: LinearLayout
    get() = holder.llDateSelectRoot

val WeekPickDialogFragment.tvConfirm: TextView
    get() = holder.tvConfirm

val WeekPickDialogFragment.tvDayScope: TextView
    get() = holder.tvDayScope

val WeekPickDialogFragment.tvMonth: TextView
    get() = holder.tvMonth

val WeekPickDialogFragment.weekview: WeekView
    get() = holder.weekview
