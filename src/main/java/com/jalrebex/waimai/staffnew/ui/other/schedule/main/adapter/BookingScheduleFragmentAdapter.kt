/*
 * Turns a SparseArray of tab models keyed by page position into ViewPager2 pages; a null array
 * yields no pages.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.BookingScheduleTabModel

class BookingScheduleFragmentAdapter(private val tabModels: SparseArray<BookingScheduleTabModel>?,
                                      fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        // A missing key or a null fragment falls back to a blank Fragment, so a page always has
        // content.
        return tabModels?.get(position)?.fragment ?: Fragment()
    }

    override fun getItemCount(): Int = tabModels?.size() ?: 0
}
