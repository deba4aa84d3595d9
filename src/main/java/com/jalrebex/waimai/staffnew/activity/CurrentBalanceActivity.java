/*
 * Displays a balance summary in a list header, with a paged list of payment entries below it, all
 * loaded through the presenter. init builds the refresh layout, adapter, empty view and header
 * before it wires the listeners. Pull-to-refresh sets pageIndex back to 1 and load-more raises it
 * by one, and each request goes to fetchCurrentBalanceData. The success and failure callbacks read
 * pageIndex to decide whether to replace rows, append them, or recover. Tapping an entry opens its
 * payment detail for that entry's date range, and tapping the extra-fee row shows or hides the fee
 * breakdown.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.adapter.earing.CurrentBalanceAdapter;
import com.jalrebex.waimai.staffnew.bean.earning.CurrentBalanceModel;
import com.jalrebex.waimai.staffnew.contract.earning.CurrentBalancePresenter;
import com.jalrebex.waimai.staffnew.contract.earning.CurrentBalanceView;
import com.jalrebex.waimai.staffnew.presenter.CurrentBalancePresenterImpl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.route.MapRouteProxy;
import com.valdavel.framework.base.FrameworkBaseActivity;
import app.toast.ToastUtil;
import com.valdavel.framework.widget.CommonRefreshHeader;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class CurrentBalanceActivity extends FrameworkBaseActivity<CurrentBalanceView, CurrentBalancePresenter> implements CurrentBalanceView {
    @BindView(R.id.topbar)
    TopbarLayout mTopbar;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_balance_details)
    RecyclerView mRvBalanceDetails;
    /**
     * Pages start at 1. Page 1 replaces the list and later pages append to it. The field holds the
     * page last requested (stepped back after a later page fails), which the success callback
     * reads to choose between replacing and appending.
     */
    private int pageIndex = 1;
    /**
     * Number of rows asked for per page; every request sends it unchanged.
     */
    private int pageSize = 10;

    /**
     * Created in initRecyclerView; the empty view and the balance header are attached to it there.
     */
    private CurrentBalanceAdapter balanceAdapter;

    /**
     * These header views have no binding annotation: initHeaderView looks each one up in the
     * inflated header layout, so they are null until it has run.
     */
    TextView balanceNum;
    TextView totalOrders;
    TextView ordersFeesMoney;
    RelativeLayout extraFeeLayout;
    TextView attendanceText;
    TextView tipText;
    TextView basicSalaryText;
    TextView bonusText;
    TextView refundText;
    TextView orderExtraFeesText;
    LinearLayout extraFeeContainer;
    TextView extraFeesMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_current_balance;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Order matters: initListeners sets listeners on the adapter and on extraFeeLayout, and
        // initRecyclerView creates both, so swapping these calls would dereference null.
        initRecyclerView();
        initListeners();
        showLoading();
        // The field already starts at 1, so the first success replaces the list.
        loadPage(1);
    }

    /**
     * The parameter shadows the field: this only forwards the number to the presenter and never
     * updates pageIndex, so callers set the field themselves.
     */
    private void loadPage(int pageIndex) {
        getPresenter().fetchCurrentBalanceData(pageIndex, pageSize);
    }

    private void initRecyclerView() {
        initRefresh();
        balanceAdapter = new CurrentBalanceAdapter();
        mRvBalanceDetails.setLayoutManager(new LinearLayoutManager(this));
        mRvBalanceDetails.setAdapter(balanceAdapter);
        // Shown with a screen-specific message when the adapter has no payment rows.
        View emptyView = View.inflate(this, R.layout.layout_empty, null);
        TextView emptyText = emptyView.findViewById(R.id.tv_empty);
        emptyText.setText(getString(R.string.string_earning_empty_text));
        balanceAdapter.setEmptyView(emptyView);
        initHeaderView();
    }

    private void initRefresh() {
        mRefreshLayout.setRefreshHeader(new CommonRefreshHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setOnRefreshListener(this::refreshFirstPage);
        mRefreshLayout.setOnLoadMoreListener(this::loadNextPage);
    }

    private void refreshFirstPage(RefreshLayout refreshLayout) {
        this.pageIndex = 1;
        loadPage(1);
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        // Pre-increment so the field already holds the new page when the callback reads it: after
        // page 1, a load-more sets 2 and requests page 2.
        loadPage(++this.pageIndex);
    }

    private void initHeaderView() {
        View headerView = View.inflate(this, R.layout.header_rv_current_balance, null);
        balanceNum = headerView.findViewById(R.id.tv_balance_num);
        totalOrders = headerView.findViewById(R.id.tv_total_orders);
        ordersFeesMoney = headerView.findViewById(R.id.tv_orders_fees_money);
        extraFeeLayout = headerView.findViewById(R.id.rl_extra_fee);
        extraFeesMoney = headerView.findViewById(R.id.tv_extra_fees_money);
        extraFeeContainer = headerView.findViewById(R.id.ll_extra_fee);
        attendanceText = headerView.findViewById(R.id.tv_attendance);
        tipText = headerView.findViewById(R.id.tv_tip);
        basicSalaryText = headerView.findViewById(R.id.tv_basic_salary);
        bonusText = headerView.findViewById(R.id.tv_bonus);
        refundText = headerView.findViewById(R.id.tv_refund);
        orderExtraFeesText = headerView.findViewById(R.id.tv_order_extra_fees);
        balanceAdapter.setHeaderView(headerView);
        // Keeps the balance header visible together with the empty view when there are no payment
        // rows.
        balanceAdapter.setHeaderAndEmpty(true);
    }

    private void initListeners() {
        balanceAdapter.setOnItemClickListener(this::onItemClick);
        extraFeeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the breakdown between VISIBLE and GONE on each tap of the extra-fee row.
                extraFeeContainer.setVisibility(extraFeeContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data list, whose items are cast to PaymentListModel.
        CurrentBalanceModel.PaymentListModel item = (CurrentBalanceModel.PaymentListModel) balanceAdapter.getData().get(position);
        ArouterProxy.create(MapRouteProxy.class).openPaymentDetail(item.getStartDate(), item.getEndDate());
    }

    @Override
    public CurrentBalancePresenter createPresenter() {
        return new CurrentBalancePresenterImpl();
    }

    @Override
    public void onFetchCurrentBalanceDataSuccess(CurrentBalanceModel currentBalanceModel) {
        mRefreshLayout.b();
        mRefreshLayout.c();
        // hideLoading runs before the null check, so a null model still clears the loading view
        // but leaves the header and list as they were.
        hideLoading();
        if (currentBalanceModel == null) {
            return;
        }
        bindBalance(currentBalanceModel);
        bindOrderFees(currentBalanceModel);
        bindExtraFees(currentBalanceModel);
        // pageIndex is 1 after init, refresh or retry, so the list is replaced; any other value
        // came from loadNextPage, so the rows are appended.
        if (1 == pageIndex) {
            balanceAdapter.setNewData(currentBalanceModel.getPaymentList());
        } else {
            balanceAdapter.addData(currentBalanceModel.getPaymentList());
        }
    }

    private void bindBalance(CurrentBalanceModel currentBalanceModel) {
        balanceNum.setText(currentBalanceModel.getCurrentBalance());
    }

    private void bindExtraFees(CurrentBalanceModel currentBalanceModel) {
        CurrentBalanceModel.ExtraFeeVO extraFeeVO = currentBalanceModel.getExtraFeeVO();
        // Without an extra-fee object, the breakdown texts keep whatever they showed before.
        if (extraFeeVO == null) {
            return;
        }
        extraFeesMoney.setText(extraFeeVO.getTotal());
        attendanceText.setText(extraFeeVO.getAttendance());
        tipText.setText(extraFeeVO.getTip());
        basicSalaryText.setText(extraFeeVO.getBasicSalary());
        bonusText.setText(extraFeeVO.getBonus());
        refundText.setText(extraFeeVO.getRefund());
        orderExtraFeesText.setText(extraFeeVO.getOrderExtraFee());
    }

    private void bindOrderFees(CurrentBalanceModel currentBalanceModel) {
        // Example: an order count of 12 displays as "12 orders".
        totalOrders.setText(currentBalanceModel.getOrderNum() + " " + "orders");
        ordersFeesMoney.setText(currentBalanceModel.getOrderFee());
    }

    @Override
    public void onFetchCurrentBalanceDataFailure(String errorMsg) {
        // A failure on a later page keeps the rows already shown, steps the page back and toasts.
        // A failure on page 1 shows the error view.
        mRefreshLayout.b();
        mRefreshLayout.c();
        if (1 == pageIndex) {
            showErrorView();
        } else {
            // Example: if the request for page 3 fails, pageIndex drops back to 2, so the next
            // load-more asks for page 3 again.
            this.pageIndex--;
        }
        // The toast appears for a failure on any page.
        ToastUtil.show(errorMsg);
    }

    @Override
    protected void onRetry(View view) {
        // The field is reset as well as page 1 being requested, so the success callback replaces
        // the list rather than appending to it.
        this.pageIndex = 1;
        showLoading();
        loadPage(1);
    }
}
