/*
 * Hosts three order-list tabs (today, tomorrow and completed, by their titles) in a swipeable
 * pager with a sliding tab strip above it. When lazyLoad runs, the pager gets an adapter holding
 * one child fragment per tab, each given its tab position, and the tab strip is then linked to
 * that pager.
 */
package com.jalrebex.waimai.staffnew.ui.order.point;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.home.common.adapter.CommonFragmentAdatper;
import com.jalrebex.waimai.staffnew.ui.order.point.complete.OrderCompletedFragment;
import com.jalrebex.waimai.staffnew.ui.order.point.today.OrderTodayFragment;
import com.jalrebex.waimai.staffnew.ui.order.point.tomorrow.OrderTomorrowFragment;
import com.valdavel.framework.base.fragment.BaseBusinessFragment;

public class FixPointFragment extends BaseBusinessFragment {
    @BindView(R.id.segment_tab)
    SlidingTabLayout mSegmentTab;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    public static FixPointFragment newInstance() {
        return new FixPointFragment();
    }

    @Override
    protected boolean isLazy() {
        return false;
    }

    @Override
    protected void lazyLoad(Bundle savedInstanceState) {
        initViewPager();
    }

    /**
     * Skips setup when the pager field is null, as it is after the view bindings have been
     * cleared.
     */
    private void initViewPager() {
        if (mViewPager != null) {
            setupViewPager(mViewPager);
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        CommonFragmentAdatper mAdapter = new CommonFragmentAdatper(this.getChildFragmentManager());
        mAdapter.addFragment(OrderTodayFragment.newInstance(0), getString(R.string.string_today_order));
        mAdapter.addFragment(OrderTomorrowFragment.newInstance(1), getString(R.string.string_tomorrow_order));
        mAdapter.addFragment(OrderCompletedFragment.newInstance(2), getString(R.string.string_complite_order));
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        // A limit of 3 reaches every other page from any position, so all three tab fragments stay
        // alive while swiping.
        viewPager.setOffscreenPageLimit(3);
        // Must come after setAdapter, because the tab strip builds its tabs from the pager's
        // adapter.
        mSegmentTab.setViewPager(viewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fix_point;
    }
}
