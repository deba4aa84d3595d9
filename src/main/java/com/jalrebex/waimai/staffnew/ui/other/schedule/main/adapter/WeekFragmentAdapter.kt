/*
 * Serves a prebuilt list of week fragments to ViewPager2, one page per list entry.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.ScheduleWeekFragment

class WeekFragmentAdapter(private val weekFragmentList: List<ScheduleWeekFragment>,
                          fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): ScheduleWeekFragment {
        // Returns the existing instance rather than a new one; the position must be within the
        // list size.
        return weekFragmentList[position]
    }

    override fun getItemCount(): Int = weekFragmentList.size
}
