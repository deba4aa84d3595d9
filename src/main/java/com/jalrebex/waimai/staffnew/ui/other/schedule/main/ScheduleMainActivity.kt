/*
 * Hosts the schedule screen. It places ScheduleMainFragment in fl_schedule and passes along which
 * week to select. The week comes from the activity's view params at bind time. It is applied again
 * whenever a new intent carries ScheduleMainViewParams under "key_view_params". Each of these
 * calls replaces the current fragment with a fresh one.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ScheduleMainFragmentViewParams
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ScheduleMainViewParams
import com.valdavel.framework.base.activity.base.BaseMvvmActivity
import app.res.ViewIds

@Route(path = "/app/ui/other/schedule/main/ScheduleMainActivity")
class ScheduleMainActivity :
    BaseMvvmActivity<ScheduleMainViewParams, ScheduleMainViewModel>() {

    companion object {
    }

    override fun getViewCode(): Int {
        return 20058
    }

    override fun createContentView(): ConstraintLayout {
        return getBinding(this).getRoot()
    }

    override fun getViewModelClass(): Class<ScheduleMainViewModel> {
        return ScheduleMainViewModel::class.java
    }

    override fun bindData(argsBundle: Bundle) {
        showWeekFragment(viewParams.selectWeekType)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntentParams(intent)
    }

    private fun showWeekFragment(selectWeekType: Int) {
        val fragment = navi.getFragmentWithParams(
            "/app/ui/other/schedule/main/ScheduleMainFragment", ScheduleMainFragmentViewParams(1).apply {
                this.selectWeekType = selectWeekType
            })
        // replace drops the previous schedule fragment. commitAllowingStateLoss avoids the
        // IllegalStateException that commit throws if this runs after state has been saved, for
        // example from onNewIntent.
        supportFragmentManager.beginTransaction()
            .replace(ViewIds.fl_schedule, fragment)
            .commitAllowingStateLoss()
    }

    private fun handleIntentParams(intent: Intent?) {
        val scheduleMainViewParams =
            intent?.extras?.getParcelable<ScheduleMainViewParams?>("key_view_params")
        // An intent without these params keeps the fragment already shown.
        if (scheduleMainViewParams != null) {
            showWeekFragment(scheduleMainViewParams.selectWeekType)
        }
    }
}
