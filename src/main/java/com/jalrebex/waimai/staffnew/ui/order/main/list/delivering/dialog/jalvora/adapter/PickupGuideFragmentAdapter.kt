/*
 * Supplies the pages of a ViewPager2 from a SparseArray of tab models, handing each page the
 * fragment stored in its tab model.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.jalvora.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.jalvora.entity.PickupGuideTabModel

class PickupGuideFragmentAdapter(
    private val tabs: SparseArray<PickupGuideTabModel>?,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return tabs?.size() ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        // The position is used as a SparseArray key, not as an index. A missing key or null tabs
        // yields an empty Fragment.
        return tabs?.get(position)?.fragment ?: Fragment()
    }

}
