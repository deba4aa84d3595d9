/*
 * Builds the tab fragments of the schedule screen from a schedule info response, and a week
 * fragment for a date offset. buildTabs picks the set of tabs by releaseType and creates each
 * tab's fragment through the view's navigator, all on the same area-time route. The SparseArray is
 * keyed by tab position, which matches the position stored in each tab model.
 */
package app.schedule

import android.util.SparseArray
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.ScheduleWeekFragment
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.available.entity.ScheduleTimeViewParams
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.BookingScheduleTabModel
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ScheduleMainInfoRespBean
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ScheduleWeekViewParams
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.entity.params.DefaultViewParams
import com.valdavel.framework.base.fragment.base.BaseMvvmFragment
import com.valdavel.framework.base.BaseView
import java.util.Date

/**
 * 排班Tab构建器
 */
class ScheduleTabBuilder {

    /**
     * 创建Tab
     */
    private fun createTabModel(baseView: BaseView<*>, position: Int, routePath: String, data: BaseViewParams?): BookingScheduleTabModel {
        // The cast throws ClassCastException if the route does not give a BaseMvvmFragment.
        val fragment = baseView.navi.buildFragment(routePath, data) as BaseMvvmFragment<*, *>
        return BookingScheduleTabModel(position, routePath, fragment)
    }

    /**
     * 构建所有Tab
     */
    fun buildTabs(baseView: BaseView<*>, date: String, scheduleMainInfoRespBean: ScheduleMainInfoRespBean): SparseArray<BookingScheduleTabModel> {
        val tabs = SparseArray<BookingScheduleTabModel>()
        val routePath = "/app/ui/other/schedule/main/available/ScheduleAreaTimeFragment"
        // releaseType 0 yields two tabs: the waiting list, with its empty description, at 0 and
        // the confirmed list at 1. Types 1 and 2 yield one tab, and any other value returns an
        // empty array.
        when (scheduleMainInfoRespBean.releaseType) {
            0 -> {
                val viewParams = ScheduleTimeViewParams(0, date, scheduleMainInfoRespBean.waitSchedulingList)
                viewParams.emptySchedulingDesc = scheduleMainInfoRespBean.emptySchedulingDesc
                tabs.put(0, createTabModel(baseView, 0, routePath, viewParams))
                tabs.put(1, createTabModel(baseView, 1, routePath, ScheduleTimeViewParams(1, date, scheduleMainInfoRespBean.confirmSchedulingList)))
            }
            1 -> {
                // With fixedWaitConfirmFlag 1 the single tab shows the waiting list, otherwise the
                // confirmed list; the first argument is 1, as for the confirmed tab.
                tabs.put(0, createTabModel(baseView, 0, routePath, ScheduleTimeViewParams(1, date,
                        if (scheduleMainInfoRespBean.fixedWaitConfirmFlag == 1) scheduleMainInfoRespBean.waitSchedulingList else scheduleMainInfoRespBean.confirmSchedulingList)))
            }
            2 -> {
                tabs.put(0, createTabModel(baseView, 0, routePath, ScheduleTimeViewParams(1, date, scheduleMainInfoRespBean.confirmSchedulingList)))
            }
            else -> {
            }
        }
        baseView.navi.buildFragment(routePath, DefaultViewParams())
        return tabs
    }

    /**
     * 创建排班周Fragment
     */
    fun openWeekFragment(baseView: BaseView<*>, offset: Int, destDate: Date): ScheduleWeekFragment {
        return baseView.navi.buildFragment("/app/ui/other/schedule/main/ScheduleWeekFragment", ScheduleWeekViewParams(offset, destDate)) as ScheduleWeekFragment
    }

}
