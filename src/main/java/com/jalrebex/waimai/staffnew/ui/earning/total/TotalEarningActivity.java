/*
 * Shows total earnings for a selectable date range: a header with the total, an optional tip and a
 * price breakdown, then a paged list of per-date records. Requests go through
 * TotalEarningViewModel.fetchEarnings, and results come back through LiveData into
 * onEarningsResult. A page-1 result rebuilds the header and list, while later pages append.
 * pageNumber and requestedPage are shared by the refresh, load-more and result handlers, so a page
 * counts as loaded only once its result arrives. The date filter dialog sets startDateText and
 * endDateText, which every later request and the reward detail use, and then triggers a refresh.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringResources;
import app.res.ViewIds;
import app.ui.resources.Layout;
import app.util.display.DisplayUtilsKt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrotix.panda.android.lib.tool.DateUtils;
import com.ixrotix.panda.android.lib.tool.ListUtils;
import com.ixrotix.panda.android.lib.tool.DensityUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper;
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore;
import com.jalrebex.waimai.staffnew.common.tool.SpannableTextUtils;
import com.jalrebex.waimai.staffnew.ui.earning.income.description.entity.IncomeDescriptionViewParams;
import com.jalrebex.waimai.staffnew.ui.earning.income.entity.IncomeDetailsViewParams;
import com.jalrebex.waimai.staffnew.ui.earning.total.adapter.TotalEarningsRecordAdapter;
import com.jalrebex.waimai.staffnew.ui.earning.total.entity.EarningsDateFeeBean;
import com.jalrebex.waimai.staffnew.ui.earning.total.entity.EarningsPriceBean;
import com.jalrebex.waimai.staffnew.ui.earning.total.entity.TotalEarningsResultBean;
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.entity.RewardViewParams;
import com.jalrebex.waimai.staffnew.widget.decoration.LinearLayoutMarginDecoration;
import com.jalrebex.waimai.staffnew.widget.dialog.entity.FilterDateViewParams;
import com.jalrebex.waimai.staffnew.widget.msgbox.RefreshLayoutMsgBox;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity;
import com.valdavel.framework.base.activity.message.MsgBox;
import com.valdavel.framework.base.entity.params.BaseViewParams;

import earnings.EarningsFeeRenderer;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Date;
import java.util.List;

/**
 * 总收益页
 */
@Route(path = "/app/ui/earning/total/TotalEarningActivity")
public class TotalEarningActivity extends BaseAnalyticsActivity<BaseViewParams, TotalEarningViewModel>
{

    RecyclerView recordList;
    SmartRefreshLayout refreshLayout;
    TextView dateLabel;
    TextView incomeText;
    ConstraintLayout totalPriceBg;
    ImageView incomeDescIcon;
    LinearLayout detailContainer;
    private LinearLayout tipLayout;
    private TextView tipText;
    ImageView calendarIcon;
    View loadingView;

    /**
     * 适配器
     */
    private TotalEarningsRecordAdapter recordAdapter;
    /**
     * 当前页
     */
    private int pageNumber = 1;
    /**
     * Page asked for by the latest request. onEarningsResult copies it into pageNumber when a
     * result arrives, so pageNumber holds the last page that actually loaded.
     */
    private int requestedPage = 1;
    /**
     * 开始日期
     */
    private String startDateText = "";
    /**
     * 结束日期
     */
    private String endDateText = "";
    /**
     * 列表的头部
     */
    private View headerView;
    /**
     * 列表的尾部
     */
    private View footerView;
    /**
     * 列表累计滚动距离
     */
    private int scrollOffset = 0;

    /**
     * Created in initVariable and reused for each page-1 result that has a non-empty price list,
     * to fill detailContainer.
     */
    private EarningsFeeRenderer rewardHelper;

    /**
     * -----------------------------------------------------------------------
     * Check Items
     * ----------------------------------------------------------------------
     */

    @Override
    public int getContentViewResId()
    {
        return LayoutIds.activity_total_earning;
    }

    @Override
    public String getScreenName()
    {
        return "\u603b\u6536\u76ca\u9875";
    }

    @Override
    public int getViewCode()
    {
        return 20007;
    }

    @NonNull
    @Override
    public MsgBox getMsgBox()
    {
        // Created on first request and bound to refreshLayout, so it must not be asked for before
        // initView has assigned refreshLayout. The view model's fetch ends by calling
        // finishRefreshOrLoading on this box.
        if (msgBox == null)
        {
            msgBox = new RefreshLayoutMsgBox(this, refreshLayout);
        }
        return msgBox;
    }

