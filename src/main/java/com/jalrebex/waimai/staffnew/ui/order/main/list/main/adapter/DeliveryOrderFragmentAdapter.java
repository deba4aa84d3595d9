/*
 * Supplies the pager with pages built from a SparseArray of tab models, taking each page's
 * fragment and title from the model at that position.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.main.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalrebex.waimai.staffnew.ui.order.main.list.main.entity.DeliveryOrderTabModel;

public class DeliveryOrderFragmentAdapter extends FragmentPagerAdapter {

    private SparseArray<DeliveryOrderTabModel> tabs;

    public DeliveryOrderFragmentAdapter(@NonNull FragmentManager fm, SparseArray<DeliveryOrderTabModel> tabs) {
        // With this behavior only the visible page reaches RESUMED; the other pages stop at
        // STARTED.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position is used as a SparseArray key, not an index, so keys must run from 0 to size
        // minus one; a missing key yields null here.
        return tabs.get(position).getFragment();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTabTitle();
    }
}
