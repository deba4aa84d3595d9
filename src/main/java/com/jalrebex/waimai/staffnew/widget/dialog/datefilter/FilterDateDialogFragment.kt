/*
 * Dialog for choosing a start date and an end date, which are returned to the caller together. One
 * DateTimePicker serves both dates: tapping a label selects it, and processDateChanged writes each
 * picker change into startMill or endMill depending on which label is selected. When maxInterval
 * is positive, the picker's upper bound and the end date are kept within maxInterval days of the
 * start, and doClickSure checks the span again before returning.
 */
package com.jalrebex.waimai.staffnew.widget.dialog.datefilter

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import app.res.LayoutIds
import app.res.StringResources
import app.res.StyleRes
import app.res.ViewIds
import com.jalrebex.waimai.staffnew.widget.dialog.entity.FilterDateViewParams
import com.jalrebex.waimai.staffnew.widget.view.picker.DateTimePicker
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Route(path = FilterDateDialogFragment.PATH)
class FilterDateDialogFragment :
  BaseAnalyticsDialogFragment<FilterDateViewParams, FilterDateViewModel>() {

  companion object {
    const val PATH = "/app/widget/dialog/datefilter/FilterDateDialogFragment"
    /**
     * Milliseconds in 24 hours; all interval math counts days this way, with no regard for
     * calendar or daylight-saving changes.
     */
    const val ONE_DAY_MILLISECOND = 24 * 3600 * 1000L
  }

  private val tvStartDate: TextView by lazy {
    findView<TextView>(ViewIds.tv_start_date)
  }
  private val tvEndDate: TextView by lazy {
    findView<TextView>(ViewIds.tv_end_date)
  }

  private val dateFormat: SimpleDateFormat by lazy {
    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
  }
  private val dtPicker: DateTimePicker by lazy {
    findView<DateTimePicker>(ViewIds.dt_date_picker)
  }
  /**
   * Selected start and end instants; both stay 0 until showDate fills them during bindData.
   */
  private var startMill = 0L
  private var endMill = 0L
  /**
   * Captured once at construction and shared by the picker bounds and the zero-date fallbacks.
   */
  private val curTimeMillis = System.currentTimeMillis()

  override fun getViewModelClass(): Class<FilterDateViewModel> = FilterDateViewModel::class.java

  override fun getContentViewResId(): Int = LayoutIds.dialog_filter_date

  override fun initView(argsBundle: Bundle) {
    // The start label begins selected so the first picker changes go to startMill, which matches
    // showDate opening the picker on the start date.
    tvStartDate.isSelected = true
    dtPicker.showLabel(false)

    with(dtPicker){
      setWrapSelectorWheel(false)
      setMaxMillisecond(curTimeMillis)
      // The lower bound is 730 days before creation time (2 * 365 * 86,400,000 ms back), and
      // nothing later changes it.
      setMinMillisecond(curTimeMillis - 2 * 365 * ONE_DAY_MILLISECOND)
    }
  }

  override fun bindData(argsBundle: Bundle) {
    showDate()
  }

  override fun initListener(argsBundle: Bundle) {
    setOnClickListener(ViewIds.tv_start_date, ViewIds.tv_end_date, ViewIds.tv_cancel, ViewIds.tv_sure)
    dtPicker.setOnDateTimeChangedListener { millSeconds -> processDateChanged(millSeconds) }
  }

  override fun onViewClick(view: View) {
    when (view.id) {
      ViewIds.tv_cancel -> dismiss()
      ViewIds.tv_start_date -> doClickSelDate(true)
      ViewIds.tv_end_date -> doClickSelDate(false)
      ViewIds.tv_sure -> doClickSure()
    }
  }

  override fun setDialogStyle() {
    setDialogAttr()
  }

  /**
   * Makes the window full width, transparent and anchored to the bottom, and lets a tap outside
   * close it.
   */
  private fun setDialogAttr() {
    dialog?.setCanceledOnTouchOutside(true)
    dialog?.window?.let {
      with(it) {
        decorView.setPadding(0, 0, 0, 0)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setWindowAnimations(StyleRes.dialogStyle)
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        setGravity(Gravity.BOTTOM)
      }
    }
  }


  /**
   * Swaps which label is selected, which decides where processDateChanged stores the next picker
   * values, then moves the picker to that label's date.
   */
  private fun doClickSelDate(isStartDate: Boolean) {
    tvStartDate.isSelected = isStartDate
    tvEndDate.isSelected = !isStartDate

    if (isStartDate) {
      if (hasMaxInterval()) {
        // 选择开始时间时，直接可以设置支持的最大毫秒数为当前时间
        dtPicker.setMaxMillisecond(curTimeMillis)
      }
    }
    if (!isStartDate) {
      // The end picker's cap depends on startMill at tap time; for example, maxInterval 30 gives
      // the start plus 2,592,000,000 ms. With no max interval, the cap stays at creation time from
      // initView.
      if (hasMaxInterval()) {
        // 选择结束时间时，直接可以设置支持的最大毫秒数为  开始时间+最大间隔时间（天）
        dtPicker.setMaxMillisecond(startMill + viewParams.maxInterval * ONE_DAY_MILLISECOND)
      }
    }

    // 切换显示时间为开始时间或结束时间
    dtPicker.setDefaultMillisecond(
      if (isStartDate)
        startMill
      else
        endMill
    )
  }

  // check剪切的日期是否超过最大的间隔时间，如果超出需要重新调整用户选择的结束时间，使得两者不超过最大的间隔时间
  private fun limitEndMaxMillisecond() {
    // Runs only after the start changes. For example, with maxInterval 7 and an end 10 days after
    // the new start, the end is pulled back to start plus 7 days and its label is refreshed. An
    // end before the start is left for doClickSure to reject.
    if (endMill - startMill > viewParams.maxInterval * ONE_DAY_MILLISECOND) {
      endMill = startMill + viewParams.maxInterval * ONE_DAY_MILLISECOND
      tvEndDate.text = dateFormat.format(Date(endMill))
    }
  }

  private fun processDateChanged(millSeconds: Long) {
    // The selected label decides the target field; only a start change can move the end date,
    // never the reverse.
    val selDateView = if (tvStartDate.isSelected) {
      startMill = millSeconds
      if (hasMaxInterval()) {
        limitEndMaxMillisecond()
      }
      tvStartDate
    } else {
      endMill = millSeconds
      tvEndDate
    }
    selDateView.text = dateFormat.format(Date(millSeconds))
  }

  private fun doClickSure() {
    // Rejects an end before the start with a message and keeps the dialog open; equal dates pass.
    if (startMill > endMill) {
      msgBox.showMsg(StringResources.end_date_can_not_earlier_than_start_time)
      return
    }
    if (hasMaxInterval()) {
      // Checked again here because an endTime passed in viewParams is never clamped when the
      // dialog opens.
      if (endMill - startMill > viewParams.maxInterval * ONE_DAY_MILLISECOND) {
        msgBox.showMsg(
          getString(
            StringResources.advance_payment_max_interval_tip,
            viewParams.maxInterval
          )
        )
        return
      }
    }
    // Both instants are returned under separate keys with 1008.
    val intent = Intent().apply {
      putExtra("key_filter_start_time", startMill)
      putExtra("key_filter_end_time", endMill)
    }
    dismissForResult(1008, intent)
  }

  /**
   * A zero or negative maxInterval disables every interval check and cap.
   */
  private fun hasMaxInterval() = viewParams.maxInterval > 0

  private fun showDate() {
    // A 0 field in viewParams falls back to creation time, so with no input both dates start as
    // today and the picker opens on the start date.
    startMill = if (viewParams.startTime == 0L) curTimeMillis else viewParams.startTime
    endMill = if (viewParams.endTime == 0L) curTimeMillis else viewParams.endTime
    tvStartDate.text = dateFormat.format(Date(startMill))
    tvEndDate.text = dateFormat.format(Date(endMill))

    dtPicker.setDefaultMillisecond(startMill)
  }
}
