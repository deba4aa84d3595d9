/*
 * Shows an order summary for a date range above a paged list of that range's orders, with a
 * tap-to-open dialog explaining order income. lazyLoad builds the list with a default range of
 * today, subscribes to TimeSelectEvent on the bus, and installs refresh and load-more listeners.
 * Those listeners and time-selection events each call the presenter's loadTotalOrders with
 * startDate, endDate, pageNum and pageSize. The result comes back as a JSON string in
 * onDataLoaded. It is parsed into TotalCenterModel and rendered. The shared pageNum field decides
 * whether the arriving list replaces the rows or is appended to them.
 */
package com.jalrebex.waimai.staffnew.ui.home.total;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.valdavel.framework.util.CollectionUtils;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.common.event.TimeSelectEvent;
import com.jalrebex.waimai.staffnew.ui.home.total.adapter.TotalOrderAdapter;
import com.jalrebex.waimai.staffnew.ui.home.total.entity.TotalCenterModel;
import com.jalrebex.waimai.staffnew.widget.dialog.CommonDialogFragment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.valdavel.framework.base.fragment.FrameworkBaseFragment;
import com.valdavel.framework.mvp.presenter.MvpPresenter;
import com.valdavel.framework.common.rx.Rx2Bus;
import com.valdavel.framework.common.rx.RxDisposableManager;
import com.valdavel.framework.widget.CommonRefreshHeader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 订单汇总
 */
public class TotalOrdersFragment extends FrameworkBaseFragment implements TotalOrdersContract.View {

    /**
     * getHelper builds a new TotalOrdersPresenter on each call, so getPresenter() can later be
     * cast to TotalOrdersContract.Presenter.
     */
    @Override
    public MvpPresenter createPresenter() {
        return getHelper();
    }

    /**
     * Each instance keeps the value it was created with in its arguments.
     */
    public static TotalOrdersFragment newInstance(boolean isLazyLoad) {
        TotalOrdersFragment fragment = new TotalOrdersFragment();
        Bundle args = new Bundle();
        // isLazy reads back the same "lazyLoad" key, so the two strings must stay identical.
        args.putBoolean("lazyLoad", isLazyLoad);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These view fields are filled in and cleared by TotalOrdersFragment_ViewBinding.
     */
    @BindView(R.id.tv_average_time)
    TextView mTvAverageTime;
    @BindView(R.id.tv_total_orders)
    TextView mTvTotalOrders;
    @BindView(R.id.tv_total_refuse)
    TextView mTvTotalRefuse;
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_total;
    }

    @Override
    protected boolean isLazy() {
        // A fragment created without arguments, rather than through newInstance, is treated as not
        // lazy.
        return getArguments() != null && getArguments().getBoolean("lazyLoad");
    }

    @Override
    protected void lazyLoad(Bundle savedInstanceState) {
        // initViews runs first because it creates the adapter and sets startDate and endDate,
        // which the event handler and refresh listeners read.
        initViews();
        observeTimeSelect();
        initRefresh();
    }

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    private List<TotalCenterModel.OrderListBean> orderList = new ArrayList<>();
    /**
     * The adapter stays null until initViews runs, and showOrderList dereferences it.
     */
    private TotalOrderAdapter adapter;
    private void initViews() {
        adapter = new TotalOrderAdapter(getActivity());
        // Vertical scrolling is turned off on the layout manager, so later pages arrive only
        // through the refresh layout's load-more listener.
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerview.setAdapter(adapter);
        //initTime
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = new Date();
        sdf.format(date1);
        // Start and end are both today's date in yyyy-MM-dd form, so the first range covers one
        // day.
        startDate = sdf.format(date1);
        endDate = sdf.format(date1);
    }

    /**
     * Each text field falls back to a zero display when its string is null or empty. For example,
     * rejectNum 3 with rejectRate "12.5" shows "3(12.5%)". An empty rate shows "0(0%)" whatever
     * rejectNum holds.
     */
    private void showSummary(TotalCenterModel totalCenterModel) {
        if (!TextUtils.isEmpty(totalCenterModel.getSumMoneyStr())) {
            mTvTotalMoney.setText(totalCenterModel.getSumMoneyStr());
        } else {
            mTvTotalMoney.setText("0");
        }
        if (!TextUtils.isEmpty(totalCenterModel.getAverageDeliveryTime())) {
            mTvAverageTime.setText(totalCenterModel.getAverageDeliveryTime());
        } else {
            mTvAverageTime.setText("0min");
        }
        mTvTotalOrders.setText(totalCenterModel.getFinishedNum()+"");
        if (!TextUtils.isEmpty(totalCenterModel.getRejectRate())) {
            mTvTotalRefuse.setText(totalCenterModel.getRejectNum() + "(" + totalCenterModel.getRejectRate() + "%)");
        } else {
            mTvTotalRefuse.setText("0(0%)");
        }
        showOrderList(totalCenterModel.getOrderList());
    }

