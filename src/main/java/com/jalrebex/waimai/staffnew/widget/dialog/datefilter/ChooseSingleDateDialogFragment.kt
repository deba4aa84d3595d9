/*
 * Dialog that lets the user pick one day and hands it back to the caller as a result. initView
 * bounds the DateTimePicker from viewParams, and bindData sets its starting value. Only the sure
 * button reads the picker back; cancel just dismisses. A zero in any viewParams date field means
 * unset, and the dialog falls back to the time the fragment was created.
 */
package com.jalrebex.waimai.staffnew.widget.dialog.datefilter

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import app.res.ViewIds
import com.jalrebex.waimai.staffnew.widget.dialog.BaseBottomDialogFragment
import com.jalrebex.waimai.staffnew.widget.dialog.entity.ChooseSingleDateViewParams
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 选择某一天日期弹框
 */
@Route(path = ChooseSingleDateDialogFragment.PATH)
class ChooseSingleDateDialogFragment :
  BaseBottomDialogFragment<ChooseSingleDateViewParams, ChooseSingleDateViewModel>() {

  companion object {
    const val PATH = "/app/widget/dialog/datefilter/ChooseSingleDateDialogFragment"
    const val MAXIMUM_AGE = "1930-01-01"
  }

  private val dateFormat: SimpleDateFormat by lazy {
    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
  }
  /**
   * Captured once when the fragment is constructed, so every fallback to now uses the same instant
   * even if the dialog stays open for a long time.
   */
  private val curTimeMillis = System.currentTimeMillis()

  override fun getViewModelClass(): Class<ChooseSingleDateViewModel> = ChooseSingleDateViewModel::class.java

  override fun createContentView(): View = holder.root

  override fun initView(argsBundle: Bundle) {
    dtDatePicker.showLabel(false)
    // A maxOptionalDate of 0 caps the picker at creation time, so later days cannot be chosen; a
    // minOptionalDate of 0 passes 0 through as the lower bound.
    with(dtDatePicker) {
      setWrapSelectorWheel(false)
      // 设置最大可选日期
      setMaxMillisecond(if (viewParams.maxOptionalDate != 0L) viewParams.maxOptionalDate else curTimeMillis)
      // 设置判断 是否设置最小显示范围
      setMinMillisecond(if (viewParams.minOptionalDate != 0L) viewParams.minOptionalDate else 0)
    }
  }

  override fun bindData(argsBundle: Bundle) {
    // A date of 0 opens the picker on creation time; any other value is shown as given, without
    // being checked against the bounds set in initView.
    if (viewParams.date == 0L) {
      showDate(curTimeMillis)
    } else {
      showDate(viewParams.date)
    }
  }

  override fun initListener(argsBundle: Bundle) {
    setOnClickListener(ViewIds.tv_cancel, ViewIds.tv_sure)
    dtDatePicker.setOnDateTimeChangedListener { millSeconds -> processDateChanged(millSeconds) }
  }

  override fun onViewClick(view: View?) {
    when (view?.id) {
      ViewIds.tv_cancel -> dismiss()
      ViewIds.tv_sure -> doClickSure()
    }
  }

  private fun processDateChanged(millSeconds: Long) {
  }


  private fun showDate(millSeconds: Long) {
    dtDatePicker.setDefaultMillisecond(millSeconds)
  }

  /**
   * Reads the picker's current value rather than a cached field, so the result reflects the last
   * wheel position; it is returned under key_choose_single_date_time with 1008.
   */
  private fun doClickSure() {
    val millisecond = dtDatePicker.getMillisecond()
    val intent = Intent().apply {
      putExtra("key_choose_single_date_time", millisecond)
    }
    dismissForResult(1008, intent)
  }

}
