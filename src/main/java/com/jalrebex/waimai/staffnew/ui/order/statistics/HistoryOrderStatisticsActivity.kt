/*
 * Shows history order statistics as a horizontal row of tabs above a paged list, with a summary
 * count and a date range picker. Tab taps, date changes and load-more each ask the view model to
 * load statistics, and results come back through its resultLiveData into onStatisticsResult, which
 * replaces the list on the first page and appends otherwise. The tab row is filled only when the
 * first result arrives, from the view model's tabList. Dates are parsed from the view params in
 * initView before they are shown, and loadTabs in bindData starts the first request after the
 * observer is attached.
 */
package com.jalrebex.waimai.staffnew.ui.order.statistics

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.NewOrderDetailViewParams
import com.jalrebex.waimai.staffnew.ui.order.statistics.adapter.HistoryOrderListAdapter
import com.jalrebex.waimai.staffnew.ui.order.statistics.adapter.StatisticsTitleAdapter
import com.jalrebex.waimai.staffnew.ui.order.statistics.dialog.StatisticsQuestionViewParams
import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.BaseStatisticsItemModel
import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.HistoryStatisticsResultBean
import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.HistoryStatisticsTabNameBean
import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.SummaryRespListBean
import com.jalrebex.waimai.staffnew.widget.decoration.LinearLayoutMarginDecoration
import com.jalrebex.waimai.staffnew.widget.dialog.entity.FilterDateViewParams
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import java.util.ArrayList
import java.util.Date

@Route(path = "/app/ui/order/statistics/HistoryOrderStatisticsActivity")
class HistoryOrderStatisticsActivity : BaseAnalyticsActivity<HistoryOrderStatisticsViewParams, HistoryOrderStatisticsViewModel>() {

    private val titleAdapter = StatisticsTitleAdapter()
    private val orderListAdapter = HistoryOrderListAdapter()
    private val itemBuilder by lazy { StatisticsItemFactory() }

    override fun getScreenName(): String = "历史订单页"

    override fun getViewCode(): Int = 20015

    override fun initAdapter(argsBundle: Bundle) {

        StatisticsBindings.getBinding(this).rvListTitle.adapter = titleAdapter
        StatisticsBindings.getBinding(this).rvListContent.adapter = orderListAdapter

        orderListAdapter.setEmptyView(R.layout.layout_history_statistics_empty)
    }

    override fun initListener(argsBundle: Bundle) {

        // Both views route to onViewClick, which dispatches by view id.
        setClickListeners(StatisticsBindings.getBinding(this).question, StatisticsBindings.getBinding(this).tvSelectTime)

        titleAdapter.setOnItemClickListener { _, view, position ->
            selectTab(position, titleAdapter.data)
            // The old tab's rows are cleared at once, so they are not shown while the new tab's
            // first page loads.
            orderListAdapter.setList(ArrayList())
            // switchTab resets paging, so this request is page 1 even when the tapped tab is
            // already selected.
            viewModel.switchTab(titleAdapter.data[position].type)
            scrollTabToCenter(view, position)
        }

        orderListAdapter.setOnItemClickListener { _, _, position ->
            // 这2个tab不跳详情
            if (viewModel.selectedType != 2 && viewModel.selectedType != 3) {
                val item = orderListAdapter.data[position]
                if (item is BaseStatisticsItemModel) {
                    val bean = item.bean
                    if (bean != null) {
                        // Opens the detail page for the row's order number; rows that are not
                        // statistics models, or have no bean, do nothing.
                        navi.navigateWithParams("/app/ui/order/main/detail/NewOrderDetailActivity", NewOrderDetailViewParams(bean.orderSn))
                    }
                }
            }
        }

        // Only load-more is enabled; page 1 is reloaded by tab and date changes instead.
        StatisticsBindings.getBinding(this).srlOrderList.setEnableRefresh(false)
        // Without a footer the layout never leaves the loading state once a load-more starts.
        StatisticsBindings.getBinding(this).srlOrderList.setRefreshFooter(ClassicsFooter(this))
        StatisticsBindings.getBinding(this).srlOrderList.setOnLoadMoreListener {
            // The type is the current tab's, so the view model advances to the next page.
            viewModel.loadStatistics(viewModel.selectedType)
        }
    }

    override fun initView(argsBundle: Bundle) {


        val list = StatisticsBindings.getBinding(this).rvListTitle
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        list.layoutManager = layoutManager
        list.addItemDecoration(LinearLayoutMarginDecoration(8, 0, 0, 0, true))

        StatisticsBindings.getBinding(this).rvListContent.addItemDecoration(LinearLayoutMarginDecoration(0, 0, 8, 0, true))

        // Dates must be parsed before updateDateText reads startTime and endTime.
        viewModel.parseViewParamDates()
        updateDateText()
    }

    override fun createContentView(): ConstraintLayout = StatisticsBindings.getBinding(this).root

    override fun getViewModelClass(): Class<HistoryOrderStatisticsViewModel> = HistoryOrderStatisticsViewModel::class.java

