/*
 * Hosts the takeout order tabs: a ViewPager with a sliding tab strip holding in-progress and
 * completed pages, plus a waiting-order page first when the take_order flag is non-zero.
 * newInstance stores the flag in the arguments; initData reads it, builds the pages, then
 * subscribes to SwitchTabEvent and ResetTabEvent on Rx2Bus to change the selected tab. Both
 * subscriptions end at ON_DESTROY through AutoDispose and are also recorded in
 * RxSubscriptionManager.
 */
package com.jalrebex.waimai.staffnew.fragment.takeout;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.adapter.OrderPagerAdapter;
import com.jalrebex.waimai.staffnew.event.ResetTabEvent;
import com.jalrebex.waimai.staffnew.event.SwitchTabEvent;
import com.jalrebex.waimai.staffnew.fragment.takeout.order.InProgressOrdersFragment;
import com.jalrebex.waimai.staffnew.fragment.takeout.order.NewOrdersFragment;
import com.jalrebex.waimai.staffnew.fragment.takeout.order.OrdersCompletedFragment;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.valdavel.framework.base.fragment.BaseBusinessFragment;
import com.valdavel.framework.eventbus.Rx2Bus;
import com.valdavel.framework.rx.RxSubscriptionManager;

public class TakeoutFragment extends BaseBusinessFragment {

    @BindView(R.id.segment_tab)
    SlidingTabLayout slideTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Zero means no waiting-order tab; any other value adds it as the first page.
     */
    private int takeOrder;

    public static TakeoutFragment newInstance(int takeOrder) {
        TakeoutFragment fragment = new TakeoutFragment();
        Bundle args = new Bundle();
        args.putInt("take_order", takeOrder);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupViewPager(ViewPager viewPager) {

        OrderPagerAdapter adapter = new OrderPagerAdapter(getChildFragmentManager());
        // Example: takeOrder 1 gives pages [waiting, delivering, completed]; takeOrder 0 gives
        // [delivering, completed], so index 0 is then the in-progress page.
        if (takeOrder != 0) {
            adapter.addFragment(NewOrdersFragment.newInstance(0), getString(R.string.string_wait_order));
        }

        adapter.addFragment(InProgressOrdersFragment.newInstance(), getString(R.string.string_delivering_order));
        adapter.addFragment(OrdersCompletedFragment.newInstance(), getString(R.string.string_complite_order));
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // A limit of 3 covers every page (at most three), so switching tabs keeps all pages alive
        // instead of recreating them.
        viewPager.setOffscreenPageLimit(3);
        // The tab strip takes its titles from the pager's adapter, so the adapter must be set
        // before this call.
        slideTab.setViewPager(viewPager);
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_take_out;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Without arguments takeOrder stays 0 and the waiting-order tab is left out.
        if (getArguments() != null) {
            takeOrder = getArguments().getInt("take_order");
        }
        setupViewPager(viewPager);

        // Both subscriptions are recorded under the InProgressOrdersFragment class key, the same
        // key that fragment uses for its own subscriptions.
        RxSubscriptionManager.add(InProgressOrdersFragment.class, Rx2Bus.getInstance().toObservable(SwitchTabEvent.class)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(event -> this.onSwitchTab(event)));


        RxSubscriptionManager.add(InProgressOrdersFragment.class, Rx2Bus.getInstance().toObservable(ResetTabEvent.class)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(event -> this.onResetTab(event)));

    }

    private void onSwitchTab(SwitchTabEvent event) throws Exception {
        // event.tab is a page index, so which page it selects depends on whether the waiting-order
        // tab was added.
        slideTab.setCurrentTab(event.tab);
    }

    private void onResetTab(ResetTabEvent event) throws Exception {
        // Only a reset of true selects the first tab; false is ignored.
        if (event.reset) {
            slideTab.setCurrentTab(0);
        }
    }
}
