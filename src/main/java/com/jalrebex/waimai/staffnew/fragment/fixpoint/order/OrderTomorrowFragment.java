/*
 * Shows tomorrow's fix-point orders as a paged list with pull-to-refresh and load-more, requesting
 * (pageIndex, 10) from the presenter. Results arrive in onOrdersLoaded as a FixPointPendModel2.
 * Its tomorrow list replaces the gathered orders on page 1 and is appended on later pages. Both
 * listeners update pageIndex before asking, and the result handler reads it to choose between
 * replacing and appending.
 */
package com.jalrebex.waimai.staffnew.fragment.fixpoint.order;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.adapter.fixtomorrow.FixpointTomorrowOrderAdapter;
import com.jalrebex.waimai.staffnew.bean.FixPointPendModel2;
import com.jalrebex.waimai.staffnew.contract.TomorrowOrderContract;
import com.jalrebex.waimai.staffnew.presenter.TomorrowOrderPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valdavel.framework.base.FrameworkBaseFragment;
import com.valdavel.framework.mvp.presenter.MvpPresenter;
import com.valdavel.framework.util.CollectionUtils;
import com.valdavel.framework.widget.CommonRefreshHeader;

import java.util.ArrayList;
import java.util.List;

public class OrderTomorrowFragment extends FrameworkBaseFragment implements TomorrowOrderContract.View {


    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefresh;

    /**
     * Holds every order loaded since the last first-page result and is passed to the adapter after
     * each non-empty page.
     */
    private List<FixPointPendModel2.TomorrowListBean> orders = new ArrayList<>();
    private static int tabPosition;

    private int pageIndex = 1;
    private FixpointTomorrowOrderAdapter adapter;

    @Override
    public MvpPresenter createPresenter() {
        // Returns getDelegate(), whose presenter type matches the casts to
        // TomorrowOrderContract.Presenter in this class.
        return getDelegate();
    }

    public static OrderTomorrowFragment newInstance(int tabPosition){
        OrderTomorrowFragment.tabPosition = tabPosition;
       return new OrderTomorrowFragment();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The adapter and listeners are set up before the first request, so the result has an
        // adapter to fill.
        initRecyclerView();
        initRefresh();

        loadOrders();
    }

    public TomorrowOrderContract.Presenter getDelegate() {
        return new TomorrowOrderPresenter();
    }

    private void initRecyclerView(){
        adapter = new FixpointTomorrowOrderAdapter();
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setAdapter(adapter);
    }

    /**
     * pageIndex is 1 on the first load, so this asks for page 1 with size 10.
     */
    private void loadOrders(){
        ((TomorrowOrderContract.Presenter)getPresenter()).loadTomorrowOrders(pageIndex , 10);
    }

    private void initRefresh(){
        mSmartRefresh.setRefreshHeader(new CommonRefreshHeader(getActivity()));
        mSmartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mSmartRefresh.b(2000);
                // Resets paging so the refreshed result replaces the list.
                pageIndex = 1;
                ((TomorrowOrderContract.Presenter)getPresenter()).loadTomorrowOrders(pageIndex , 10);
            }
        });

        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mSmartRefresh.c(2000);
                // Advanced before asking; for example, two load-mores after the first page request
                // pages 2 and 3.
                pageIndex ++;
                ((TomorrowOrderContract.Presenter)getPresenter()).loadTomorrowOrders(pageIndex , 10);
            }
        });
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_tomorrow;
    }

    @Override
    public void onOrdersLoaded(String json) {
        // A null json, or one that parses to a null model, leaves the list as it is.
        if(json == null){
            return;
        }
        FixPointPendModel2 model = JSON.parseObject(json, FixPointPendModel2.class);
        if(model == null){
            return;
        }
        // Example: with 10 orders shown and pageIndex 2, a tomorrow list of 4 leaves 14 in orders.
        if(CollectionUtils.isNotEmpty(model.getTomorrowList())){
            if(pageIndex == 1){
                orders.clear();
            }
            orders.addAll(model.getTomorrowList());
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
