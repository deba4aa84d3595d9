/*
 * Shows the user's withdrawal records as a paged, pull-to-refresh list and opens a record's
 * details when a row is tapped. Requests go through WithdrawRecordViewModel, whose records
 * LiveData hands each page to showRecords. pageIndex is the state shared between requests and
 * deliveries: it decides whether a page replaces or extends the list, load-more raises it before
 * asking, and a null delivery lowers it again.
 */
package com.jalrebex.waimai.staffnew.ui.earning.withdraw.record;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.earning.withdraw.detail.entity.WithdrawDetailsViewParams;
import com.jalrebex.waimai.staffnew.ui.earning.withdraw.record.entity.WithdrawRecordBean;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity;
import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.widget.CommonRefreshHeader;

import click.ViewClickHandler;

import java.util.List;

@Route(path = "/app/ui/earning/withdraw/record/WithdrawRecordActivity")
public class WithdrawRecordActivity extends BaseAnalyticsActivity<
        BaseViewParams, WithdrawRecordViewModel> {
    // RecyclerView
    @BindView(R.id.rv_record_payments)
    RecyclerView rvRecordPayments;
    // SmartRefreshLayout
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private WithdrawalsRecordAdapter adapter;

    // 数据
    private int pageIndex = 1;
    private final int pageSize = 10;

    @Override
    protected Class<WithdrawRecordViewModel> getViewModelClass() {
        return WithdrawRecordViewModel.class;
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // Observing before the first request makes sure page 1's result reaches showRecords.
        getViewModel().getRecords().observe(this, this::showRecords);

        loadPage(pageIndex);
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        adapter = new WithdrawalsRecordAdapter(null);

        rvRecordPayments.setLayoutManager(new LinearLayoutManager(this));
        rvRecordPayments.setHasFixedSize(true);
        rvRecordPayments.setAdapter(adapter);

        // Shown by the adapter while its list is empty, such as when page 1 arrives as an empty
        // list.
        View empty = View.inflate(this, R.layout.view_record_payments_empty, /* root= */ null);
        TextView tvTip = empty.findViewById(R.id.tv_tip);
        tvTip.setText(getString(R.string.withdrawal_record_total));
        adapter.setEmptyView(empty);

        // The lambda's adapter parameter hides the field, which is why openDetails reads its data
        // through this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) ->
                openDetails(adapter, view, position));
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_withdrawal_record;
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        initRecordList();
    }

    @Override
    public int getViewCode() {
        return 20009;
    }

    @Override
    public void onViewClick(View view) {
        ViewClickHandler.handle(this, view);
    }

    public void showRecords(List<WithdrawRecordBean> result) {
        // Both indicators are stopped on every delivery because one observer serves refresh and
        // load-more alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        if (result == null) {
            // Example: a failed request for page 3 leaves pageIndex at 2, so the next load-more
            // asks for page 3 again; page 1 is never lowered.
            if (pageIndex > 1) {
                pageIndex -= 1;
            }
            return;
        }

        // Page 1 replaces the list, which clears stale rows on refresh, and later pages are
        // appended; an empty later page adds nothing and leaves the counter advanced.
        if (pageIndex == 1) {
            adapter.setList(result);
        } else {
            adapter.addData(result);
        }
    }

    /**
     * Resets the counter first so that showRecords treats the arriving result as page 1.
     */
    private void reloadFirstPage(RefreshLayout ignored) {
        pageIndex = 1;
        loadPage(1);
    }

    /**
     * The counter advances before the request is sent; showRecords steps it back if no page arrives.
     */
    private void loadNextPage(RefreshLayout ignored) {
        pageIndex += 1;
        loadPage(pageIndex);
    }

    private void loadPage(int page) {
        getViewModel().requestRecords(page, pageSize, false);
    }

    private void initRecordList() {
        bindRefreshLayout();
    }

    private void bindRefreshLayout() {
        refreshLayout.setRefreshHeader(new CommonRefreshHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        refreshLayout.setOnRefreshListener(
                this::reloadFirstPage);

        refreshLayout.setOnLoadMoreListener(
                this::loadNextPage);
    }

    private void openDetails(BaseQuickAdapter adapter, View view, int position) {
        // The tapped record's start and end dates become the parameters of the details screen.
        WithdrawRecordBean record = this.adapter.getData().get(position);

        getNavi().navigate("/app/ui/earning/withdraw/detail/WithdrawDetailsActivity",
                new WithdrawDetailsViewParams(record.getStartDate(), record.getEndDate()));

    }
}
