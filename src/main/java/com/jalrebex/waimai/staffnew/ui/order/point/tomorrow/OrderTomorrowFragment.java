/*
 * Shows tomorrow's fixed-point orders as a paged list with pull-to-refresh and load-more. Setup
 * waits for lazyLoad, which builds the adapter and refresh listeners before asking the presenter
 * for page 1 with a page size of 10. The presenter answers through showOrders with a JSON string,
 * which is parsed into FixPointPendModel2 and merged into tomorrowList. pageNum is the state
 * shared by the listeners and showOrders: refresh resets it to 1, load-more increments it, and
 * showOrders reads it to choose between replacing and appending.
 */
package com.jalrebex.waimai.staffnew.ui.order.point.tomorrow;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.order.point.tomorrow.adapter.FixpointTomorrowOrderAdapter;
import com.jalrebex.waimai.staffnew.ui.order.point.tomorrow.entity.FixPointPendModel2;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valdavel.framework.base.fragment.FrameworkBaseFragment;
import com.valdavel.framework.mvp.presenter.MvpPresenter;
import com.valdavel.framework.util.CollectionUtils;
import com.valdavel.framework.widget.CommonRefreshHeader;

import java.util.ArrayList;
import java.util.List;

public class OrderTomorrowFragment extends FrameworkBaseFragment implements OrderTomorrowContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefresh;

    /**
     * This field is static, so every instance shares it, and each newInstance call overwrites the
     * value set by the one before.
     */
    private static int tabType;
    private int pageNum = 1;
    private FixpointTomorrowOrderAdapter adapter;
    /**
     * Collects rows across pages, and the same list is handed to the adapter on every update.
     */
    private List<FixPointPendModel2.TomorrowListBean> tomorrowList = new ArrayList<>();


    public static OrderTomorrowFragment newInstance(int type) {
        tabType = type;
        return new OrderTomorrowFragment();
    }

    @Override
    public MvpPresenter createPresenter() {
        return getHelper();
    }

    @Override
    protected boolean isLazy() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_tomorrow;
    }

    @Override
    protected void lazyLoad(Bundle savedInstanceState) {
        // The adapter must exist before initData, because the response arrives in showOrders,
        // which calls adapter.setList.
        initRecyclerView();
        initSmartRefresh();
        initData();
    }

    public OrderTomorrowContract.Presenter getHelper() {
        return new OrderTomorrowPresenter();
    }

    private void initRecyclerView() {
        adapter = new FixpointTomorrowOrderAdapter();
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setAdapter(adapter);
    }

    private void initData() {
        ((OrderTomorrowContract.Presenter) getPresenter()).loadTomorrowOrders(pageNum, 10);
    }

    private void initSmartRefresh() {
        mSmartRefresh.setRefreshHeader(new CommonRefreshHeader(getActivity()));
        mSmartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(2000) ends the header animation after two seconds, whenever the
                // response arrives.
                mSmartRefresh.finishRefresh(2000);
                pageNum = 1;
                ((OrderTomorrowContract.Presenter) getPresenter()).loadTomorrowOrders(pageNum, 10);
            }
        });

        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mSmartRefresh.finishLoadMore(2000);
                // Example: after a refresh and two load-mores, the request asks for page 3 with 10
                // per page.
                pageNum++;
                ((OrderTomorrowContract.Presenter) getPresenter()).loadTomorrowOrders(pageNum, 10);
            }
        });

    }

    @Override
    public void showOrders(String data) {
        // A null response changes nothing.
        if (data != null) {
            FixPointPendModel2 fixPointDataModel = JSON.parseObject(data, FixPointPendModel2.class);
            if (CollectionUtils.isNotEmpty(fixPointDataModel.getTomorrowList())) {
                // On page 1 the old rows are dropped first, while later pages append. A 10-row
                // page 1 followed by a 10-row page 2 gives 20 rows.
                if (pageNum == 1) {
                    tomorrowList.clear();
                }
                tomorrowList.addAll(fixPointDataModel.getTomorrowList());
                adapter.setList(tomorrowList);
            } else {
                // An empty page 1 clears the list and shows the no-order layout. An empty later
                // page leaves the list as it is.
                if (pageNum == 1) {
                    tomorrowList.clear();
                    adapter.notifyDataSetChanged();
                    adapter.setEmptyView(R.layout.layout_no_order);
                }
            }
        }
    }


}
