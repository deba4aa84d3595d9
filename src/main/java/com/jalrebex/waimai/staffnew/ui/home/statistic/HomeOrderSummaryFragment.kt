/*
 * Shows an order summary for a chosen period: a row of period tabs, a header with revenue,
 * finished-order count and average delivery time, and a list of indicators that open detail web
 * pages. Tab taps, pull-to-refresh and reshowing the fragment after three minutes all call
 * HomeOrderSummaryViewModel.loadSummary with the selected tab's dateNum. Results come back through
 * one summaryLiveData observer, which stops the refresh spinner and hands the model to
 * bindSummary. selectedTitle decides which dateNum is current, and summaryModel holds the last
 * accepted result that indicator and history taps read. Header taps open the history statistics
 * screen or an income explanation dialog.
 */
package com.jalrebex.waimai.staffnew.ui.home.statistic

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.UrlUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.common.business.EventHelper
import com.jalrebex.waimai.staffnew.ui.home.main.HomeActivity
import com.jalrebex.waimai.staffnew.ui.home.statistic.adapter.CenterLayoutManager
import com.jalrebex.waimai.staffnew.ui.home.statistic.adapter.SummaryIndicatorAdapter
import com.jalrebex.waimai.staffnew.ui.home.statistic.adapter.SummaryTimeTitleAdapter
import com.jalrebex.waimai.staffnew.ui.home.statistic.entity.IndicatorBean
import com.jalrebex.waimai.staffnew.ui.home.statistic.entity.OrderSummaryModel
import com.jalrebex.waimai.staffnew.ui.home.statistic.entity.SummaryTitleModel
import com.jalrebex.waimai.staffnew.widget.decoration.LinearLayoutMarginDecoration
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.fragment.base.BaseAnalyticsFragment
import com.valdavel.framework.common.webview.entity.WebViewViewParams
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds

@Route(path = "/app/ui/home/statistic/HomeOrderSummaryFragment")
class HomeOrderSummaryFragment : BaseAnalyticsFragment<BaseViewParams, HomeOrderSummaryViewModel>() {

    /**
     * Looked up on first use, so it must not be touched before the content view exists; it serves
     * pull-to-refresh, the first load and the reshow check.
     */
    val refreshLayout by lazy {
        findView(ViewIds.smart_refresh) as SmartRefreshLayout
    }

    /**
     * Seeded once with the view model's four tabs, with today preselected; the tab click listener
     * flips isSelected on these same items.
     */
    private val timeTitleAdapter by lazy {
        SummaryTimeTitleAdapter().apply {
            setNewInstance(viewModel.createTitleModels().toMutableList())
        }
    }

    /**
     * Inflated without a parent and kept; the adapter shows it as its header and bindSummary
     * writes the numbers into this same instance.
     */
    private val headerView by lazy {
        View.inflate(context, LayoutIds.item_header_order_summary, null)
    }

    private val indicatorAdapter by lazy {
        SummaryIndicatorAdapter()
    }

    /**
     * Switches the selected tab: clears every flag, marks the tapped one, redraws the row, scrolls
     * it into view and loads that tab's dateNum.
     */
    private val timeTitleClickListener = OnItemClickListener { baseQuickAdapter, view, i ->
        val title = timeTitleAdapter.getItem(i)
        // Tapping the already selected tab does nothing; since selectedTabPosition starts at 0, a
        // first tap on today is also skipped.
        if (i != selectedTabPosition) {
            timeTitleAdapter.data.forEach {
                it.isSelected = false
            }
            title.isSelected = true
            selectedTitle = title
            timeTitleAdapter.notifyDataSetChanged()
            binding.rvSummaryIndicatorTitle.layoutManager?.smoothScrollToPosition(binding.rvSummaryIndicatorTitle, RecyclerView.State(), i)
            viewModel.loadSummary(title.dateNum)

            // Reports the tab tap under this event key with the tab's dateNum as date_type.
            EventHelper.subscribe("delivery_click_statistics_date") {
                it.put("date_type", title.dateNum)
            }
        }
        selectedTabPosition = i
    }

