package com.jalrebex.waimai.staffnew.ui.other.planning.helper.book

import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.BookSyncDateOptionModel
import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.DateShiftSessionBean
import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.ShiftSessionBean
import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.model.SelectedDateShiftSessionModel
import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.WeekDayModel

/**
 * 预约时段：同步到其他日期的选项，以及提交的日期与时段
 */
object BookSessionPlanner {

    /**
     * Every other date of the week on which each picked session's hours are still open (status
     * 0) becomes an option, unselected. A null list gives no options.
     */
    @JvmStatic
    fun buildSyncOptions(
        weekDayModel: WeekDayModel,
        selectedSessions: List<ShiftSessionBean>,
        dateShiftSessionList: List<DateShiftSessionBean>?
    ): List<BookSyncDateOptionModel> {
        return dateShiftSessionList.orEmpty()
            .filter { it.date != weekDayModel.date }
            .filter { dateBean -> selectedSessions.all { findOpenSession(dateBean, it) != null } }
            .map { BookSyncDateOptionModel(it) }
    }

    /**
     * The day's own picks come first, then each selected sync date with the ids of its sessions
     * matching the picked hours.
     */
    @JvmStatic
    fun buildSelectedSessions(
        weekDayModel: WeekDayModel,
        selectedSessions: List<ShiftSessionBean>,
        syncOptions: List<BookSyncDateOptionModel>
    ): List<SelectedDateShiftSessionModel> {
        val result = mutableListOf<SelectedDateShiftSessionModel>()
        result.add(createSelected(weekDayModel.date, selectedSessions))
        syncOptions.forEach { option ->
            val dateBean = option.dateShiftSessionBean
            result.add(createSelected(dateBean.date, selectedSessions.mapNotNull { findOpenSession(dateBean, it) }))
        }
        return result
    }

    private fun findOpenSession(dateBean: DateShiftSessionBean, session: ShiftSessionBean): ShiftSessionBean? {
        return dateBean.shiftSessionList?.firstOrNull {
            it.status == 0 && it.startHour == session.startHour && it.endHour == session.endHour
        }
    }

    /**
     * Dates go to the server with dashes, as the session request sends them.
     */
    private fun createSelected(date: String, sessions: List<ShiftSessionBean>): SelectedDateShiftSessionModel {
        return SelectedDateShiftSessionModel().apply {
            this.date = date.replace("/", "-")
            shiftIds = sessions.map { it.id.toLong() }
        }
    }
}
