/*
 * History-order screen: a two-page ViewPager of normal and fixed-point order lists under a sliding
 * tab bar, with the top bar showing the history title.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.adapter.OrderPagerAdapter;
import com.jalrebex.waimai.staffnew.fragment.history.FixPointOrderFragment;
import com.jalrebex.waimai.staffnew.fragment.history.NormalOrderFragment;
import com.valdavel.framework.base.activity.BaseBusinessActivity;
import com.valdavel.framework.widget.layout.TopbarLayout;

/**
 * 历史订单
 */
public class HistoryOrderActivity extends BaseBusinessActivity {

    @BindView(R.id.segment_tab)
    SlidingTabLayout mSegmentTab;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.topbar)
    TopbarLayout mTopbar;



    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
    }

    private void initViews() {
        // The pager is set up only when the view was bound; the top bar title is set either way.
        if (mViewPager != null) {
            setupPager(mViewPager);
        }
        mTopbar.titleView.setText(getString(R.string.str_history_order));
    }

    private void setupPager(ViewPager viewPager) {

        OrderPagerAdapter orderPagerAdapter = new OrderPagerAdapter(getSupportFragmentManager());
        // The argument passed to each newInstance matches the page's position (0, then 1), and the
        // titles come from string resources for the tab bar.
        orderPagerAdapter.addFragment(NormalOrderFragment.newInstance(0), getResources().getString(R.string.str_normal_order));
        orderPagerAdapter.addFragment(FixPointOrderFragment.newInstance(1), getResources().getString(R.string.str_fix_order));

        viewPager.setAdapter(orderPagerAdapter);
        viewPager.setCurrentItem(0);
        // With a limit of 2, both pages stay alive when the user switches between them, so neither
        // list is rebuilt on return.
        viewPager.setOffscreenPageLimit(2);
        // The tab bar is attached after the adapter is set so it can read the page titles and
        // count.
        mSegmentTab.setViewPager(viewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_order;
    }
}
