/*
 * Shows a paged list of takeout orders with pull-to-refresh, load-more and a loading indicator.
 * initView sets up the adapter, requests page 1 with a loading indicator, and then installs the
 * refresh callbacks. The presenter answers in onOrderListLoaded with a JSON array, and the
 * pageIndex field decides whether the rows replace the list or are appended. onDestroyView stops
 * the adapter's timers and releases the indicator.
 */
package com.jalrebex.waimai.staffnew.fragment.history;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.contract.NormalOrderContract;
import com.jalrebex.waimai.staffnew.adapter.CommTakeoutOrderAdapter;
import com.jalrebex.waimai.staffnew.bean.OrderListModel;
import com.jalrebex.waimai.staffnew.presenter.NormalOrderPresenterImpl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.valdavel.framework.base.FrameworkBaseFragment;
import com.valdavel.framework.mvp.presenter.MvpPresenter;
import com.valdavel.framework.svprogresshud.SVProgressHUD;
import com.valdavel.framework.widget.CommonRefreshHeader;

import java.util.ArrayList;
import java.util.List;

public class NormalOrderFragment extends FrameworkBaseFragment implements NormalOrderContract.NormalOrderView {
    private CommTakeoutOrderAdapter adapter;
    /**
     * One-based page number for the latest request; onOrderListLoaded uses it to tell a first
     * page, which replaces rows, from a later page, which appends them.
     */
    private int pageIndex = 1;
    /**
     * The same list instance is given to the adapter constructor and later to setNewData, so
     * clearing or adding here changes the adapter's rows.
     */
    private List<OrderListModel> orders = new ArrayList<>();
    private static int type = 0;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    /**
     * Taken from SVProgressHUD.getInstance in initView; shown only for the first load, hidden on
     * each result, and dismissed and released in onDestroyView.
     */
    private SVProgressHUD loadingHud;

    /**
     * The requests cast getPresenter() to NormalOrderContract.NormalOrderPresenter, so this must
     * return an object implementing that contract.
     */
    @Override
    public MvpPresenter createPresenter() {
        return getDelegate();
    }

    public static NormalOrderFragment newInstance(int type) {
        NormalOrderFragment.type = type;
        return new NormalOrderFragment();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        loadingHud = SVProgressHUD.getInstance();
        initAdapter();
        // Only this first request shows the loading indicator; refresh and load-more rely on the
        // refresh layout's own header and footer.
        loadOrders();
        initRefresh();
    }

    private void initAdapter() {
        adapter = new CommTakeoutOrderAdapter(orders, 3);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
    }

    private void loadOrders() {
        showLoading();
        ((NormalOrderContract.NormalOrderPresenter) getPresenter()).requestOrders(pageIndex, 10);
    }

    private void initRefresh() {
        mSmartRefresh.setRefreshHeader(new CommonRefreshHeader(getActivity()));
        mSmartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSmartRefresh.setOnRefreshListener(refreshLayout -> reloadFirstPage(refreshLayout));
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> loadNextPage(refreshLayout));
    }

    private void reloadFirstPage(RefreshLayout refreshLayout) {
        // The refresh indicator closes after a fixed 2000 ms delay, not when the response arrives.
        mSmartRefresh.finishRefresh(2000);
        pageIndex = 1;
        ((NormalOrderContract.NormalOrderPresenter) getPresenter()).requestOrders(pageIndex, 10);
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        mSmartRefresh.finishLoadMore(2000);
        // Incremented before the request: with pages 1 and 2 shown, this asks for page 3 with 10
        // rows.
        pageIndex++;
        ((NormalOrderContract.NormalOrderPresenter) getPresenter()).requestOrders(pageIndex, 10);
    }

    public NormalOrderContract.NormalOrderPresenter getDelegate() {
        return new NormalOrderPresenterImpl();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_normal_order;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter's timers are cancelled when the view goes away so none keeps running for a
        // destroyed view.
        adapter.cancelAllTimers();
        if (loadingHud != null) {
            loadingHud.dismiss();
            loadingHud.release();
        }
    }

    @Override
    public void onOrderListLoaded(String json) {
        // The indicator is hidden before the empty check, so an empty response still removes it.
        hideLoading();
        if (TextUtils.isEmpty(json)) {
            return;
        }
        JSONArray array = JSON.parseArray(json);
        if (array != null && array.size() > 0) {
            List<OrderListModel> sons = array.toJavaList(OrderListModel.class);
            // A first page replaces the old rows so a refresh does not leave stale or duplicate
            // orders.
            if (pageIndex == 1) {
                orders.clear();
            }
            orders.addAll(sons);
            adapter.setNewData(orders);
        } else {
            // An empty array on page 1 clears the list and shows the no-order layout; on a later
            // page nothing changes.
            if (pageIndex == 1) {
                orders.clear();
                adapter.notifyDataSetChanged();
                adapter.setEmptyView(R.layout.layout_no_order, mRecyclerView);
            }
        }
    }
}
