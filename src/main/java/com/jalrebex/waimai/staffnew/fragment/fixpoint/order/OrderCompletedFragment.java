/*
 * Shows completed fix-point orders as a paged list with pull-to-refresh and load-more. Each
 * request goes to the presenter as (pageIndex, 10). Results arrive in onOrdersLoaded as a JSON
 * array that replaces the list on page 1 and is appended on later pages. pageIndex is the state
 * shared by the listeners and the result handler: a refresh resets it to 1, and load-more
 * increments it before asking.
 */
package com.jalrebex.waimai.staffnew.fragment.fixpoint.order;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.adapter.fixcomplete.FixPointCompletedAdapter;
import com.jalrebex.waimai.staffnew.bean.FixpointOrderEndModel;
import com.jalrebex.waimai.staffnew.contract.CompletedOrderContract;
import com.jalrebex.waimai.staffnew.presenter.CompletedOrderPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valdavel.framework.base.FrameworkBaseFragment;
import com.valdavel.framework.mvp.presenter.MvpPresenter;
import com.valdavel.framework.widget.CommonRefreshHeader;

import java.util.ArrayList;
import java.util.List;

public class OrderCompletedFragment extends FrameworkBaseFragment implements CompletedOrderContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefresh;

    /**
     * The 1-based page of the latest request; onOrdersLoaded compares it with 1 to choose between
     * replacing and appending.
     */
    private int pageIndex = 1;
    private FixPointCompletedAdapter adapter;
    /**
     * Gathers every page loaded since the last first-page result and is handed to the adapter
     * after each non-empty page.
     */
    private List<FixpointOrderEndModel> orders = new ArrayList<>();
    private static int pagePosition;

    @Override
    public MvpPresenter createPresenter() {
        // Returns getDelegate(), whose presenter type matches the casts to
        // CompletedOrderContract.Presenter in this class.
        return getDelegate();
    }

    public static OrderCompletedFragment newInstance(int pagePosition){
        OrderCompletedFragment.pagePosition = pagePosition;
        return new OrderCompletedFragment();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter is created before the first request, so the result has an adapter to fill.
        initRecyclerView();
        loadOrders();
        initRefresh();
    }

    private void initRecyclerView(){
        adapter = new FixPointCompletedAdapter();
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setAdapter(adapter);

    }
    /**
     * On first load pageIndex is still 1, so this asks for page 1 with size 10.
     */
    private void loadOrders(){
        ((CompletedOrderContract.Presenter)getPresenter()).loadCompletedOrders(pageIndex , 10);
    }

    private void initRefresh(){
        mSmartRefresh.setRefreshHeader(new CommonRefreshHeader(getActivity()));
        mSmartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mSmartRefresh.b(2000);
                // A refresh restarts paging, so the next result replaces the list instead of
                // extending it.
                pageIndex = 1;
                ((CompletedOrderContract.Presenter)getPresenter()).loadCompletedOrders(pageIndex , 10);
            }
        });

        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mSmartRefresh.c(2000);
                // Incremented before the request; for example, after pages 1 and 2 have loaded, a
                // load-more asks for page 3 with size 10.
                pageIndex ++;
                ((CompletedOrderContract.Presenter)getPresenter()).loadCompletedOrders(pageIndex , 10);
            }
        });
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_completed;
    }

    public CompletedOrderContract.Presenter getDelegate() {
        return new CompletedOrderPresenter();
    }

    @Override
    public void onOrdersLoaded(String json){
        // A null or empty json is ignored and the shown list stays as it was.
        if(TextUtils.isEmpty(json)){
            return;
        }
        JSONArray array = JSON.parseArray(json);
        if(array != null && array.size() >0){
            // Example: with pageIndex 2 and 10 orders already held, a 10-element array leaves 20
            // in orders.
            List<FixpointOrderEndModel> list = array.toJavaList(FixpointOrderEndModel.class);
            if(pageIndex == 1){
                orders.clear();
            }
            orders.addAll(list);
            adapter.setNewData(orders);
        }else{
            // Only an empty first page clears the list and shows the no-order layout; an empty
            // later page leaves the shown orders unchanged.
            if(pageIndex == 1){
                orders.clear();
                adapter.notifyDataSetChanged();
                adapter.setEmptyView(R.layout.layout_no_order , mRecyclerview);
            }
        }
    }
}
