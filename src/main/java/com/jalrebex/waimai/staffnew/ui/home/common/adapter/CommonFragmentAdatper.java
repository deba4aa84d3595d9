package com.jalrebex.waimai.staffnew.ui.home.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Titles and fragments are matched by position, so pageTitles needs an entry for every index below
 * fragments.size().
 */
public class CommonFragmentAdatper extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private List<String> pageTitles;

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    protected CommonFragmentAdatper() {
        super(null);
    }
}
