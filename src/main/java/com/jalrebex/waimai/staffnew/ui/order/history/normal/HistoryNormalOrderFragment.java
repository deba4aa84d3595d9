/*
 * Paged list of normal history orders with pull-to-refresh and load-more. Both gestures call the
 * view model's loadOrders with the page counter pageNum. The result comes back through the view
 * model's LiveData to handleResult, which replaces the list on page 1, appends on later pages and
 * then advances pageNum. bindData subscribes to that LiveData and then triggers an automatic
 * refresh, which loads page 1. Tapping a row opens the order detail screen for that row's order.
 */
package com.jalrebex.waimai.staffnew.ui.order.history.normal;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valdavel.framework.util.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DensityUtils;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.order.history.normal.adapter.HistoryNormalOrderAdapter;
import com.jalrebex.waimai.staffnew.ui.order.history.normal.entity.HistoryNormalOrderResultBean;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.NewOrderDetailViewParams;
import com.jalrebex.waimai.staffnew.widget.decoration.LinearLayoutMarginDecoration;
import com.jalrebex.waimai.staffnew.widget.msgbox.RefreshLayoutMsgBox;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.valdavel.framework.base.activity.message.MsgBox;
import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.base.fragment.base.BaseAnalyticsFragment;

public class HistoryNormalOrderFragment extends BaseAnalyticsFragment<BaseViewParams, HistoryNormalOrderFragmentViewModel> {
    @BindView(R.id.rv_order_list)
    RecyclerView rvOrderList;

    @BindView(R.id.srl_order_list)
    SmartRefreshLayout srlOrderList;

    private HistoryNormalOrderAdapter orderAdapter;
    /**
     * Next page to request, starting at 1; refreshData resets it to 1 and handleResult increments
     * it after each non-null result.
     */
    private int pageNum = 1;

    @Override
    public void initListener(Bundle savedInstanceState) {

        srlOrderList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests pageNum as it stands, and handleResult has already moved it
                // past the last page shown.
                getViewModel().loadOrders(pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
    }

    @Override
    protected Class<HistoryNormalOrderFragmentViewModel> getViewModelClass() {
        return HistoryNormalOrderFragmentViewModel.class;
    }

    @Override
    public void initAdapter(Bundle savedInstanceState) {
        orderAdapter = new HistoryNormalOrderAdapter();
        rvOrderList.setAdapter(orderAdapter);
        // 12dp converted to pixels for this screen's density; it is passed as three of the
        // decoration's four margins, and the last one is 0.
        int margin = DensityUtils.dpToPxWithContext(getActivityCtx(), 12.0F);
        rvOrderList.addItemDecoration(new LinearLayoutMarginDecoration(margin, margin, margin, 0));
        orderAdapter.setOnItemClickListener(this::onItemClick);
        // The adapter shows this layout when its list is empty, for example when page 1 returns no
        // orders.
        orderAdapter.setEmptyView(R.layout.layout_no_order);
    }

    @Override
    public void bindData(Bundle savedInstanceState) {
        getViewModel().getLiveData().observe(this, this::handleResult);
        // Triggers the refresh listener, so the first page loads through refreshData without a
        // manual pull.
        srlOrderList.autoRefresh();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_history_normal_order;
    }

    @Override
    public int getViewCode() {
        return 20043;
    }

    private void refreshData() {
        // Resetting the page first makes handleResult treat the reply as page 1 and replace the
        // list instead of appending to it.
        pageNum = 1;
        getViewModel().loadOrders(pageNum);
    }

    private void handleResult(HistoryNormalOrderResultBean result) {
        // A null result is ignored and leaves pageNum unchanged, so the next load-more asks for
        // the same page again.
        if (result == null) {
            return;
        }

        // Example: after a refresh pageNum is 1, so the list is replaced and pageNum becomes 2;
        // the next load-more requests page 2, and its non-empty list is appended.
        if (pageNum == 1) {
            orderAdapter.setNewInstance(result.getOrderList());
        } else if (CollectionUtils.isNotEmpty(result.getOrderList())) {
            orderAdapter.addData(result.getOrderList());
        }
        // pageNum also advances when a later page is empty, so the following load-more asks for
        // the page after it.
        pageNum++;
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Opens the detail screen by its route path and passes the tapped row's getOrderSn value
        // as the screen parameter.
        getNavi().navigate("/app/ui/order/main/detail/NewOrderDetailActivity",
                new NewOrderDetailViewParams(orderAdapter.getItem(position).getOrderSn()));
    }

    @Override
    public MsgBox getMsgBox() {
        // Created on first use and then reused; it wraps the refresh layout, so the view model can
        // end the refresh or load-more animation through it.
        if (msgBox == null) {
            msgBox = new RefreshLayoutMsgBox(getActivity(), srlOrderList);
        }
        return msgBox;
    }
}
