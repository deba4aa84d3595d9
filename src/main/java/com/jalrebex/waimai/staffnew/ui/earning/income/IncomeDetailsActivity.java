/*
 * Shows the income breakdown for one date: a summary header with the date, subtotal and price
 * rows, followed by a paged list of order income items. The ViewModel fetches each page for the
 * stored date and publishes it through LiveData, and handleDetail either replaces or extends the
 * list depending on nextPage. Pull-to-refresh restarts at page 1, and load-more asks for the next
 * page. initView must run before initAdapter, because initAdapter uses the recyclerView that
 * initView finds. getMsgBox depends on refreshLayout having been found first.
 */
package com.jalrebex.waimai.staffnew.ui.earning.income;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.resources.Layout;

import earnings.EarningsPriceRenderer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.ixrotix.panda.android.lib.tool.ListUtils;
import com.ixrotix.panda.android.lib.tool.DensityUtils;
import com.jalrebex.waimai.staffnew.common.tool.SpannableTextUtils;
import com.jalrebex.waimai.staffnew.ui.earning.income.entity.IncomeDetailBean;
import com.jalrebex.waimai.staffnew.ui.earning.income.entity.IncomeDetailsViewParams;
import com.jalrebex.waimai.staffnew.widget.decoration.LinearLayoutMarginDecoration;
import com.jalrebex.waimai.staffnew.widget.msgbox.RefreshLayoutMsgBox;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity;
import com.valdavel.framework.base.activity.message.MsgBox;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.res.ColorRes2;
import app.res.LayoutIds;
import app.res.StringResources;
import app.res.ViewIds;

@Route(path = "/app/ui/earning/income/IncomeDetailsActivity")
public class IncomeDetailsActivity extends BaseAnalyticsActivity<IncomeDetailsViewParams, IncomeDetailsViewModel> {

    /**
     * Made visible in initView and hidden again on the first value the loading LiveData emits.
     */
    View loadingView;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    /**
     * Read once from the view params in initVariable and sent unchanged with every page request.
     */
    public String date;

    private IncomeDetailsAdapter adapter;
    private EarningsPriceRenderer priceHelper;

    private TextView dateView;
    private TextView subtotalPriceView;
    private LinearLayout priceContainer;

    /**
     * Page number the next response is taken to be. When it is 1, the response replaces both the
     * summary and the whole list.
     */
    private int nextPage = 1;

    /**
     * Runs after setHeaderView, so this title is added after the summary header and the summary
     * stays at the top. The margins are 12dp left, 16dp top and 4dp bottom, with none on the
     * right.
     */
    private void addOrderMsgHeader() {
        TextView textView = new TextView(this);
        textView.setText(StringResources.str_order_msg);
        textView.setTextSize(18);
        textView.getPaint().setFakeBoldText(true);
        textView.setTextColor(ContextCompat.getColor(this, ColorRes2.c_202030));
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(DensityUtils.dpToPxWithContext(this, 12), DensityUtils.dpToPxWithContext(this, 16), 0, DensityUtils.dpToPxWithContext(this, 4));
        textView.setLayoutParams(layoutParams);
        adapter.addHeaderView(textView);
    }

    /**
     * The result does not come back from this call; it arrives later through the detail LiveData
     * observed in bindData.
     */
    private void loadPage(int page) {
        getViewModel().requestDetail(page, date);
    }

    /**
     * Only first-page responses reach this method, so loading later pages leaves the summary
     * unchanged.
     */
    private void showSummary(@NonNull IncomeDetailBean detailBean) {
        dateView.setText(detailBean.getCurrentDate());
        subtotalPriceView.setText(SpannableTextUtils.setNumericPartSize(detailBean.getTotalIncome(), 14));
        priceHelper.render(priceContainer, detailBean.getPriceList());
    }

