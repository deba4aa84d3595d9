/*
 * Supplies a pager with one fragment and one tab title per page, both taken from lists given at
 * construction. The page count comes from the title list, so fragmentList needs an entry for every
 * title index.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.book.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.valdavel.framework.util.CollectionUtils

class BookSessionsFragmentAdapter(
        tabTitleList: List<String>,
        private val fragmentList: List<Fragment>,
        fm: FragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val tabTitles: List<String> = tabTitleList

    override fun getPageTitle(position: Int): CharSequence {
        return getTabTitle(position)
    }


    override fun getCount() = CollectionUtils.getSize(tabTitles)

    override fun getItem(position: Int) = fragmentList[position]

    fun getTabTitle(position: Int) = tabTitles[position]
}
