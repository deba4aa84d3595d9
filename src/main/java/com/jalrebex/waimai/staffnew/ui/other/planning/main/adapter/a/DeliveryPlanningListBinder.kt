/*
 * Binds the day row in the planning list. Each convert call labels the date, reuses or creates the
 * row's nested session adapter, and then switches between that list and a single line of text.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.main.adapter.a

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.other.planning.main.PlanningTimeAndZoneAdapter
import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.model.DeliveryPlanningListBinderModel

/**
 * 一天的计划：日期和星期，下面列出各时段；没有时段时可预约显示“预约时段”，否则显示“休息”
 */
class DeliveryPlanningListBinder : QuickItemBinder<DeliveryPlanningListBinderModel>() {
    override fun getLayoutId(): Int {
        return R.layout.item_delivery_planning
    }

    override fun convert(holder: BaseViewHolder, data: DeliveryPlanningListBinderModel) {
        val planning = data.plannings
        // substring(8) keeps the day of a yyyy-MM-dd date.
        holder.setText(R.id.tv_planning_date, planning.date.substring(8) + " " + dayName(planning.dayOfWeek))
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
        // Recycled holders keep their adapter, so the adapter and its non-scrolling layout manager
        // are created only the first time a view is bound.
        val adapter = recyclerView.adapter as? PlanningTimeAndZoneAdapter ?: PlanningTimeAndZoneAdapter().also {
            recyclerView.layoutManager = object : LinearLayoutManager(context) {
                // With vertical scrolling off, the outer list handles scroll gestures.
                override fun canScrollVertically(): Boolean = false
            }
            recyclerView.adapter = it
        }
        // This runs even for null or empty sessions, which clears rows left over from a recycled
        // view.
        adapter.setList(planning.sessions)
        val hasSessions = !planning.sessions.isNullOrEmpty()
        holder.setGone(R.id.recycler_view, !hasSessions)
        holder.setGone(R.id.tv_planning_time, hasSessions)
        // The text is set even when hidden. With sessions it stays gone; without them, isBookable
        // chooses between the book-sessions text and the off text.
        holder.setText(R.id.tv_planning_time, if (planning.isBookable) R.string.string_book_sessions else R.string.string_off)
    }

    /**
     * 1 is Monday through 7 Sunday; any other value shows as today.
     */
    private fun dayName(dayOfWeek: Int): String {
        return when (dayOfWeek) {
            1 -> "Monday"
            2 -> "Tuesday"
            3 -> "Wednesday"
            4 -> "Thursday"
            5 -> "Friday"
            6 -> "Saturday"
            7 -> "Sunday"
            else -> "Today"
        }
    }
}
