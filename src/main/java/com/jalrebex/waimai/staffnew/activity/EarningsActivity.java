/*
 * Shows the current balance, total income and previous payment above a paged list of earning
 * entries. init styles the top bar, sets up the adapter and pull-to-refresh, wires the top bar's
 * right text, then loads page 1 through the presenter. Refresh resets pageIndex to 1 and load-more
 * increments it before the request. The success callback replaces the list when pageIndex is 1 and
 * appends otherwise, and the failure callback steps pageIndex back. Taps on rows and on the
 * summary areas open other pages through the router proxy.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.contract.earnings.EarningsPresenter;
import com.jalrebex.waimai.staffnew.contract.earnings.EarningsView;
import com.jalrebex.waimai.staffnew.adapter.earing.EarningsAdapter;
import com.jalrebex.waimai.staffnew.bean.earning.BalanceModel;
import com.jalrebex.waimai.staffnew.presenter.EarningsPresenterImpl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.api.MapRouteProxy;
import com.valdavel.framework.base.FrameworkBaseActivity;
import app.toast.ToastUtil;
import com.valdavel.framework.widget.CommonRefreshHeader;
import com.valdavel.framework.widget.layout.TopbarLayout;

/**
 * Desc: 收益
 */

public class EarningsActivity extends FrameworkBaseActivity<EarningsView, EarningsPresenter>
        implements EarningsView {

    @BindView(R.id.topbar)
    TopbarLayout mTopbar;
    @BindView(R.id.tv_statistics)
    TextView mTvStatistics;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.tv_balance_num)
    TextView mTvBalanceNum;
    @BindView(R.id.rl_current_balance)
    RelativeLayout mRlCurrentBalance;
    @BindView(R.id.tv_total_earn)
    TextView mTvTotalEarn;
    @BindView(R.id.tv_total_earn_label)
    TextView mTvTotalEarnLabel;
    @BindView(R.id.tv_previous_payments)
    TextView mTvPreviousPayments;
    @BindView(R.id.tv_previous_paymentslabel)
    TextView mTvPreviousPaymentslabel;
    @BindView(R.id.tv_label)
    TextView mTvLabel;
    @BindView(R.id.income_recycleview)
    RecyclerView mIncomeRecycleview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * pageIndex is the page last requested, starting at 1; pageSize is the number of entries asked
     * for per request and never changes here.
     */
    private int pageIndex = 1, pageSize = 10;

    private EarningsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_earnings;
    }

    @Override
    protected int getRecyclerViewId() {
        return R.id.income_recycleview;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initViews();
        initEvent();
        // The first request is for page 1, so its success takes the replace branch.
        loadData(pageIndex);
    }

    private void initEvent() {
        // The top bar's right text is not among the @OnClick ids, so its listener is set here.
        mTopbar.getRightTextView().setOnClickListener(view -> ArouterProxy.get(MapRouteProxy.class).openTopbarRightPage());

    }

    private void initViews() {
        //直接通过TopbarLayout获取TextView实例来设置属性
        mTopbar.getRightTextView().setTextColor(getResources().getColor(R.color.color_3B3B4D));
        // A bare number passed to setTextSize is taken as scaled sp units.
        mTopbar.getRightTextView().setTextSize(12);
        initAdapter();
        initRefresh();
    }

    private void initRefresh() {
        mSmartRefresh.setRefreshHeader(new CommonRefreshHeader(this));
        mSmartRefresh.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefresh.setOnRefreshListener(refreshlayout -> onRefresh(refreshlayout));
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    private void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to 1 before loading makes the success callback replace the list instead of
        // appending to it.
        pageIndex = 1;
        loadData(pageIndex);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Pre-increment stores the next page number before the request, so pageIndex already names
        // the page in flight and a failure can undo it.
        loadData(++pageIndex);
    }

    private void initAdapter() {
        adapter = new EarningsAdapter(null);
        mIncomeRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mIncomeRecycleview.setAdapter(adapter);
        //自定义分割线
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        //设置分割线drawable对象
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_recycleview_bottom_line));
        //列表添加分割线
        mIncomeRecycleview.addItemDecoration(divider);

        // Inflated without a parent; the adapter shows it while its list has no entries, including
        // before the first response arrives.
        View emptyView = View.inflate(this,R.layout.layout_empty,null);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        tv_empty.setText(getString(R.string.string_earning_empty_text));

        adapter.setEmptyView(emptyView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads through the activity's adapter field rather than the callback parameter of
                // the same name; the items are OrderFeeVO entries put in by setNewData or addData.
                BalanceModel.OrderFeeVO itemData = (BalanceModel.OrderFeeVO) EarningsActivity.this.adapter.getData().get(position);

                //收益明细
                ArouterProxy.get(MapRouteProxy.class).openEarningDetail(itemData.getDate());
            }
        });

    }

    private void loadData(int startRow) {
        // The page number goes in as the first argument with the fixed size; for example a
        // load-more from page 1 requests (2, 10).
        getPresenter().fetchEarningData(startRow, pageSize, "", "");
    }

    @Override
    public EarningsPresenter createPresenter() {
        return new EarningsPresenterImpl();
    }

    @Override
    public void onFetchEarningDataSuccess(BalanceModel response) {
        mSmartRefresh.b();
        mSmartRefresh.c();
        hideLoading();

        // A null response leaves the summary and the list as they were.
        if (response == null) {
            return;
        }
        bindBalance(response);

        // The branch uses the field pageIndex: page 1 replaces the entries and any later page
        // appends them. For example, after a refresh pageIndex is 1, so ten new entries replace
        // the old list; after one load-more it is 2, so they are added after.
        if (pageIndex == 1) {
            adapter.setNewData(response.getOrderFeeVOList());
        } else {
            adapter.addData(response.getOrderFeeVOList());
        }
    }

    @Override
    public void onFetchEarningDataFailure(String msg) {
        mSmartRefresh.b();
        mSmartRefresh.c();
        hideLoading();
        // Steps back only above page 1, so the next load-more asks for the same page again: a
        // failed request for page 3 leaves pageIndex at 2, and the next scroll requests 3 again.
        if (pageIndex > 1) {
            pageIndex--;
        }
        ToastUtil.show(msg);
    }


    /**
     * Butter Knife routes clicks on these four views here; the switch picks the page to open by
     * the clicked view's id.
     */
    @OnClick({R.id.rl_current_balance, R.id.tv_statistics, R.id.rl_previous_payments, R.id.rl_total_earnings})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_statistics://收益统计
                ArouterProxy.get(MapRouteProxy.class).openStatistics();
                break;
            case R.id.rl_current_balance: //账户余额

                ArouterProxy.get(MapRouteProxy.class).openCurrentBalance();
                break;
            case R.id.rl_previous_payments://上次到账
                ArouterProxy.get(MapRouteProxy.class).openPreviousPayments();
                break;
            case R.id.rl_total_earnings: //总收入
                ArouterProxy.get(MapRouteProxy.class).openTotalEarnings();
                break;
        }
    }

    /**
     * Runs on every successful response, so the summary follows the latest page fetched; the
     * values are shown as returned, with no formatting here.
     */
    private void bindBalance(BalanceModel balance) {
        mTvBalanceNum.setText(balance.getCurrentBalance());
        mTvTotalEarn.setText(balance.getTotalIncome());
        mTvPreviousPayments.setText(balance.getPreviousPayment());
    }
}