    override fun bindData(argsBundle: Bundle) {
        // Observing before loadTabs ensures the first result, which loadTabs starts, is delivered
        // here.
        viewModel.resultLiveData.observe(this, ::onStatisticsResult)
        viewModel.loadTabs()
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.iv_question -> showQuestionDialog()
            R.id.tv_select_time -> showDateFilter()
        }
    }

    /**
     * Marks only the tab at position as selected, then hands the whole list to the title adapter
     * so every row redraws its state.
     */
    private fun selectTab(position: Int, tabList: MutableList<HistoryStatisticsTabNameBean>) {
        for (bean in tabList) {
            bean.isSelected = false
        }
        tabList[position].isSelected = true
        titleAdapter.setList(tabList)
    }

    private fun onStatisticsResult(result: HistoryStatisticsResultBean?) {
        // 第一次进来，还没有tab的时候，重新在回调里选中一下
        if (ListUtils.isEmpty(titleAdapter.data)) {
            val tabList = viewModel.tabList
            // Picks the tab whose type the first load used; if none matches, such as the fallback
            // type after an empty tab list, no tab is selected.
            val defIndex = tabList.indexOfFirst { it.type == viewModel.selectedType }
            if (defIndex != -1) {
                selectTab(defIndex, tabList)
            }
        }

        // 生成item内容
        val type = viewModel.selectedType
        // createItems receives a null list when the result is null.
        val models = itemBuilder.createItems(type, result?.orderList)
        if (viewModel.isFirstPage()) {
            // 第一页替换数据，否则追加
            orderListAdapter.setList(models)
        } else {
            orderListAdapter.addData(models)
        }

        // 顶部统计
        showSummary(result?.summaryResp)

        StatisticsBindings.getBinding(this).srlOrderList.finishLoadMore()
    }

    private fun showSummary(summaryResp: SummaryRespListBean?) {
        // A result without a summary leaves the previous summary text in place.
        if (summaryResp == null) return
        StatisticsBindings.getBinding(this).tvDesc.text = StringUtils.nullToEmpty(summaryResp.name)
        StatisticsBindings.getBinding(this).tvNumber.text = summaryResp.num.toString()
        // The question icon is shown only when there is an explanation for its dialog to display.
        if (StringUtils.hasContent(summaryResp.indicatorExplanation)) {
            StatisticsBindings.getBinding(this).question.visibility = View.VISIBLE
        } else {
            StatisticsBindings.getBinding(this).question.visibility = View.GONE
        }
    }

    private fun scrollTabToCenter(view: View, position: Int) {
        val itemWidth = view.width
        val listWidth = StatisticsBindings.getBinding(this).rvListTitle.width
        // Offset that centres the tapped tab. With a list 1000 px wide and a tab 200 px wide,
        // scrollX is 500 - 100 = 400, so the tab spans 400 to 600.
        val scrollX = listWidth / 2 - itemWidth / 2
        // Only a LinearLayoutManager is scrolled with an offset; any other layout manager leaves
        // the row as it is.
        when (val layoutManager = StatisticsBindings.getBinding(this).rvListTitle.layoutManager) {
            is LinearLayoutManager -> {
                layoutManager.scrollToPositionWithOffset(position, scrollX)
            }
        }
    }

    private fun showDateFilter() {
        val params = FilterDateViewParams(viewModel.startTime, viewModel.endTime)
        // The dialog applies this limit; nothing here checks the returned range against it.
        params.maxInterval = 90
        navi.showDialogForResult("/app/widget/dialog/datefilter/FilterDateDialogFragment", params) { _, resultCode, data ->
            if (resultCode == 1008 && data != null) {
                // A missing extra reads as 0L, which updateDateText treats as not set.
                viewModel.startTime = data.getLongExtra("key_filter_start_time", 0L)
                viewModel.endTime = data.getLongExtra("key_filter_end_time", 0L)
                updateDateText()

                // resetPageNo sets page 0, so reloading the same type asks for page 1 and replaces
                // the list.
                viewModel.resetPageNo()
                viewModel.loadStatistics(viewModel.selectedType)
            }
        }
    }

    private fun showQuestionDialog() {
        val params = StatisticsQuestionViewParams()
        // The title comes from the tab matching selectedType and the text from the last posted
        // result; both fall back to empty strings.
        params.title = viewModel.getSelectedTabName()
        params.desc = viewModel.getIndicatorExplanation()
        navi.showDialogWithParams("/app/ui/order/statistics/dialog/StatisticsQuestionFragmentDialog", params)
    }

    private fun updateDateText() {
        // 开始和结束时间都有效时，显示所选时间
        if (viewModel.startTime > 0L && viewModel.endTime > 0L) {
            // Equal bounds show one date; otherwise both dates are shown with " ~ " between them.
            if (viewModel.startTime == viewModel.endTime) {
                StatisticsBindings.getBinding(this).tvSelectTime.text = viewModel.dateFormat.format(viewModel.startTime)
            } else {
                StatisticsBindings.getBinding(this).tvSelectTime.text = StringBuilder()
                    .append(viewModel.dateFormat.format(viewModel.startTime))
                    .append(" ~ ")
                    .append(viewModel.dateFormat.format(viewModel.endTime))
                    .toString()
            }
        } else if (StringUtils.hasContent(viewParams.startTime)) {
            // 看下有没有外部进来的参数，有就用外部的
            StatisticsBindings.getBinding(this).tvSelectTime.text = viewModel.dateFormat.format(viewModel.startTime)
        } else {
            // 都没，用当天
            StatisticsBindings.getBinding(this).tvSelectTime.text = viewModel.dateFormat.format(Date(System.currentTimeMillis()))
        }
    }

    companion object

}
