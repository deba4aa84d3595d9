/*
 * Hosts the fix-point order screen as a ViewPager of three child order lists (today, tomorrow and
 * completed) with a sliding tab strip bound to it. initView builds the pager once. It adds each
 * page through OrderPagerAdapter on the child fragment manager and then attaches the tab strip, so
 * the pages are nested fragments owned by this one. The presenter comes from newPresenter.
 */
package com.jalrebex.waimai.staffnew.fragment.fixpoint;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.adapter.OrderPagerAdapter;
import com.jalrebex.waimai.staffnew.contract.FixPointContract;
import com.jalrebex.waimai.staffnew.fragment.fixpoint.order.OrderCompletedFragment;
import com.jalrebex.waimai.staffnew.fragment.fixpoint.order.OrderTodayFragment;
import com.jalrebex.waimai.staffnew.fragment.fixpoint.order.OrderTomorrowFragment;
import com.jalrebex.waimai.staffnew.presenter.FixPointPresenter;
import com.valdavel.framework.base.FrameworkBaseFragment;
import com.valdavel.framework.mvp.presenter.MvpPresenter;

public class FixPointFragment extends FrameworkBaseFragment implements FixPointContract.View {

    @BindView(R.id.segment_tab)
    SlidingTabLayout mSegmentTab;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @Override
    public MvpPresenter createPresenter() {
        // Passes through the FixPointPresenter built by newPresenter.
        return newPresenter();
    }

    public static FixPointFragment newInstance() {
        return new FixPointFragment();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initPager();

    }

    private void initPager() {
        // The null check skips pager setup when the binding has not filled mViewPager, which
        // leaves the screen without pages rather than failing.
        if (mViewPager != null) {
            setupPager(mViewPager);
        }
    }

    private void setupPager(ViewPager viewPager) {
        // The child fragment manager ties the three page fragments to this fragment's lifecycle
        // instead of the activity's.
        OrderPagerAdapter adapter = new OrderPagerAdapter(getChildFragmentManager());
        // The order of the addFragment calls fixes the tab order, and the int given to each
        // newInstance matches its page index: 0, 1, 2.
        adapter.addFragment(OrderTodayFragment.newInstance(0), getString(R.string.string_today_order));
        adapter.addFragment(OrderTomorrowFragment.newInstance(1), getString(R.string.string_tomorrow_order));
        adapter.addFragment(OrderCompletedFragment.newInstance(2), getString(R.string.string_complite_order));
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // With three pages, a limit of 3 keeps every page inside the retained range, so no page is
        // torn down while switching tabs.
        viewPager.setOffscreenPageLimit(3);
        // Runs after setAdapter because the tab strip builds its tabs from the pager's adapter.
        mSegmentTab.setViewPager(viewPager);
    }


    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fix_point;
    }

    /**
     * Builds a new FixPointPresenter on each call.
     */
    public FixPointContract.Presenter newPresenter() {
        return new FixPointPresenter();
    }
}
