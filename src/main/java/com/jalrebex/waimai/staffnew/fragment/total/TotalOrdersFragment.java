/*
 * Shows a delivery-order summary and a paged list of orders for a date range, which starts as
 * today. initData sets up the list and the default dates, subscribes to OrderDateEvent, and wires
 * pull-to-refresh and load-more. Each of these paths sets pageNum and asks the presenter for one
 * page of pageSize orders. The presenter answers through onOrdersLoaded with a JSON string, which
 * is parsed into TotalCenterModel, written into the summary views, and merged into the shared
 * orders list. The event handler and both listeners share and change startDate, endDate and
 * pageNum.
 */
package com.jalrebex.waimai.staffnew.fragment.total;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.contract.OrderContract;
import com.jalrebex.waimai.staffnew.adapter.TotalOrderAdapter;
import com.jalrebex.waimai.staffnew.event.OrderDateEvent;
import com.jalrebex.waimai.staffnew.bean.TotalCenterModel;
import com.jalrebex.waimai.staffnew.dialog.CommonDialogFragment;
import com.jalrebex.waimai.staffnew.presenter.TotalOrderPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.valdavel.framework.base.FrameworkBaseFragment;
import com.valdavel.framework.eventbus.Rx2Bus;
import com.valdavel.framework.rx.RxSubscriptionManager;
import com.valdavel.framework.util.CollectionUtils;
import com.valdavel.framework.widget.CommonRefreshHeader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TotalOrdersFragment extends FrameworkBaseFragment<OrderContract.OrderView, OrderContract.OrderPresenter> implements OrderContract.OrderView {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.tv_average_time)
    TextView mTvAverageTime;
    @BindView(R.id.tv_total_orders)
    TextView mTvTotalOrders;
    @BindView(R.id.tv_total_refuse)
    TextView mTvTotalRefuse;

    private TotalOrderAdapter adapter;

    /**
     * Each instance reports the value it was created with, kept in its arguments.
     */
    private boolean lazyLoad;

    /**
     * Backing list handed to the adapter; a page-1 reply replaces its contents and later pages
     * append to it.
     */
    private List<TotalCenterModel.OrderListBean> orders = new ArrayList<>();
    /**
     * One-based page index sent with every request; refresh and date events reset it to 1, and
     * load-more increments it.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Range bounds as yyyy-MM-dd strings, set to today in initViews and replaced by each
     * OrderDateEvent; refresh and load-more send a request only while both are non-empty.
     */
    private String startDate;
    private String endDate;

    @Override
    public OrderContract.OrderPresenter createPresenter() {
        // Each call builds a new TotalOrderPresenter through getDelegate.
        return getDelegate();

    }

    public static TotalOrdersFragment newInstance(boolean lazyLoad) {
        TotalOrdersFragment totalIncomeFragment = new TotalOrdersFragment();
        Bundle args = new Bundle();
        // Stored under the same key that lazyLoad() reads back, so the flag comes from the
        // arguments Android restores when it re-creates the fragment.
        args.putBoolean("lazyLoad", lazyLoad);
        totalIncomeFragment.setArguments(args);
        return totalIncomeFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_total;
    }

    @Override
    protected boolean lazyLoad() {
        if (getArguments() != null) {
            lazyLoad = getArguments().getBoolean("lazyLoad");
        }
        return lazyLoad;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // initViews runs first because it creates the adapter and sets the default dates that the
        // refresh and load-more listeners read.
        initViews();
        subscribeEvents();
        initRefresh();
    }

    private void initViews() {
        adapter = new TotalOrderAdapter(getActivity());
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean h() {
                return false;
            }
        });
        mRecyclerview.setAdapter(adapter);
        // Both ends of the range get the same formatted day, so the first request covers only
        // today.
        SimpleDateFormat sdFormatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        sdFormatter.format(date);
        startDate = sdFormatter.format(date);
        endDate = sdFormatter.format(date);

    }

    /**
     * Fills the four summary views, putting zero placeholders in place of empty strings, then
     * passes the order list on to showOrders.
     */
    private void showSummary(TotalCenterModel model) {
        if (!TextUtils.isEmpty(model.getSumMoneyStr())) {
            mTvTotalMoney.setText(model.getSumMoneyStr());
        } else {
            mTvTotalMoney.setText("0");
        }

        if (!TextUtils.isEmpty(model.getAverageDeliveryTime())) {
            mTvAverageTime.setText(model.getAverageDeliveryTime());
        } else {
            mTvAverageTime.setText("0min");
        }

        // Appending "" turns the count into text; passing the int alone would pick the setText
        // overload that takes a string resource ID.
        mTvTotalOrders.setText(model.getFinishedNum() + "");
        if (!TextUtils.isEmpty(model.getRejectRate())) {
            // With rejectNum 3 and rejectRate "12.5" this shows 3(12.5%); an empty rate shows
            // 0(0%) whatever rejectNum holds.
            mTvTotalRefuse.setText(model.getRejectNum() + "(" + model.getRejectRate() + "%)");
        } else {
            mTvTotalRefuse.setText("0(0%)");
        }

        showOrders(model.getOrderList());

    }

    private void showOrders(List<TotalCenterModel.OrderListBean> list) {
        // An empty page 1 clears the list and shows the no-order layout; an empty later page
        // changes nothing, so the rows already shown stay.
        if (CollectionUtils.isEmpty(list)) {
            if (pageNum == 1) {
                orders.clear();
                adapter.notifyDataSetChanged();
                adapter.setEmptyView(R.layout.layout_no_order, mRecyclerview);
            }

        } else {
            // Page 1 replaces and later pages append: after page 1 with 10 rows and page 2 with 4,
            // orders holds 14 rows, all handed to the adapter again.
            if (pageNum == 1) {
                orders.clear();
            }
            orders.addAll(list);
            adapter.setNewData(orders);
        }
    }

    private void subscribeEvents() {
        // The subscription is registered under this class and scoped through AutoDispose to the
        // fragment's ON_DESTROY event, so it ends when the fragment is destroyed.
        RxSubscriptionManager.addSubscription(TotalOrdersFragment.class
                , Rx2Bus.getInstance().toObservable(OrderDateEvent.class)
                .a(AndroidSchedulers.mainThread())
                .a(AutoDispose.a(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
                ))
                .a(
                        (event) -> {
                            LogUtils.debug("收到时间事件");
                            mSmartRefresh.g();
                            // The dates are stored before the request so that later refresh and
                            // load-more pages stay in the chosen range; pageNum restarts at 1 so
                            // the reply replaces the list.
                            startDate = event.getStartDate();
                            endDate = event.getEndDate();
                            pageNum = 1;
                            getPresenter().getTotalOrders(event.getStartDate(), event.getEndDate(), pageNum, pageSize);
                        }
                )
        );
    }

    private void initRefresh() {
        mSmartRefresh.setRefreshHeader(new CommonRefreshHeader(getActivity()));
        mSmartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSmartRefresh.g();
        mSmartRefresh.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            mSmartRefresh.b(2000);
            // Refresh always returns to page 1, so its reply replaces the list instead of
            // appending to it.
            pageNum = 1;
            if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                getPresenter().getTotalOrders(startDate, endDate, pageNum, pageSize);
            }

        });

        mSmartRefresh.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            mSmartRefresh.c(2000);
            // pageNum advances before the request, for example from 1 to 2, and because it is no
            // longer 1, showOrders appends the reply.
            pageNum++;
            if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                getPresenter().getTotalOrders(startDate, endDate, pageNum, pageSize);
            }

        });
    }

    public OrderContract.OrderPresenter getDelegate() {
        return new TotalOrderPresenter();
    }


    @Override
    public void onOrdersLoaded(String orders) {
        mSmartRefresh.b();
        if (orders != null) {
            TotalCenterModel model = JSON.parseObject(orders, TotalCenterModel.class);
            showSummary(model);
        }
    }

    @OnClick(R.id.tv_order_income)
    public void onViewClicked() {
        // The dialog is shown through the child fragment manager, which ties it to this fragment.
        CommonDialogFragment.builder(getString(R.string.total_order_income_desc))
                .setTitle(getString(R.string.string_order_income))
                .setConfirmText(getString(R.string.string_ok))
                .build()
                .showSafely(getChildFragmentManager());

    }
}
