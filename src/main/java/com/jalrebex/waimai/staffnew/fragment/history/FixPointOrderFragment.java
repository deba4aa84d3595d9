/*
 * Shows a paged list of completed fixed-point orders with pull-to-refresh and load-more. The view,
 * adapter, refresh callbacks and presenter requests are wired in initView, which also asks for the
 * first page of 10. Every request goes through the presenter, which answers with a JSON array in
 * onOrderListLoaded. The shared pageIndex field links the two sides: a request for page 1 makes
 * the answer replace the list, and any later page adds to it.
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
import com.jalrebex.waimai.staffnew.contract.OrderListContract;
import com.jalrebex.waimai.staffnew.adapter.fixcomplete.FixPointCompletedAdapter;
import com.jalrebex.waimai.staffnew.bean.FixpointOrderEndModel;
import com.jalrebex.waimai.staffnew.presenter.FixPointOrderPresenterImpl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.valdavel.framework.base.FrameworkBaseFragment;
import com.valdavel.framework.mvp.presenter.MvpPresenter;
import com.valdavel.framework.widget.CommonRefreshHeader;

import java.util.ArrayList;
import java.util.List;

public class FixPointOrderFragment extends FrameworkBaseFragment implements OrderListContract.OrderListView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    private FixPointCompletedAdapter adapter;
    /**
     * One-based page number sent with each request; onOrderListLoaded reads it again to decide
     * whether to replace or append, so it must keep the value of the latest request.
     */
    private int pageIndex = 1;
    private List<FixpointOrderEndModel> orders = new ArrayList<>();
    private static int type = 0;

    /**
     * Every request casts getPresenter() to OrderListContract.OrderListPresenter, so the object
     * built here must implement that contract.
     */
    @Override
    public MvpPresenter createPresenter() {
        return getDelegate();
    }

    public static FixPointOrderFragment newInstance(int type) {
        FixPointOrderFragment.type = type;
        return new FixPointOrderFragment();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initList();
        initRefresh();
    }

    private void initRefresh() {
        mSmartRefresh.setRefreshHeader(new CommonRefreshHeader(getActivity()));
        mSmartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSmartRefresh.setOnRefreshListener(refreshLayout -> reloadFirstPage(refreshLayout));
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> loadNextPage(refreshLayout));
    }

    private void reloadFirstPage(RefreshLayout refreshLayout) {
        // The 2000 ms delay hides the refresh indicator on a timer rather than when data arrives.
        mSmartRefresh.finishRefresh(2000);
        // Resetting to 1 makes the next onOrderListLoaded clear the old rows before adding the new
        // page.
        pageIndex = 1;
        ((OrderListContract.OrderListPresenter) getPresenter()).requestOrders(pageIndex, 10);
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        mSmartRefresh.finishLoadMore(2000);
        // Advances before the request, so after pages 1 and 2 were loaded this asks for page 3,
        // rows 21 to 30 at size 10.
        pageIndex++;
        ((OrderListContract.OrderListPresenter) getPresenter()).requestOrders(pageIndex, 10);
    }

    private void initList() {
        adapter = new FixPointCompletedAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        // The adapter is attached before the first request so onOrderListLoaded always has an
        // adapter to fill.
        mRecyclerView.setAdapter(adapter);
        ((OrderListContract.OrderListPresenter) getPresenter()).requestOrders(pageIndex, 10);
    }

    public OrderListContract.OrderListPresenter getDelegate() {
        return new FixPointOrderPresenterImpl();
    }

    @Override
    public void onOrderListLoaded(String orderJson) {
        // An empty or null response returns early and leaves the list and pageIndex as they were.
        if (TextUtils.isEmpty(orderJson)) {
            return;
        }
        JSONArray array = JSON.parseArray(orderJson);
        if (array != null && array.size() > 0) {
            List<FixpointOrderEndModel> sons = array.toJavaList(FixpointOrderEndModel.class);
            // For page 1 the old rows are cleared so a refresh does not duplicate them; for later
            // pages the parsed rows are appended to the accumulated list.
            if (pageIndex == 1) {
                orders.clear();
            }
            orders.addAll(sons);
            adapter.setNewData(orders);
        } else {
            // An empty array on page 1 empties the list and shows the no-order layout; an empty
            // later page changes nothing on screen.
            if (pageIndex == 1) {
                orders.clear();
                adapter.notifyDataSetChanged();
                adapter.setEmptyView(R.layout.layout_no_order, mRecyclerView);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_his_fix;
    }
}
