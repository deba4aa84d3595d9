/*
 * Shows the income for one date. A header holds the subtotal and one row per income or deduction
 * type, and below it is a paged list of order rows. init sets up the list, then the header, then
 * the refresh listeners, and asks the presenter for page 1, passing mDateParam. Each successful
 * reply rewrites the header from the model and either replaces or appends the order rows,
 * depending on currentPage. Pull-down and retry reset currentPage to 1, and load-more raises it.
 * Any failure shows a toast and the error state.
 */
package com.jalrebex.waimai.staffnew.activity.income;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.adapter.income.IncomeDetailsAdapter;
import com.jalrebex.waimai.staffnew.bean.earning.IncomeDetailModel;
import com.jalrebex.waimai.staffnew.contract.IncomeDetailsContract;
import com.jalrebex.waimai.staffnew.presenter.income.IncomeDetailsPresenter;
import com.jalrebex.waimai.staffnew.utils.MoneyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.valdavel.framework.base.FrameworkBaseActivity;
import app.toast.ToastUtil;
import com.valdavel.framework.widget.CommonRefreshHeader;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class IncomeDetailsActivity extends
        FrameworkBaseActivity<IncomeDetailsContract.IncomeDetailsView,
                IncomeDetailsContract.AbstractIncomeDetailsPresenter>
        implements IncomeDetailsContract.IncomeDetailsView {

    @BindView(R.id.topbar)
    TopbarLayout mTopbar;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    @BindView(R.id.rv_details)
    RecyclerView mRvDetails;

    /**
     * Public because the routing injector writes it directly from the "date" extra. It is null if
     * that extra was missing. The value is sent with every request and shown as the header date.
     */
    public String mDateParam;

    private RelativeLayout subtotalLayout;
    private TextView dateView;
    private TextView subtotalView;
    private LinearLayout extraFeeLayout;

    /**
     * Each amount has a text view and the row that contains it. setRowVisibility hides the whole
     * row, not only the text.
     */
    private TextView basicSalaryView;
    private View basicSalaryLayout;
    private TextView attendanceView;
    private View attendanceLayout;
    private TextView tipView;
    private View tipLayout;
    private TextView bonusView;
    private View bonusLayout;

    private TextView orderFeesView;
    private View orderFeeLayout;
    private TextView orderExtraFeesView;
    private View extraOrderFeeLayout;

    private TextView refundView;
    private View refundLayout;

    private int currentPage = 1;
    private int pageSize = 10;

    private IncomeDetailsAdapter detailsAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_details;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // initViews must run before initHeader, because initHeader attaches the header to
        // detailsAdapter, which initViews creates.
        initViews();
        initHeader();
        initRefresh();
        showLoading();
        loadPage(1);
    }

    private void loadPage(int page) {
        getPresenter().fetchIncomeDetails(page, pageSize, mDateParam);
    }

    private void initViews() {
        mTopbar.setTitle(this.getString(R.string.title_income_details));
        detailsAdapter = new IncomeDetailsAdapter(null);
        mRvDetails.setAdapter(detailsAdapter);
        mRvDetails.setLayoutManager(new LinearLayoutManager(this));
        // The empty view is inflated from layout_empty using the list as its parent.
        detailsAdapter.setEmptyView(R.layout.layout_empty, mRvDetails);

    }

    private void initHeader() {
        View v = getLayoutInflater().inflate(R.layout.header_income_deatil, null);
        subtotalLayout = v.findViewById(R.id.rl_subtotal);
        dateView = v.findViewById(R.id.tv_date);
        subtotalView = v.findViewById(R.id.tv_subtotal);
        extraFeeLayout = v.findViewById(R.id.ll_extra_fee);

        attendanceView = v.findViewById(R.id.tv_attendance);
        attendanceLayout = v.findViewById(R.id.rl_attendance);

        basicSalaryView = v.findViewById(R.id.tv_basic_salary);
        basicSalaryLayout = v.findViewById(R.id.rl_basic_salary);

        tipView = v.findViewById(R.id.tv_tip);
        tipLayout = v.findViewById(R.id.rl_tip);

        bonusView = v.findViewById(R.id.tv_bonus);
        bonusLayout = v.findViewById(R.id.rl_bonus);

        refundView = v.findViewById(R.id.tv_refund);
        refundLayout = v.findViewById(R.id.rl_refund);

        orderExtraFeesView = v.findViewById(R.id.tv_order_extra_fees);
        extraOrderFeeLayout = v.findViewById(R.id.rl_extra_order_fee);

        orderFeesView = v.findViewById(R.id.tv_order_fees);
        orderFeeLayout = v.findViewById(R.id.rl_order_fee);

        detailsAdapter.setHeaderView(v);
        // Keeps the header shown together with the empty view, so the totals stay visible even
        // when the date has no order rows.
        detailsAdapter.setHeaderAndEmpty(true);
    }

    private void initRefresh() {
        mSmartRefresh.setRefreshHeader(new CommonRefreshHeader(this));
        mSmartRefresh.setRefreshFooter(new ClassicsFooter(this));

        mSmartRefresh.c(false);
        mSmartRefresh.b(true);

        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter goes up before the request, so when the reply arrives it sees a page
                // above 1 and appends.
                loadPage(++currentPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                loadPage(currentPage);
            }
        });
    }

    @Override
    public IncomeDetailsContract.AbstractIncomeDetailsPresenter createPresenter() {
        return new IncomeDetailsPresenter();
    }

    @Override
    protected void onRetry(View v) {
        // Retrying always starts again at page 1, so a successful reply replaces whatever rows the
        // list held.
        currentPage = 1;
        loadPage(currentPage);
    }

    @Override
    public void onFetchIncomeDetailsSuccess(IncomeDetailModel model) {
        mSmartRefresh.b();
        mSmartRefresh.c();
        // A null model switches to the empty state and leaves the header and the rows as they
        // were.
        if (model == null) {
            showEmpty();
            return;
        }
        showContent();
        // The header is rewritten on every successful page, not only the first, so it always shows
        // the latest model.
        showDetails(model);
        if (currentPage == 1) {
            detailsAdapter.setNewData(model.getOrderDetailVOList());
        } else {
            detailsAdapter.addData(model.getOrderDetailVOList());
        }

        if (model.getOrderDetailVOList() == null || model.getOrderDetailVOList().isEmpty()) {
            mSmartRefresh.b(false);
        } else {
            mSmartRefresh.b(true);
        }
    }

    private void showDetails(IncomeDetailModel model) {
        // The date comes from the injected parameter, not from the model.
        dateView.setText(mDateParam);
        subtotalView.setText(model.getSubTotal());

        attendanceView.setText(model.getAttendance());
        setRowVisibility(attendanceLayout, model.getAttendance());

        tipView.setText(model.getTip());
        setRowVisibility(tipLayout, model.getTip());

        basicSalaryView.setText(model.getBasicSalary());
        setRowVisibility(basicSalaryLayout, model.getBasicSalary());

        bonusView.setText(model.getBonus());
        setRowVisibility(bonusLayout, model.getBonus());

        // A minus sign is put in front of the refund text, so "5.00" shows as "-5.00". Visibility
        // is still judged on the unprefixed value.
        refundView.setText("-" + model.getRefund());
        setRowVisibility(refundLayout, model.getRefund());

        orderFeesView.setText(model.getOrderFee());
        setRowVisibility(orderFeeLayout, model.getOrderFee());

        orderExtraFeesView.setText(model.getOrderExtraFee());
        setRowVisibility(extraOrderFeeLayout, model.getOrderExtraFee());
    }

    @Override
    public void onFetchIncomeDetailsFailure(String errorMessage) {
        ToastUtil.show(errorMessage);
        // The error state replaces the screen even when a later page fails and earlier rows are
        // already loaded.
        showError();
    }

    // Hides a row whose formatted amount is zero or empty.
    private void setRowVisibility(View v, String value) {
        String formatted = MoneyUtils.formatMoney(value);
        // Only an exact "0" or an empty result hides the row. Any other formatted text, such as
        // "0.5", keeps the row visible.
        if ("0".equals(formatted) || TextUtils.isEmpty(formatted)) {
            v.setVisibility(View.GONE);
        } else {
            v.setVisibility(View.VISIBLE);
        }
    }
}
