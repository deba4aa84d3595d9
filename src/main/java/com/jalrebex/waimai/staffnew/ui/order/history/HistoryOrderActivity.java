/*
 * Order-history screen made of two swipeable tabs. The first tab holds normal orders and the
 * second holds fix orders, and the navigator resolves each fragment by its route path. initView
 * sets the top bar title. initAdapter fills a pager adapter with both fragments in order, so page
 * 0 is normal orders and page 1 is fix orders. It then links the tab strip to the pager, so each
 * tab's label is the title passed to addFragment.
 */
package com.jalrebex.waimai.staffnew.ui.order.history;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.home.common.adapter.CommonFragmentAdatper;
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout;
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity;
import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.base.viewmodel.ActivityViewModel;

public class HistoryOrderActivity extends BaseAnalyticsActivity<BaseViewParams, ActivityViewModel> {

    @BindView(R.id.topbar)
    TopbarLayout topBar;

    @BindView(R.id.stl_history_order)
    SlidingTabLayout stlHistoryOrder;
    @BindView(R.id.vp_history_order)
    ViewPager vpHistoryOrder;

    @Override
    protected Class<ActivityViewModel> getViewModelClass() {

        return ActivityViewModel.class;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        topBar.mTvTitle.setText(getString(R.string.str_history_order));
    }

    @Override
    public void initAdapter(Bundle savedInstanceState) {

        // The adapter uses the activity's support fragment manager, so the activity owns both page
        // fragments.
        CommonFragmentAdatper fragmentAdatper = new CommonFragmentAdatper(getSupportFragmentManager());
        // 创建fragment
        fragmentAdatper.addFragment(getNavi().getFragment("/app/ui/order/history/normal/HistoryNormalOrderFragment"),
                getResources().getString(R.string.str_normal_order));
        fragmentAdatper.addFragment(getNavi().getFragment("/app/ui/order/history/point/HistoryFixOrderFragment"),
                getResources().getString(R.string.str_fix_order));

        vpHistoryOrder.setAdapter(fragmentAdatper);

        // 设置默认的fragment
        vpHistoryOrder.setCurrentItem(0);
        // 设置缓存页面为2
        vpHistoryOrder.setOffscreenPageLimit(2);

        // This must come after setAdapter, because the tab strip builds its tabs from the pager's
        // adapter.
        stlHistoryOrder.setViewPager(vpHistoryOrder);
    }


    @Override
    public int getContentViewResId() {
        return R.layout.activity_history_order;
    }

    @Override
    public int getViewCode() {
        // Screen code reported through the analytics base class; the normal-order tab uses the
        // next code, 20043.
        return 20042;
    }
}
