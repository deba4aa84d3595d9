/*
 * Lazily created, synchronized singleton that keeps at most one dialog per week type. Registering
 * a dialog dismisses any showing dialog under the same key.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main.manager

import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ReleaseScheduleNotifyBean
import com.valdavel.framework.base.dialog.BaseDialogFragment

/**
 * 单例，维护多个dialog的状态
 */
class ScheduleDialogManager private constructor() {
    private val weekDialogs = mutableMapOf<String, BaseDialogFragment>()
    companion object {
        val instance: ScheduleDialogManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ScheduleDialogManager() }
    }

    fun putWeekDialog(scheduleNotifyBean: ReleaseScheduleNotifyBean, dialog: BaseDialogFragment?) {
        // A null dialog is ignored and leaves any existing entry as it was.
        dialog ?: return
        //获取已存在的dialog
        val existDialog = weekDialogs[scheduleNotifyBean.weekType.toString()]
        //关闭已有的dialog
        if (existDialog?.dialog != null && existDialog.dialog!!.isShowing) {
            existDialog.dismiss()
        }
        //替换新的dialog
        weekDialogs[scheduleNotifyBean.weekType.toString()] = dialog
    }
}
