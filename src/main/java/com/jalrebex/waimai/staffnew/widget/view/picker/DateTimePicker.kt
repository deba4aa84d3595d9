/*
 * Keeps three NumberPickers for year, month and day in step with one Calendar that holds the
 * selected time. Every change, whether from a wheel or a setter, updates the calendar first and
 * clamps it to the range. refreshPickers then rebuilds each wheel's bounds from the range and the
 * wheels to its left. Only wheel changes reach the listener.
 */
package com.jalrebex.waimai.staffnew.widget.view.picker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import java.util.Calendar

/**
 * 年、月、日三个滚轮的日期选择器。可选范围由 setMinMillisecond、setMaxMillisecond 限定，
 * 超出范围的日期会被拉回边界；每次选择变化回调当前毫秒值（时分秒沿用默认时间）
 */
class DateTimePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val npYear = NumberPicker(context)
    private val npMonth = NumberPicker(context)
    private val npDay = NumberPicker(context)
    private val labels = List(2) { TextView(context).apply { text = "-" } }
    private val calendar = Calendar.getInstance()
    private var minMillisecond = 0L
    private var maxMillisecond = Long.MAX_VALUE
    private var onDateTimeChangedListener: ((Long) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        addView(npYear, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(labels[0])
        addView(npMonth, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(labels[1])
        addView(npDay, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        listOf(npYear, npMonth, npDay).forEach { picker ->
            picker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            // The old and new values are ignored; onPickerChanged rereads all three wheels.
            picker.setOnValueChangedListener { _, _, _ -> onPickerChanged() }
        }
        refreshPickers()
    }

    fun showLabel(show: Boolean) {
        labels.forEach { it.visibility = if (show) VISIBLE else GONE }
    }

    fun setWrapSelectorWheel(wrap: Boolean) {
        listOf(npYear, npMonth, npDay).forEach { it.wrapSelectorWheel = wrap }
    }

    fun setMinMillisecond(millisecond: Long) {
        minMillisecond = millisecond
        // Re-applies the current selection so it is clamped into the new range and the wheels are
        // narrowed to match.
        setDefaultMillisecond(calendar.timeInMillis)
    }

    fun setMaxMillisecond(millisecond: Long) {
        maxMillisecond = millisecond
        setDefaultMillisecond(calendar.timeInMillis)
    }

    /**
     * Shows the given time, pulled into the selectable range. The listener is not called.
     */
    fun setDefaultMillisecond(millisecond: Long) {
        calendar.timeInMillis = millisecond.coerceIn(minMillisecond, maxMillisecond)
        refreshPickers()
    }

    fun getMillisecond(): Long = calendar.timeInMillis

    fun setOnDateTimeChangedListener(listener: (Long) -> Unit) {
        onDateTimeChangedListener = listener
    }

    private fun onPickerChanged() {
        val day = npDay.value
        // The day is set to 1 before year and month change, so a large day cannot roll into the
        // next month. For example, if the 31st is selected and the month wheel moves to a 30-day
        // month, the date would otherwise land on the 1st of the following month; here the day is
        // capped to 30 instead.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.YEAR, npYear.value)
        calendar.set(Calendar.MONTH, npMonth.value - 1)
        calendar.set(Calendar.DAY_OF_MONTH, minOf(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
        // A chosen day equal to a bound can still have a time of day outside the range; clamping
        // then moves the time to the bound itself.
        calendar.timeInMillis = calendar.timeInMillis.coerceIn(minMillisecond, maxMillisecond)
        refreshPickers()
        onDateTimeChangedListener?.invoke(calendar.timeInMillis)
    }

    /**
     * Narrows each wheel to the values allowed by the range and the wheels before it.
     */
    private fun refreshPickers() {
        val min = Calendar.getInstance().apply { timeInMillis = minMillisecond }
        val max = Calendar.getInstance().apply { timeInMillis = maxMillisecond }
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        setRange(npYear, min.get(Calendar.YEAR), max.get(Calendar.YEAR), year)
        // Months are limited only in the range's first and last years. With the minimum in March
        // of year Y, year Y offers months 3 to 12, and years before the last year offer 1 to 12.
        val minMonth = if (year == min.get(Calendar.YEAR)) min.get(Calendar.MONTH) + 1 else 1
        val maxMonth = if (year == max.get(Calendar.YEAR)) max.get(Calendar.MONTH) + 1 else 12
        setRange(npMonth, minMonth, maxMonth, month)
        val atMinMonth = year == min.get(Calendar.YEAR) && month == min.get(Calendar.MONTH) + 1
        val atMaxMonth = year == max.get(Calendar.YEAR) && month == max.get(Calendar.MONTH) + 1
        val minDay = if (atMinMonth) min.get(Calendar.DAY_OF_MONTH) else 1
        // getActualMaximum on the selected calendar gives the month's length, from 28 to 31.
        val maxDay = if (atMaxMonth) max.get(Calendar.DAY_OF_MONTH) else calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        setRange(npDay, minDay, maxDay, calendar.get(Calendar.DAY_OF_MONTH))
    }

    private fun setRange(picker: NumberPicker, min: Int, max: Int, value: Int) {
        // The range is widened first, so the old value never falls outside it while it changes.
        picker.minValue = minOf(picker.minValue, min)
        picker.maxValue = maxOf(picker.maxValue, max)
        // value already lies in min..max, because the calendar was clamped before refreshPickers
        // read it.
        picker.value = value
        picker.minValue = min
        picker.maxValue = max
    }
}