    private void initHeaderView() {
        // Inflated without a parent, so the RecyclerView layout params below must be set by hand
        // for the width and margin to take effect.
        View headerView = getLayoutInflater().inflate(LayoutIds.header_income_deatil, null);
        dateView = headerView.findViewById(ViewIds.tv_income_detail_date);
        subtotalPriceView = headerView.findViewById(ViewIds.tv_order_subtotal_price);
        priceContainer = headerView.findViewById(ViewIds.ll_income_detail_container);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DensityUtils.dpToPxWithContext(this, 8);
        headerView.setLayoutParams(layoutParams);
        adapter.setHeaderView(headerView);
        // Keeps both headers visible when the order list is empty and the empty view is showing.
        adapter.setHeaderWithEmptyEnable(true);
        addOrderMsgHeader();
    }

    private void initRefresh() {
        // onLoadMore requests nextPage and appends. onRefresh resets paging to 1 and passes true
        // to setEnableLoadMore before reloading, the opposite of the setEnableLoadMore(false) in
        // handleDetail.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
                loadPage(nextPage);
            }

            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
                nextPage = 1;
                refreshLayout.setEnableLoadMore(true);
                loadPage(nextPage);
            }
        });
    }

    /**
     * Responses are matched to pages through nextPage, not the requested page. Example: after
     * the first response nextPage is 2; onLoadMore asks for page 2, its rows are appended, and
     * nextPage becomes 3.
     */
    private void handleDetail(@NonNull IncomeDetailBean detailBean) {
        // Using setNewInstance here means a refresh throws away every page loaded before it
        // instead of appending to them.
        if (nextPage == 1) {
            showSummary(detailBean);
            adapter.setNewInstance(detailBean.getOrderList());
        } else {
            if (ListUtils.isNotEmpty(detailBean.getOrderList())) {
                adapter.addData(detailBean.getOrderList());
            } else {
                // An empty later page passes false to setEnableLoadMore; nextPage still advances
                // below.
                refreshLayout.setEnableLoadMore(false);
            }
        }
        // Advances on every response that reaches this method, including an empty later page. A
        // failed request never reaches it, so the same page is asked for again on the next
        // load-more.
        nextPage++;
    }

    /**
     * The isLoading value is not read; any emission hides the loading view.
     */
    private void onLoadingChanged(Boolean isLoading) {
        ViewUtils.setGone(loadingView);
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // These two observers are the only way responses from the ViewModel reach the screen.
        getViewModel().getDetailLiveData().observe(this, this::handleDetail);
        getViewModel().getLoadingLiveData().observe(this, this::onLoadingChanged);
        // nextPage is still 1 here, so handleDetail treats this response as a first page.
        loadPage(1);
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.activity_income_details;
    }

    @Override
    @NonNull
    public MsgBox getMsgBox() {
        // Built lazily around refreshLayout, so it must first be called after initView has set
        // that field. The ViewModel calls finishRefreshOrLoading on it when each request ends.
        if (msgBox == null) {
            msgBox = new RefreshLayoutMsgBox(this, refreshLayout);
        }
        return msgBox;
    }

    @Override
    public String getScreenName() {
        return "收入明细页";
    }

    @Override
    public int getViewCode() {
        return 20006;
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        adapter = new IncomeDetailsAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new LinearLayoutMarginDecoration(0, 0, 0, 8, true));

        // Shown when the list has no rows, together with the headers, because of
        // setHeaderWithEmptyEnable(true).
        adapter.setEmptyView(Layout.layout_empty);
        // Needs the adapter already built, since the header setup calls methods on it.
        initHeaderView();
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        date = getViewParams().getDate();
        priceHelper = new EarningsPriceRenderer();
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        loadingView = findView(ViewIds.v_loading);
        refreshLayout = findView(ViewIds.srl_income_detail);
        recyclerView = findView(ViewIds.rv_details);
        initRefresh();
        // Stays visible until the ViewModel's loading LiveData first emits.
        ViewUtils.setVisible(loadingView);
    }

    @Override
    protected Class<IncomeDetailsViewModel> getViewModelClass() {
        return IncomeDetailsViewModel.class;
    }

}