    /**
     * Opens an indicator's detail page in the web view; without an accepted summary the tap is
     * ignored.
     */
    private val indicatorClickListener = OnItemClickListener { baseQuickAdapter, view, i ->
        summaryModel?.also { titleModel ->
            val item = indicatorAdapter.getItem(i)
            EventHelper.subscribe("delivery_click_statistics_performance_summary") {
                it.put("type", item.type)
            }
            val details = titleModel.orderSummaryBean.urlIndicatorDetail
            // The URL gets the indicator type, the summary's dateNum and the tab label; before any
            // tab change selectedTitle is null, so the today label is sent.
            val url = UrlUtils.appendParams(details, mapOf("type" to item.type, "dateNum" to titleModel.dateNum, "tabName" to getString(selectedTitle?.titleResId ?: StringResources.summary_title_today)))
            // The page title comes from resolveIndicatorName, not straight from the item.
            navi.navigate("/app/ui/other/webview/WebViewActivity", WebViewViewParams(url).apply {
                title = resolveIndicatorName(item)
            })
        }
    }

    /**
     * Stays null until the user switches tabs; getSelectedDateNum then reads 0, the dateNum of the
     * preselected today tab.
     */
    private var selectedTitle: SummaryTitleModel? = null

    /**
     * Index of the tab drawn as selected, compared in the tab click listener to skip repeat taps.
     */
    private var selectedTabPosition = 0

    /**
     * Set only when a non-null summary arrives, so after a failed load the next reshow check can
     * trigger another refresh.
     */
    private var lastRefreshTime: Long = 0

    /**
     * Indicator types 3 and 4 share the punctuality label; every other type uses the name sent
     * with it.
     */
    private fun resolveIndicatorName(bean: IndicatorBean): String {
        return when(bean.type) {
            3, 4 -> getString(StringResources.string_Punctually)
            else -> bean.name
        }
    }

    /**
     * Last result accepted by bindSummary; a failed load sets it to null, after which indicator
     * and history taps do nothing.
     */
    private var summaryModel: OrderSummaryModel? = null

    override fun createContentView(): LinearLayout {
        return binding.root
    }

    /**
     * Attaches the tab adapter with its click listener, then the indicator adapter, which gets its
     * header and listener first.
     */
    override fun initAdapter(argsBundle: Bundle) {
        binding.rvSummaryIndicatorTitle.run {
            layoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
            timeTitleAdapter.setOnItemClickListener(timeTitleClickListener)
            adapter = timeTitleAdapter
        }
        setupHeaderView()
        binding.rvSummaryIndicator.adapter = indicatorAdapter
    }

    override fun initListener(argsBundle: Bundle) {
        refreshLayout.setOnRefreshListener {
            // Reloads the selected tab; the view model may answer from its 30-second cache without
            // a request.
            viewModel.loadSummary(getSelectedDateNum())
        }
    }

    private fun getSelectedDateNum(): Int {
        return selectedTitle?.dateNum ?: 0
    }

    private fun openHistoryStatistics() {
        summaryModel?.let {
            navi.navigate("/app/ui/order/statistics/HistoryOrderStatisticsActivity", viewModel.buildHistoryParams(it))
        }
    }

