/*
 * Handles "viewschedule" links by opening the schedule screen, without reading anything from the
 * link.
 */
package com.jalrebex.waimai.staffnew.common.deeplink

import android.net.Uri
import app.navigation.NavigationHandler
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ScheduleMainViewParams

class ViewScheduleDeepLink : NavigationHandler() {
    override fun getPageName(): String = "viewschedule"

    override fun handleUri(uri: Uri) {
        val params = ScheduleMainViewParams()
        // The week type is fixed at 0 for every link, whatever the incoming uri carries.
        params.setSelectWeekType(0)
        navigateWithParams("/app/ui/other/schedule/main/ScheduleMainActivity", params)
    }
}