    /**
     * On page 1 the given list replaces the rows, and a null or empty list also shows the no-order
     * layout. On later pages only a non-empty list is appended, so an empty page leaves the
     * current rows as they are. For example, a second page of 10 items grows the list from 10 rows
     * to 20.
     */
    private void showOrderList(List<TotalCenterModel.OrderListBean> orderListBeans){
            if(pageNum==1){
                adapter.setList(orderListBeans);
                if(CollectionUtils.isEmpty(orderListBeans)){
                    adapter.setEmptyView(R.layout.layout_no_order);}
            }else if(CollectionUtils.isNotEmpty(orderListBeans)){
                adapter.addData(orderListBeans);
            }
    }


    private void observeTimeSelect() {
        // The subscription is registered under this class key and is also auto-disposed at this
        // fragment's ON_DESTROY. Events are observed on the main thread because the handler
        // touches views.
        RxDisposableManager.add(TotalOrdersFragment.class,
                Rx2Bus.getInstance().
                        toObservable(TimeSelectEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                        .subscribe(event -> onTimeSelected(event)));
    }

    /**
     * Storing the new dates makes later refresh and load-more requests use this range. Resetting
     * pageNum to 1 makes the response replace the list.
     */
    private void onTimeSelected(TimeSelectEvent event) throws Exception{
            mSmartRefresh.f();
            startDate = event.getStartTime();
            endDate = event.getEndTime();
            pageNum = 1;
            ((TotalOrdersContract.Presenter) getPresenter()).loadTotalOrders(event.getStartTime(), event.getEndTime(),pageNum,pageSize);
    }

    /**
     * The value of pageNum when a response arrives, not when it was requested, decides between
     * replacing and appending.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    private void initRefresh() {
        mSmartRefresh.setRefreshHeader(new CommonRefreshHeader(getActivity()));
        mSmartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSmartRefresh.f();
        // The casts select the single-method listener interfaces that the lambdas implement.
        mSmartRefresh.setOnRefreshListener((OnRefreshListener) refreshLayout -> onRefresh(refreshLayout));
        mSmartRefresh.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> onLoadMore(refreshLayout));
    }

    private String startDate;
    private String endDate;

    private void onRefresh(RefreshLayout refreshLayout) {
            // A pull-to-refresh goes back to page 1. The request is skipped if either date is
            // empty.
            mSmartRefresh.b(2000);
            pageNum = 1;
            if(!TextUtils.isEmpty(startDate)&&!TextUtils.isEmpty(endDate)) {
                ((TotalOrdersContract.Presenter) getPresenter()).loadTotalOrders(startDate, endDate, pageNum, pageSize);
            }
      }

    private void onLoadMore(RefreshLayout refreshLayout) {
            // The page counter is advanced before the request and is not rolled back, even when
            // the request is skipped. For example, page 1 becomes page 2, which requests items 11
            // to 20 with a page size of 10.
            mSmartRefresh.c(2000);
            pageNum += 1;
            if(!TextUtils.isEmpty(startDate)&&!TextUtils.isEmpty(endDate)) {
                ((TotalOrdersContract.Presenter) getPresenter()).loadTotalOrders(startDate, endDate, pageNum, pageSize);
            }
    }


    public TotalOrdersContract.Presenter getHelper() {
        return new TotalOrdersPresenter();
    }

    @Override
    public void onDataLoaded(String data) {
        // This call is made even when data is null, and in that case the views keep their previous
        // content.
        mSmartRefresh.b();
        if (data != null) {
            TotalCenterModel model = JSON.parseObject(data, TotalCenterModel.class);
            showSummary(model);
        }
    }

    @OnClick(R.id.tv_order_income)
    public void onViewClicked() {
        // The dialog is shown through the child fragment manager, so it belongs to this fragment.
        CommonDialogFragment fragment = CommonDialogFragment
                .with(getString(R.string.total_order_income_desc))
                .setTitleName(getString(R.string.string_order_income))
                .setConfirmName(getString(R.string.string_ok))
                .build();
        fragment.show(getChildFragmentManager());
    }
}
