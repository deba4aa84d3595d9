/*
 * Lists the courier's past withdrawal records a page at a time in a pull-to-refresh list. init
 * shows loading and requests page 1. Pulling down resets to page 1 and pulling up advances
 * pageIndex; both requests go through the presenter. Its success or failure callback stops the
 * refresh indicators, shows content, and replaces or appends rows. Tapping a row opens that
 * record's detail screen.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.adapter.PreviousPaymentsAdapter;
import com.jalrebex.waimai.staffnew.bean.earning.WithdrawRecordModel;
import com.jalrebex.waimai.staffnew.contract.PreviousPaymentContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.api.MapRouteProxy;
import com.valdavel.framework.base.FrameworkBaseActivity;
import app.toast.ToastUtil;
import com.valdavel.framework.widget.CommonRefreshHeader;
import com.valdavel.framework.widget.layout.TopbarLayout;

import java.io.Serializable;
import java.util.List;

public class PreviousPaymentActivity extends FrameworkBaseActivity<PreviousPaymentContract.PreviousPaymentView, PreviousPaymentContract.PreviousPaymentPresenter> implements PreviousPaymentContract.PreviousPaymentView {

    @BindView(R.id.topbar)
    TopbarLayout mTopbar;
    @BindView(R.id.payments_recyclerview)
    RecyclerView mPaymentsRecyclerview;

    private PreviousPaymentsAdapter adapter;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    /**
     * pageIndex is the page last requested, starting at 1. The callbacks read it to choose between
     * replacing and appending, so it must be set before loadPage.
     */
    private int pageIndex = 1,pageSize = 10;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_previous_payments;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        showLoading();
        loadPage(pageIndex);
    }

    private void initView() {
        setupAdapter();
        setupRefresh();
    }

    private void setupRefresh() {
        mSmartRefresh.setRefreshHeader(new CommonRefreshHeader(this));
        mSmartRefresh.setRefreshFooter(new ClassicsFooter(this));

        mSmartRefresh.setOnRefreshListener(refreshLayout -> onRefreshPulled(refreshLayout));
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> onLoadMorePulled(refreshLayout));

    }

    private void onRefreshPulled(RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadPage(pageIndex);
    }

    private void onLoadMorePulled(RefreshLayout refreshLayout) {
          // Incremented before the request; the failure callback steps it back.
          ++pageIndex ;
          loadPage(pageIndex);
    }

    private void setupAdapter() {
        // Starts with no data, so the empty view below shows until a page arrives.
        adapter = new PreviousPaymentsAdapter(null);

        mPaymentsRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mPaymentsRecyclerview.setHasFixedSize(true);
        mPaymentsRecyclerview.setAdapter(adapter);

        View emptyView = View.inflate(this,R.layout.layout_empty,null);
        ((TextView)emptyView.findViewById(R.id.tv_empty)).setText(getString(R.string.string_earning_empty_text));
        adapter.setEmptyView(emptyView);

        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private static void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped item is cast to Serializable to pass it to the detail route, so list items
        // must be serializable.
        ArouterProxy.create(MapRouteProxy.class).toPaymentDetail((Serializable) adapter.getData().get(position));
    }

    private void loadPage(int index) {
        getPresenter().fetchPreviousPayments(index,pageSize);
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.smart_refresh;
    }

    @Override
    public PreviousPaymentContract.PreviousPaymentPresenter createPresenter() {
        return new com.jalrebex.waimai.staffnew.presenter.PreviousPaymentPresenterImpl();
    }

    @Override
    public void onFetchPreviousPaymentSuccess(List<WithdrawRecordModel> previousPayments) {
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        showContent();
        // Indicators are stopped before the null check so a null list still ends the spinners.
        if (previousPayments == null) return;
        // Page 1 replaces the list, as after a pull-down refresh; later pages are appended to it.
        if (pageIndex == 1) {
            adapter.setNewData(previousPayments);
        } else {
            adapter.addData(previousPayments);
        }
    }

    @Override
    public void onFetchPreviousPaymentFailure(String errMsg) {
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        showContent();
        // Rolls back the failed page so the next pull-up retries it. For example, if page 3 fails,
        // pageIndex drops to 2 and the next pull-up asks for 3 again; page 1 stays 1.
        if (pageIndex > 1) --pageIndex;
        ToastUtil.show(errMsg);
    }
}
