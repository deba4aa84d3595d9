/*
 * Shows the courier's withdrawal records as a paged list inside a pull-to-refresh layout, and
 * opens a detail screen when a row is tapped. init builds the list, its empty view, the refresh
 * listeners and the click handler, shows loading and asks the presenter for page 1. The presenter
 * answers through onFetchWithdrawRecordSuccess or onFetchWithdrawRecordFailure. currentPage is the
 * state the two sides share: pull-down sets it to 1, load-more raises it, and each callback reads
 * it to choose between replacing the rows and appending to them.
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
import com.jalrebex.waimai.staffnew.adapter.WithdrawalsRecordAdapter;
import com.jalrebex.waimai.staffnew.bean.earning.WithdrawRecordModel;
import com.jalrebex.waimai.staffnew.contract.WithdrawRecordContract;
import com.jalrebex.waimai.staffnew.presenter.WithdrawRecordPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.proxy.MapRouteProxy;
import com.valdavel.framework.base.FrameworkBaseActivity;
import app.toast.ToastUtil;
import com.valdavel.framework.widget.CommonRefreshHeader;
import com.valdavel.framework.widget.layout.TopbarLayout;

import java.util.List;

public class WithdrawRecordActivity extends
        FrameworkBaseActivity<WithdrawRecordContract.WithdrawRecordView,
                WithdrawRecordContract.AbstractWithdrawRecordPresenter>
        implements WithdrawRecordContract.WithdrawRecordView {

    @BindView(R.id.topbar)
    TopbarLayout mTopbar;

    @BindView(R.id.payments_recyclerview)
    RecyclerView mPaymentsRecyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    private WithdrawalsRecordAdapter recordAdapter;

    /**
     * Page number of the request in flight. It must be set before loadPage is called, because the
     * reply callbacks compare it with 1 to decide between replace and append.
     */
    private int currentPage = 1;
    /**
     * Fixed page size, sent with every request.
     */
    private int pageSize = 10;

    @Override
    protected void init(Bundle savedInstanceState) {
        initViews();
        showLoading();
        // currentPage already starts at 1, so the reply to this first request replaces the list
        // rather than appending to it.
        loadPage(1);
    }

    private void initViews() {
        initAdapter();
        initRefresh();
        bindItemClick();
    }

    private void loadPage(int page) {
        // Every page goes through the presenter, and its result arrives later through one of the
        // two callbacks at the end of the class.
        getPresenter().fetchWithdrawRecords(page, pageSize, false);
    }

    private void initRefresh() {
        mSmartRefresh.setRefreshHeader(new CommonRefreshHeader(this));
        mSmartRefresh.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefresh.setOnRefreshListener(this::reloadFirstPage);
        mSmartRefresh.setOnLoadMoreListener(this::loadNextPage);
    }

    private void reloadFirstPage(RefreshLayout refreshLayout) {
        // Resetting the counter first makes the reply replace the list, so a pull-down does not
        // leave duplicate rows from earlier pages.
        currentPage = 1;
        loadPage(currentPage);
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        // Pre-increment, so the request uses the new number: from 1 the counter becomes 2 and page
        // 2 is requested. A failed reply moves it back.
        loadPage(++currentPage);
    }

    private void initAdapter() {
        // The adapter starts without data. Rows arrive only through setNewData and addData in the
        // success callback.
        recordAdapter = new WithdrawalsRecordAdapter(null);
        mPaymentsRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mPaymentsRecyclerview.setHasFixedSize(true);
        mPaymentsRecyclerview.setAdapter(recordAdapter);

        // The empty view is inflated without a parent and gets this screen's own text before it is
        // handed to the adapter.
        final View view = View.inflate(this, R.layout.layout_empty, null);
        final TextView tvEmpty = view.findViewById(R.id.tv_empty);
        tvEmpty.setText(getString(R.string.string_withdraw_record_empty_text));
        recordAdapter.setEmptyView(view);
    }

    private void bindItemClick() {
        recordAdapter.setOnItemClickListener(this::onRecordClick);
    }

    private void onRecordClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's data directly, and the cast assumes every item is a
        // WithdrawRecordModel.
        WithdrawRecordModel model = (WithdrawRecordModel) recordAdapter.getData().get(position);
        ArouterProxy.create(MapRouteProxy.class).openRecordDetails(model.getStartDate(), model.getEndDate());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawals_record;
    }

    @Override
    public WithdrawRecordContract.AbstractWithdrawRecordPresenter createPresenter() {
        return new WithdrawRecordPresenter();
    }

    @Override
    protected int getStateViewId() {
        // Hands the refresh layout's id to the base class as the view for its state display, which
        // showLoading, showContent and showError use.
        return R.id.smart_refresh;
    }

    @Override
    public void onFetchWithdrawRecordSuccess(List<WithdrawRecordModel> modelList) {
        mSmartRefresh.b();
        mSmartRefresh.c();
        showContent();
        // A null list leaves the rows already in the adapter unchanged, and content has already
        // been shown above.
        if (modelList == null) {
            return;
        }
        // Page 1 replaces the rows. Any later page appends, so with currentPage at 3, ten new rows
        // go after the twenty already loaded.
        if (currentPage == 1) {
            recordAdapter.setNewData(modelList);
        } else {
            recordAdapter.addData(modelList);
        }
    }

    @Override
    public void onFetchWithdrawRecordFailure(String errorMessage) {
        mSmartRefresh.b();
        mSmartRefresh.c();
        // Only a failed first page switches to the error state. A failed later page keeps the
        // loaded rows, steps the counter back and shows the message.
        if (currentPage == 1) {
            showError();
        } else {
            currentPage--;
        }
        // The message is shown on both branches.
        ToastUtil.show(errorMessage);
    }

}
