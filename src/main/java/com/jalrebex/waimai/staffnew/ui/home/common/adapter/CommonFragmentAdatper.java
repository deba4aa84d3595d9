/*
 * Feeds a ViewPager its pages and tab titles from two parallel lists filled through addFragment;
 * getCount, getItem and getPageTitle all index those lists by the same position.
 */
package com.jalrebex.waimai.staffnew.ui.home.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommonFragmentAdatper extends FragmentStatePagerAdapter {

    /**
     * Stays in step with pageTitles only because addFragment appends to both, so the page and
     * title at index i belong together.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> pageTitles = new ArrayList<>();

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position with no stored title throws IndexOutOfBoundsException from the list.
        return pageTitles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    protected CommonFragmentAdatper() {
        super(null);
    }

    public CommonFragmentAdatper(FragmentManager fm) {
        super(fm);
    }

    /**
     * Appends a page and its tab title at the same index.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        pageTitles.add(title);
    }
}
