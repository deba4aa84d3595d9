/*
 * Dialog with two scroll pickers for choosing an hour and a minute, returned as an "HH:mm" string.
 * bindData seeds FilterHourMinuteViewModel with zero-padded start values, and each picker callback
 * writes into the view model. The view model's min/max checks decide when the minute is snapped to
 * 00 or 30. Confirm returns both fields through dismissForResult, and close only dismisses.
 */
package com.jalrebex.waimai.staffnew.widget.dialog.hourminute

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import app.res.ViewIds
import com.ixrotix.panda.android.lib.tool.CoordinateConverter
import com.jalrebex.waimai.staffnew.widget.dialog.BaseBottomDialogFragment
import com.jalrebex.waimai.staffnew.widget.dialog.hourminute.entity.FilterHourMinuteViewParams
import com.jalrebex.waimai.staffnew.widget.dialog.hourminute.helper.HourMinuteTimeDialogHelper

@Route(path = FilterHourMinuteDialogFragment.PATH)
class FilterHourMinuteDialogFragment : BaseBottomDialogFragment<FilterHourMinuteViewParams, FilterHourMinuteViewModel>() {

    private val helper by lazy { HourMinuteTimeDialogHelper() }

    override fun createContentView(): ConstraintLayout = holder.root

    override fun getViewModelClass(): Class<FilterHourMinuteViewModel> = FilterHourMinuteViewModel::class.java

    override fun bindData(argsBundle: Bundle) {
        // Pads single digits, so 7 becomes "07". The view model joins these strings, so "07" and
        // "30" compare as 730.
        viewModel.selectHour = if (viewParams.selectHour < 10) "0${viewParams.selectHour}" else "${viewParams.selectHour}"
        viewModel.selectMinute = if (viewParams.selectMinute < 10) "0${viewParams.selectMinute}" else "${viewParams.selectMinute}"
        spvTimeHh.setAdapter(helper.createTimeSelectAdapter(activityCtx, 1, viewParams.selectHour, CoordinateConverter.toInt(viewParams.minHour), CoordinateConverter.toInt(viewParams.maxHour)) {
            viewModel.selectHour = it
            // A new hour can push the kept minute out of range. A minute below the lower bound
            // snaps to 30, and one at or past the upper bound snaps to 00.
            if (!viewModel.checkSelectedMinMinute(viewModel.selectMinute)) autoSelectThirtyMinute() else if (!viewModel.checkSelectedMaxMinute(viewModel.selectMinute)) autoSelectZeroMinute()
        })
        spvTimeMm.setAdapter(helper.createTimeSelectAdapter(activityCtx, 0, viewParams.selectMinute, 0, 0) {
            // An out-of-range minute is snapped instead of stored. Only a minute that passes both
            // checks is kept.
            when {
                !viewModel.checkSelectedMinMinute(it) -> autoSelectThirtyMinute()
                !viewModel.checkSelectedMaxMinute(it) -> autoSelectZeroMinute()
                else -> viewModel.selectMinute = it
            }
        })
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(ViewIds.tv_confirm, ViewIds.iv_close)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.iv_close -> {
                dismiss()
            }
            ViewIds.tv_confirm -> {
                val data = Intent()
                // Joins the padded strings, so "09" and "30" give "09:30", and returns it under
                // code 1008.
                data.putExtra("key_schedule_time_hour_minute_string", viewModel.selectHour + ":" + viewModel.selectMinute)
                dismissForResult(1008,data)
            }
        }
    }

    /**
     * runCatching absorbs any failure of the scroll. If scrollToSelectIndex throws, selectMinute
     * stays unchanged. Index 0 is paired with "00" here and index 1 with "30" below.
     */
    private fun autoSelectZeroMinute() = runCatching {
        spvTimeMm.scrollToSelectIndex(0)
        viewModel.selectMinute = "00"
    }

    private fun autoSelectThirtyMinute() = runCatching {
        spvTimeMm.scrollToSelectIndex(1)
        viewModel.selectMinute = "30"
    }

    companion object{
        const val PATH="/app/widget/dialog/hourminute/FilterHourMinuteDialogFragment"
    }

}