    override fun initView(argsBundle: Bundle) {
        binding.rvSummaryIndicatorTitle.run {
            // initAdapter also assigns a layout manager to this list; the one assigned later is
            // the one in use.
            layoutManager = LinearLayoutManager(this@HomeOrderSummaryFragment.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            addItemDecoration(LinearLayoutMarginDecoration(8, 0, 0, 0, true))
        }
    }

    private fun showIncomeDialog() {
        NormalPromptDialogViewParams().apply {
            title = requireContext().getString(StringResources.order_detail_item_order_income)
            content = requireContext().getString(StringResources.total_order_income_desc)
            positiveBtnText = requireContext().getString(StringResources.string_ok)
        }.also {
            navi.showDialog("/app/widget/dialog/NormalPromptDialogFragment", it)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // refresh again when shown after more than three minutes
        if (!hidden) {
            // Returning early keeps a second refresh from starting over one in progress.
            val refreshing = refreshLayout.isRefreshing()
            if (refreshing) return
            val currentTime = System.currentTimeMillis()
            // E.g. a success at 1000 ms and a reshow at 200000 ms differ by 199000 ms, over the
            // 180000 ms limit, so autoRefresh runs; with lastRefreshTime still 0, any reshow while
            // not refreshing reloads.
            if (currentTime - lastRefreshTime > 3 * 60 * 1000) {
                refreshLayout.autoRefresh()
            }
        }
    }

    override fun showTitleBar(argsBundle: Bundle) {
        (toolbarExt?.leftView as View?)?.setOnClickListener(::onLeftViewClick)
    }

    /**
     * The header lookups use ?., so a header layout without these views just gets no click
     * handler.
     */
    private fun setupHeaderView() {
        indicatorAdapter.run {
            setOnItemClickListener(indicatorClickListener)
            setHeaderView(headerView)
            headerView.findViewById<Layer>(ViewIds.layer_order_number_more)?.setOnClickListener(::onOrderCountMoreClick)
            headerView.findViewById<ImageView>(ViewIds.iv_question)?.setOnClickListener(::onQuestionClick)
        }
    }

    /**
     * A null emission or one whose dateNum matches the selected tab is stored in summaryModel, so
     * indicator and history taps use the selected tab's data. Only a result whose dateNum matches the selected tab
     * updates the header and list. A null result leaves the header showing the previous data.
     */
    private fun bindSummary(summary: OrderSummaryModel?) {
        if (summary == null || summary.dateNum == getSelectedDateNum()) summaryModel = summary
        summary?.let { model ->
            // ignore results of a tab that is no longer selected
            if (model.dateNum != getSelectedDateNum()) return@let
            // A model with no orderSummaryBean changes nothing on screen.
            model.orderSummaryBean?.also {
                headerView.findViewById<TextView>(ViewIds.tv_order_revenue).text = it.orderSummary
                headerView.findViewById<TextView>(ViewIds.tv_finished_order).text = it.orderNum.toString()
                // The delivery time group is hidden when the text has no content, instead of
                // showing an empty value.
                if (StringUtils.hasContent(it.averageDeliveryTime)) {
                    headerView.findViewById<TextView>(ViewIds.tv_average_delivery_time).text = it.averageDeliveryTime
                    ViewUtils.setVisible(headerView.findViewById<View>(ViewIds.grp_delivery_time))
                } else {
                    ViewUtils.setGone(headerView.findViewById<View>(ViewIds.grp_delivery_time))
                }
                // Replaces the whole indicator list; the header stays because it is set on the
                // adapter, not in the data.
                indicatorAdapter.setNewInstance(it.indicatorsRespList)
            }
        }
    }

    override fun getViewModelClass(): Class<HomeOrderSummaryViewModel> {
        return HomeOrderSummaryViewModel::class.java
    }

    override fun bindData(argsBundle: Bundle) {
        // Every emission, including a null from a failed load or a cached value, ends the refresh
        // spinner; only non-null ones count as a refresh time.
        viewModel.summaryLiveData.observe(this) {
            refreshLayout.finishRefresh()
            it?.also {
                lastRefreshTime = System.currentTimeMillis()
            }
            bindSummary(it)
        }
        // Starts the first load through the refresh listener, for dateNum 0.
        refreshLayout.autoRefresh()
    }

    override fun getViewCode(): Int {
        return 20041
    }

    override fun getScreenName(): String {
        return "数据统计页"
    }

    @SensorsDataInstrumented
    private fun onLeftViewClick(v: View?) {
        // Only a HomeActivity host opens its menu; other hosts ignore the tap.
        with(activity) {
            if (this is HomeActivity) {
                openMenu()
            }
        }
    }

    @SensorsDataInstrumented
    private fun onQuestionClick(v: View?) {
        showIncomeDialog()
    }

    @SensorsDataInstrumented
    private fun onOrderCountMoreClick(v: View?) {
        openHistoryStatistics()
        // The event is still reported when there is no summary and navigation is skipped.
        EventHelper.subscribe("delivery_click_statistics_complete_order_count")
    }

    companion object
}
