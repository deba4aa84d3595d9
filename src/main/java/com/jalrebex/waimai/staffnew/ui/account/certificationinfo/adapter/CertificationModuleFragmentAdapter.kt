/*
 * Feeds a caller-supplied list of framework fragments to a ViewPager2, one page per list entry; a
 * null list yields zero pages.
 */
package com.jalrebex.waimai.staffnew.ui.account.certificationinfo.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valdavel.framework.base.fragment.base.BaseMvvmFragment

class CertificationModuleFragmentAdapter(
    private val fragments: ArrayList<BaseMvvmFragment<*, *>>?,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        // The fallback applies only when the list itself is null, because the elements are
        // non-null; a position past the end of the list throws.
        return fragments?.get(position) ?: Fragment()
    }

    override fun getItemCount(): Int {
        return fragments?.size ?: 0
    }
}
