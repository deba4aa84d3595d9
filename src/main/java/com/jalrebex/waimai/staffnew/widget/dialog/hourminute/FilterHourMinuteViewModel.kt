/*
 * Holds the dialog's current hour and minute as strings and tests a candidate minute against the
 * view-param bounds. Each check joins the hour and minute digits into one number, so "09" and "30"
 * give 930. That number is compared with minHour+minMinute, inclusive, or with maxHour+maxMinute,
 * exclusive. A blank minute passes both checks.
 */
package com.jalrebex.waimai.staffnew.widget.dialog.hourminute

import com.ixrotix.panda.android.lib.tool.CoordinateConverter
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.widget.dialog.hourminute.entity.FilterHourMinuteViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel

class FilterHourMinuteViewModel : BaseFragmentViewModel<FilterHourMinuteViewParams>() {

    var selectHour: String = ""
    var selectMinute: String = ""

    fun checkSelectedMinMinute(minute: String?): Boolean = if (StringUtils.isBlank(minute)) true else CoordinateConverter.toInt(selectHour + minute) >= CoordinateConverter.toInt(viewParams.minHour + viewParams.minMinute)

    fun checkSelectedMaxMinute(minute: String?): Boolean = if (StringUtils.isBlank(minute)) true else CoordinateConverter.toInt(selectHour + minute) < CoordinateConverter.toInt(viewParams.maxHour + viewParams.maxMinute)

}