    /**
     * -----------------------------------------------------------------------
     * Initialize Items
     * ----------------------------------------------------------------------
     */
    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState)
    {

        recordAdapter = new TotalEarningsRecordAdapter();
        recordList.setLayoutManager(new LinearLayoutManager(this));
        recordList.addItemDecoration(new LinearLayoutMarginDecoration(12, 12, 0, 0, true));
        recordList.setHasFixedSize(true);
        recordList.setAdapter(recordAdapter);
        recordAdapter.setEmptyView(Layout.layout_empty);
        recordAdapter.setOnItemClickListener((adapter, view, position) -> onRecordItemClick(adapter, view, position));

        recordList.setItemAnimator(null);
        recordAdapter.setAnimationEnable(false);
        // getHeaderView also sets detailContainer as a side effect. The header must therefore be
        // attached here before any result tries to fill or clear that container.
        recordAdapter.setHeaderView(getHeaderView());
        // The footer is a full-width strip 6dp high with a bottom-rounded background, closing off
        // the record list.
        recordAdapter.addFooterView(getFooterView());
        recordAdapter.setEmptyView(createEmptyView());
    }

    @Override
    public void bindData(@NonNull Bundle arguments)
    {

        // 观察结果
        getViewModel().getResultLiveData().observe(this, (bean) -> onEarningsResult(bean));
        // Loading updates only hide the overlay made visible in initView. The first request that
        // follows uses page 1 and the empty date strings, matching the starting values of
        // pageNumber and requestedPage.
        getViewModel().getLoadingLiveData().observe(this, (isLoading) -> onLoadingChanged(isLoading));
        // 请求数据
        requestData(1);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState)
    {
        // Clicks on the calendar and income-description icons are handled in onViewClick.
        setClickListenersById(ViewIds.iv_earning_calendar, ViewIds.iv_income_desc_enter);
        // The toolbar or its right view may be absent, so the filter listener is set only when
        // both exist.
        if (getToolbarExt() != null && getToolbarExt().getRightView() != null)
        {
            getToolbarExt().getRightView().setOnClickListener((v) -> onFilterClick(v));
        }
        // scrollListener accumulates the scroll distance that drives the fade of totalPriceBg.
        recordList.addOnScrollListener(scrollListener);
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState)
    {
        rewardHelper = new EarningsFeeRenderer();
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState)
    {
        loadingView = findView(ViewIds.v_loading);
        recordList = (RecyclerView) findView(ViewIds.rv_income_record);
        refreshLayout = (SmartRefreshLayout) findView(ViewIds.srl_earning_record);
        dateLabel = (TextView) findView(ViewIds.tv_date_label);
        incomeText = (TextView) findView(ViewIds.tv_total_earning_income);
        totalPriceBg = (ConstraintLayout) findView(ViewIds.cl_bg_total_price);
        calendarIcon = (ImageView) findView(ViewIds.iv_earning_calendar);
        incomeDescIcon = (ImageView) findView(ViewIds.iv_income_desc_enter);
        tipLayout = (LinearLayout) findView(ViewIds.ll_tip);
        tipText = (TextView) findView(ViewIds.tv_top_tip_content);
        refreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> onRefresh(refreshLayout));
        refreshLayout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> onLoadMore(refreshLayout));

        // The overlay stays visible until the first loading update reaches onLoadingChanged.
        ViewUtils.setVisible(loadingView);
        // The icon is visible when the income statement config is 1 or the Vancouver flag is set,
        // and gone otherwise. These are the same two cases, checked in the same order, that
        // onViewClick acts on.
        if (GlobalConfigStore.Companion.getInstance().getIncomeStatementConfig() == 1){
            ViewUtils.setVisible(incomeDescIcon);
        }else {
            if (GlobalConfigStore.Companion.getInstance().isVancouverIncomeStatementConfig()){
                ViewUtils.setVisible(incomeDescIcon);
            }else {
                ViewUtils.setGone(incomeDescIcon);
            }
        }
    }

    /**
     * -----------------------------------------------------------------------
     * Process Data
     * ----------------------------------------------------------------------
     */
    @NonNull
    private View createEmptyView()
    {
        // Inflated separately so its text can be set to the string_withdraw_record_empty_text
        // resource. It is the last empty view set on the adapter in initAdapter.
        View empty = View.inflate(this, Layout.layout_empty, null);
        TextView emptyText = empty.findViewById(ViewIds.tv_empty);
        emptyText.setText(StringResources.string_withdraw_record_empty_text);
        return empty;
    }

    /**
     * 请求数据
     */
    private void requestData(int targetPageNumber)
    {
        // The date texts are sent as they are. Both are empty strings until a date filter result
        // sets them.
        getViewModel().fetchEarnings(targetPageNumber, startDateText, endDateText);
    }

    private View getFooterView()
    {
        // Built once and cached; the 6dp height is converted to pixels with DensityUtils.
        if (footerView == null)
        {
            footerView = new View(this);
            footerView.setBackgroundResource(DrawableIds.bg_white_bottom_radius_12);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(6f));
            footerView.setLayoutParams(params);
        }
        return footerView;
    }

    private View getHeaderView()
    {
        // Inflated only once. detailContainer is captured here, so code that fills it must run
        // after the header exists.
        if (null == headerView)
        {
            View header = View.inflate(this, LayoutIds.header_total_earning, null);
            detailContainer = header.findViewById(ViewIds.ll_total_earning_detail_container);
            headerView = header;
        }
        return headerView;
    }

    private void setPlaceTopHeight(float height)
    {
        // Changes the spacer height on its existing layout params, converting dp to pixels.
        // onEarningsResult passes 170dp when a tip is shown and 130dp when it is not.
        View topPlace = getHeaderView().findViewById(ViewIds.v_place_top);
        topPlace.getLayoutParams().height = DensityUtils.dpToPx(height);
    }

    /**
     * -----------------------------------------------------------------------
     * Handle Events
     * ----------------------------------------------------------------------
     */
    @Override
    public void onViewClick(View view)
    {
        int viewId = view.getId();
        if (viewId == ViewIds.iv_earning_calendar)
        {
            showDateFilter();
        }
        else if (viewId == ViewIds.iv_income_desc_enter)
        {
            // Uses the same two checks as initView. Config 1 opens the in-app description page;
            // otherwise the Vancouver flag opens its web URL; with neither set, nothing happens.
            if (GlobalConfigStore.Companion.getInstance().getIncomeStatementConfig() == 1) {
                getNavi().open("/app/ui/earning/income/description/IncomeDescriptionActivity",new IncomeDescriptionViewParams());
            }else {
                if (GlobalConfigStore.Companion.getInstance().isVancouverIncomeStatementConfig()){
                    AppBusinessHelper.openWebPageUrl(this,GlobalConfigStore.Companion.getInstance().getVancouverIncomeStatementUrl());
                }
            }
        }
    }

    private void onRecordItemClick(BaseQuickAdapter adapter, View view, int position)
    {

        // The clicked position indexes the adapter's data list. Only that entry's date is passed
        // to the details page.
        EarningsDateFeeBean dateFee = recordAdapter.getData().get(position);

        IncomeDetailsViewParams details = new IncomeDetailsViewParams(dateFee.getDate());
        getNavi().open("/app/ui/earning/income/IncomeDetailsActivity", details);
    }

    @SensorsDataInstrumented
    private void onFilterClick(View v)
    {
        showDateFilter();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onRefresh(RefreshLayout refreshLayout)
    {
        // A refresh always restarts at page 1. setEnableLoadMore(true) undoes the
        // setEnableLoadMore(false) set when a later page came back empty.
        pageNumber = 1;
        requestedPage = 1;
        this.refreshLayout.setEnableLoadMore(true);
        requestData(pageNumber);
    }

    private void onLoadMore(RefreshLayout refreshLayout)
    {
        // The page is taken as pageNumber only when its result arrives, so onEarningsResult sees a
        // page number other than 1 and appends, and a failed page is asked for again.
        requestedPage = pageNumber + 1;
        requestData(requestedPage);
    }

    private void onDateFilterResult(int requestCode, int resultCode, Intent data)
    {
        // Only result code 1008 with a non-null Intent changes the filter; any other result keeps
        // the current dates and list.
        if (resultCode == 1008 && data != null)
        {

            // If either extra is missing, it falls back to 0 millis.
            long startDate = data.getLongExtra("key_filter_start_time", 0L);
            long endDate = data.getLongExtra("key_filter_end_time", 0L);
            // Formatted with the view model's DATE_PATTERN so that parseDateToMillis can turn the
            // texts back into millis the next time the dialog opens.
            startDateText = DateUtils.formatDate(new Date(startDate), TotalEarningViewModel.DATE_PATTERN);
            endDateText = DateUtils.formatDate(new Date(endDate), TotalEarningViewModel.DATE_PATTERN);
            // When start and end format to the same day, the label shows one date; otherwise it
            // shows "start - end".
            if (startDateText.equals(endDateText))
            {
                dateLabel.setText(startDateText);
            }
            else
            {
                dateLabel.setText(startDateText + " - " + endDateText);
            }
            // autoRefresh fires the refresh listener, so onRefresh resets paging and loads page 1
            // with the new dates.
            refreshLayout.autoRefresh();
        }
    }

    private void showRewardDialog(@NonNull List<EarningsPriceBean> priceList)
    {
        // The current date range travels with the price list in RewardViewParams.
        // EarningsFeeRenderer does the rendering into detailContainer.
        rewardHelper.bindPriceList(this, detailContainer, priceList, new RewardViewParams(startDateText, endDateText));
    }

    /**
     * -----------------------------------------------------------------------
     * Fetch & Show Data
     * ----------------------------------------------------------------------
     */
    private void onLoadingChanged(Boolean isLoading)
    {
        // The overlay is hidden whatever value arrives. The view model posts to this LiveData at
        // the end of every fetch, successful or not.
        ViewUtils.setGone(loadingView);
    }

    private void onEarningsResult(@NonNull TotalEarningsResultBean bean)
    {
        // Both branches key off the page committed here. After a refresh, requestedPage is 1, so
        // the header and list are rebuilt. After a load-more from page 2, requestedPage is 3, so
        // the rows are appended.
        pageNumber = requestedPage;
        if (pageNumber == 1)
        {

            // A tip is shown when desc has content. The header spacer then grows from 130dp to
            // 170dp to make room for it.
            if (StringUtils.hasContent(bean.getDesc()))
            {
                tipText.setText(bean.getDesc());
                ViewUtils.setVisible(tipLayout);
                setPlaceTopHeight(170f);
            }
            else
            {
                ViewUtils.setGone(tipLayout);
                setPlaceTopHeight(130f);
            }
            // The numeric part of the total income text is given size 20 through
            // SpannableTextUtils.
            incomeText.setText(SpannableTextUtils.setNumericPartSize(bean.getTotalIncome(), 20));
            // With an empty price list, showRewardDialog is not called and the detail container
            // is cleared.
            if (ListUtils.isNotEmpty(bean.getPriceList()))
            {
                showRewardDialog(bean.getPriceList());
            }
            else
            {
                detailContainer.removeAllViews();
            }
            // setList replaces all rows, dropping any pages appended before this refresh.
            recordAdapter.setList(bean.getDateDataList());
            // The total price background is shown only when page 1 brought at least one record.
            ViewUtils.setVisibleOrGone(ListUtils.isNotEmpty(recordAdapter.getData()), totalPriceBg);
        }
        else
        {
            if (ListUtils.isNotEmpty(bean.getDateDataList()))
            {
                recordAdapter.addData(bean.getDateDataList());
            }
            else
            {
                // An empty later page is taken as the end of the data. setEnableLoadMore(false)
                // stays set until the next refresh.
                refreshLayout.setEnableLoadMore(false);
            }
        }

    }

    /**
     * -----------------------------------------------------------------------
     * Small Tools
     * ----------------------------------------------------------------------
     */
    private void showDateFilter()
    {
        // Blank date texts become the current time in parseDateToMillis, so before any filter is
        // chosen, the dialog opens with both ends on the current moment.
        long startDate = getViewModel().parseDateToMillis(startDateText);
        long endDate = getViewModel().parseDateToMillis(endDateText);
        FilterDateViewParams viewParams = new FilterDateViewParams(startDate, endDate);
        // The dialog's result is delivered through this callback to onDateFilterResult.
        getNavi().openForResult("/app/widget/dialog/datefilter/FilterDateDialogFragment", viewParams, (requestCode, resultCode, data) -> onDateFilterResult(requestCode, resultCode, data));
    }

    /**
     * -----------------------------------------------------------------------
     * Get Instance & Common Methods
     * ----------------------------------------------------------------------
     */
    @Override
    protected Class<TotalEarningViewModel> getViewModelClass()
    {
        return TotalEarningViewModel.class;
    }

    /**
     * -----------------------------------------------------------------------
     * 嵌套类和接口类
     * ----------------------------------------------------------------------
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener()
    {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
        {
            // dy is summed across scroll callbacks, so scrollOffset tracks the distance scrolled
            // from the top of the list.
            scrollOffset += dy;
            float scale = 1f;
            // The ratio of the accumulated offset to 160dp in pixels is capped at 1, so scale
            // stays within 0 to 1.
            float alphaValue = Math.abs(scrollOffset) / DisplayUtilsKt.dpToPx(160f);
            if (alphaValue > 1)
            {
                scale = 1f;
            }
            else
            {
                scale = alphaValue;
            }
            // The background is fully opaque at the top and fully transparent once the offset
            // reaches 160dp in pixels.
            totalPriceBg.setAlpha(1f - scale);
        }
    };
}
