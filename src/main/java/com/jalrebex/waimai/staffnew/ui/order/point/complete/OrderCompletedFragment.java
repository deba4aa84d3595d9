/*
 * Shows completed fixed-point order batches as a paged list with pull-to-refresh and load-more.
 * When lazyLoad runs, it builds the list, asks the presenter for the first page of 10 rows, and
 * wires the refresh listeners. The presenter answers through showOrders with a JSON array string.
 * The listeners and showOrders share the pageNum field: refresh resets it to 1, load-more raises
 * it before requesting, and showOrders uses it to decide whether to replace or append the
 * accumulated orders.
 */
package com.jalrebex.waimai.staffnew.ui.order.point.complete;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.order.point.complete.adapter.CompletedOrderPresenterImpl;
import com.jalrebex.waimai.staffnew.ui.order.point.complete.adapter.FixPointCompletedAdapter;
import com.jalrebex.waimai.staffnew.ui.order.point.complete.entity.FixHistoryOrderBean;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valdavel.framework.mvp.presenter.MvpPresenter;
import com.valdavel.framework.base.fragment.FrameworkBaseFragment;
import com.valdavel.framework.widget.CommonRefreshHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 定点-已完成
 */
public class OrderCompletedFragment extends FrameworkBaseFragment implements CompletedOrderPresenterImpl.CompletedOrderView {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefresh;

    private static int tabIndex;
    private FixPointCompletedAdapter adapter;
    private int pageNum = 1;
    private List<FixHistoryOrderBean> orders = new ArrayList<>();

    @Override
    protected boolean isLazy() {
        return true;
    }

    @Override
    public MvpPresenter createPresenter() {
        return getHelper();
    }

    public static OrderCompletedFragment newInstance(int tabIndex) {
        OrderCompletedFragment.tabIndex = tabIndex;
        return new OrderCompletedFragment();
    }

    @Override
    protected void lazyLoad(Bundle savedInstanceState) {
        // The adapter must exist before any showOrders callback, because that callback writes to
        // it.
        initRecyclerView();
        loadOrders();
        initRefresh();
    }

    private void initRecyclerView() {
        adapter = new FixPointCompletedAdapter();
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setAdapter(adapter);
    }

    /**
     * Relies on createPresenter returning a CompletedOrderPresenter; any other presenter type
     * makes this cast throw ClassCastException.
     */
    private void loadOrders() {
        ((CompletedOrderPresenterImpl.CompletedOrderPresenter) getPresenter()).requestOrders(pageNum,10);
    }

    private void initRefresh() {
        mSmartRefresh.setRefreshHeader(new CommonRefreshHeader(getActivity()));
        mSmartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the refresh header after 2000 ms, whenever the response arrives.
                // Resetting pageNum to 1 makes showOrders replace the list, so 20 rows from two
                // pages become the fresh first 10.
                mSmartRefresh.finishRefresh(2000);
                pageNum = 1;
                loadOrders();
            }
        });
        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mSmartRefresh.finishLoadMore(2000);
                // The page number is raised before the request, so after page 1 this asks for page
                // 2, and showOrders appends its rows.
                pageNum++;
                loadOrders();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_completed;
    }


    /*********************************************P层**********************************************/
    public CompletedOrderPresenterImpl.CompletedOrderPresenter getHelper() {
        return new OrderCompletedPresenter();
    }

    @Override
    public void showOrders(String orderList) {
        // A null or empty response leaves the current list untouched, even on page 1.
        if (TextUtils.isEmpty(orderList)) {
            return;
        }

        JSONArray jsonArray = JSON.parseArray(orderList);

        if(jsonArray!=null && jsonArray.size()>0){
            List<FixHistoryOrderBean> list = jsonArray.toJavaList(FixHistoryOrderBean.class);

            // Page 1 replaces what was shown; any later page is added after the rows already
            // loaded.
            if (pageNum == 1) {
                orders.clear();
            }

            orders.addAll(list);

            adapter.setList(orders);
        } else {
            // An empty first page clears the list and shows the no-order layout; an empty later
            // page changes nothing.
            if (pageNum == 1) {
                orders.clear();
                adapter.notifyDataSetChanged();
                adapter.setEmptyView(R.layout.layout_no_order);
            }
        }
    }
}
