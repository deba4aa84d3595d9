/*
 * Shows a paged list of previous payment records with pull-to-refresh and load-more. bindData
 * subscribes to the view model's records LiveData and asks for page 1. Each refresh or load-more
 * sets pageNum and calls loadRecords, and every reply comes back through showRecords. showRecords
 * reads pageNum to decide whether to replace the list (page 1) or append to it. On a null reply it
 * steps pageNum back, so the next load-more asks for the same page again. Tapping a row copies its
 * fields into PaymentsDetailViewParams and opens the detail route.
 */
package com.jalrebex.waimai.staffnew.ui.earning.pay.previous;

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
import com.jalrebex.waimai.staffnew.ui.earning.pay.detail.entity.PaymentsDetailViewParams;
import com.jalrebex.waimai.staffnew.ui.earning.withdraw.record.entity.WithdrawRecordBean;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity;
import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.widget.CommonRefreshHeader;

import click.ViewClickHandler;

import java.util.List;

@Route(path = "/app/ui/earning/pay/previous/PreviousPaymentActivity")
public class PreviousPaymentActivity extends BaseAnalyticsActivity<BaseViewParams, PreviousPaymentViewModel> {

  @BindView(R.id.rv_record_payments)
  RecyclerView rvRecordPayments;
  @BindView(R.id.smart_refresh_layout)
  SmartRefreshLayout smartRefreshLayout;
  private PreviousPaymentsAdapter adapter;
  /**
   * The page last requested, counted from 1. showRecords reads it when the reply arrives, so it
   * must be set before loadPage is called.
   */
  private int pageNum = 1;
  private int pageSize = 10;

  private void loadPage(int pageNum) {
    getViewModel().loadRecords(pageNum, pageSize);
  }

  /**
   * A null item opens nothing.
   */
  private void openDetail(WithdrawRecordBean itemBean) {
    if (itemBean != null) {
      PaymentsDetailViewParams viewParams = new PaymentsDetailViewParams();
      viewParams.setStartDate(itemBean.getStartDate());
      viewParams.setEndDate(itemBean.getEndDate());
      viewParams.setInvoiceCount(itemBean.getInvoiceCount());
      viewParams.setInvoiceUrl(itemBean.getInvoiceUrl());
      viewParams.setPublishDate(itemBean.getPublishDate());
      viewParams.setSalary(itemBean.getSalary());
      viewParams.setPaidStatus(itemBean.getPaidStatus());

      getNavi().navigateTo("/app/ui/earning/pay/detail/PaymentsDetailActivity", viewParams);
    }
  }

  private void initRefresh() {
    smartRefreshLayout.setRefreshHeader(new CommonRefreshHeader(this));
    smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
    smartRefreshLayout.setOnRefreshListener(this::onRefresh);
    smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
  }

  private void onItemClick(BaseQuickAdapter adapter, View v, int pos) {
    // The cast holds because the list's adapter is a PreviousPaymentsAdapter over
    // WithdrawRecordBean items.
    WithdrawRecordBean itemBean = (WithdrawRecordBean) adapter.getItem(pos);
    openDetail(itemBean);
  }

  private void onRefresh(RefreshLayout refreshlayout) {
    // Resetting to 1 makes showRecords replace the list instead of appending to it.
    pageNum = 1;
    loadPage(pageNum);
  }

  private void onLoadMore(RefreshLayout refreshlayout) {
    // The page is advanced before the request. For example, from page 2 a load-more asks for page
    // 3, and if that fails showRecords sets pageNum back to 2.
    pageNum = pageNum + 1;
    loadPage(pageNum);
  }

  private void setupViews() {
    initRefresh();
  }

  public void showRecords(List<WithdrawRecordBean> records) {
    // Both indicators stop first, whether the reply is data or a failure, so neither spinner is
    // left running.
    smartRefreshLayout.finishRefresh();
    smartRefreshLayout.finishLoadMore();
    if (records == null) {
      // Page 1 is never stepped below, so a failed refresh keeps the current list and pageNum
      // stays 1.
      if (pageNum > 1) {
        pageNum -= 1;
      }
      return;
    }

    // An empty first page clears the list, which then shows the empty view set up in initAdapter.
    if (pageNum == 1) {
      adapter.setList(records);
    } else {
      adapter.addData(records);
    }
  }

  @Override
  public void bindData(@NonNull Bundle bundle) {
    // Observed with this activity as lifecycle owner, so replies are only delivered while the
    // activity is active.
    getViewModel().getRecords().observe(this, this::showRecords);
    // Uses a literal 1, which matches pageNum's initial value.
    loadPage(1);
  }

  @Override
  public void initAdapter(@NonNull Bundle bundle) {
    // Starts with no data; rows arrive through showRecords.
    adapter = new PreviousPaymentsAdapter(null);
    rvRecordPayments.setLayoutManager(new LinearLayoutManager(this));
    rvRecordPayments.setHasFixedSize(true);
    rvRecordPayments.setAdapter(adapter);

    // The adapter shows this view, with the no-data text, while its list is empty.
    View view = View.inflate(this, R.layout.layout_common_empty_view, null);
    ((TextView) view.findViewById(R.id.tv_title)).setText(getString(R.string.no_data_yet));

    adapter.setEmptyView(view);
    adapter.setOnItemClickListener(this::onItemClick);
  }

  @Override
  public void initView(@NonNull Bundle bundle) {
    setupViews();
  }

  @Override
  protected Class<PreviousPaymentViewModel> getViewModelClass() {
    return PreviousPaymentViewModel.class;
  }

  @Override
  public int getContentViewResId() {
    return R.layout.activity_previous_payment;
  }

  @Override
  public int getViewCode() {
    return 20014;
  }

  @Override
  public void onViewClick(View sender) {
    ViewClickHandler.handle(this, sender);
  }
}
