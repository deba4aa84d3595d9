package com.jalrebex.waimai.staffnew.ui.other.schedule.main

import androidx.lifecycle.SavedStateHandle
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ScheduleMainViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel

/**
 * 排班申报-主界面 ScheduleMainViewModel
 *
 */
class ScheduleMainViewModel(handle: SavedStateHandle) :
    BaseActivityViewModel<ScheduleMainViewParams>(handle) {
}
