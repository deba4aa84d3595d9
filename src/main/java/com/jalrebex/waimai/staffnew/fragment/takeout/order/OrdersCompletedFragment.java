/*
 * Shows completed takeout orders in pages of pageSize rows, using the same presenter and adapter
 * type as the new-orders list, with 4 passed as both the loadOrders and adapter mode argument.
 * Pull-to-refresh resets page to 1 and load-more raises it. showOrders and showError lower page
 * again when a later page is empty or fails. There is no polling and no event subscription, and
 * order actions and getDelegate do nothing here.
 */
package com.jalrebex.waimai.staffnew.fragment.takeout.order;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.adapter.CommTakeoutOrderAdapter;
import com.jalrebex.waimai.staffnew.bean.OrderListModel;
import com.jalrebex.waimai.staffnew.contract.InProgressOrdersContract;
import com.jalrebex.waimai.staffnew.presenter.InProgressOrdersPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.e;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.valdavel.framework.base.FrameworkBaseFragment;
import com.valdavel.framework.manager.LocationManager2;
import com.valdavel.framework.mvp.presenter.MvpPresenter;
import com.valdavel.framework.widget.CommonRefreshHeader;

import java.util.ArrayList;
import java.util.List;

/*外卖——订单——已完成订单*/
public class OrdersCompletedFragment extends FrameworkBaseFragment implements InProgressOrdersContract.OrderListView{

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private int page = 1;
    /**
     * Sent with every request and never changed, so each page holds up to 10 rows.
     */
    private int pageSize = 10;
    private List<OrderListModel> orders = new ArrayList<>();
    private CommTakeoutOrderAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_today;
    }

    @Override
    protected int getRefreshViewId() {
        return R.id.refresh_layout;
    }

    @Override
    protected boolean enableRefresh() {
        return true;
    }

    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    public static OrdersCompletedFragment newInstance(){
        return new OrdersCompletedFragment();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loadData();
    }


    private void loadData() {
        // The adapter and refresh layout are built before the first request, so they exist when
        // showOrders runs.
        initRecyclerView();
        initRefreshLayout();
        // Without load permission no request is made and the list stays empty until a
        // pull-to-refresh, which does not check this flag.
        if (LocationManager2.canLoadOrders()){
            showLoading();
            ((InProgressOrdersContract.OrderListPresenter) getPresenter()).loadOrders(4, page, pageSize);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //取消列表项中的计时任务
        if (adapter != null) {
            adapter.cancelAllTimers();
        }
    }

    public InProgressOrdersContract.OrderListPresenter newPresenter() {
        return new InProgressOrdersPresenter();
    }

    @Override
    public void onOrderActionDone(String msg){

    }

    @Override
    public void showOrders(String json){
        hideLoading();
        if (TextUtils.isEmpty(json)){
            // An empty string undoes a load-more increment but leaves the current rows and the
            // empty view untouched, even on page 1.
            if (page > 1) page--;
            return;
        }
        JSONArray array = JSON.parseArray(json);
        if (array != null && array.size() > 0) {
            List<OrderListModel> result = array.toJavaList(OrderListModel.class);
            // On page 1 the rows are replaced; on later pages they are appended. For example,
            // after 10 rows, page 2 with 4 rows gives 14.
            if (page == 1) orders.clear();
            orders.addAll(result);
            adapter.setNewData(orders);
        } else {
            if (page == 1) {
                orders.clear();
                adapter.notifyDataSetChanged();
                adapter.setEmptyView(R.layout.layout_no_order, mRecyclerview);
            } else {
                // Example: page 3 returns "[]", so page goes back to 2 and the next pull-up asks
                // for page 3 again.
                page--;
            }
        }
    }

    @Override
    public void showError(String error) {
        // The no-network case is detected by comparing the text with the str_no_network resource,
        // and it clears the list on any page.
        if (TextUtils.equals(error, getResources().getString(R.string.str_no_network))){
            showNoNetwork();
            orders.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(R.layout.layout_no_network, mRecyclerview);
        }else if (page == 1) {
            hideLoading();
            orders.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(R.layout.layout_no_order, mRecyclerview);
        }
        // This runs after either branch above. A failed later page, including a no-network
        // failure, undoes its increment so it is retried on the next pull-up.
        if (page > 1) page--;
    }

    private void initRecyclerView() {
        adapter = new CommTakeoutOrderAdapter(orders, 4);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        refreshLayout.a(new CommonRefreshHeader(getActivity()));
        refreshLayout.a(new ClassicsFooter(getActivity()));
        refreshLayout.a(new e() {
            @Override
            public void onLoadMore(j refreshLayout) {
                refreshLayout.c(2000);//2000ms后结束上拉
                // Unlike the new-orders list, load-more has no in-flight check here, so it
                // requests the next page even while a refresh is outstanding.
                page++;
                ((InProgressOrdersContract.OrderListPresenter) getPresenter()).loadOrders(4, page, pageSize);
            }
            @Override
            public void onRefresh(j refreshLayout) {
                refreshLayout.b(2000);//2000ms后结束下拉
                // A refresh always restarts from page 1, whatever page was reached before.
                page = 1;
                ((InProgressOrdersContract.OrderListPresenter) getPresenter()).loadOrders(4, page, pageSize);
            }
        });
    }

    @Override
    public void getDelegate() {

    }

    @Override
    public void onApiError(int errCode, String msg, String exType) {

    }

}
