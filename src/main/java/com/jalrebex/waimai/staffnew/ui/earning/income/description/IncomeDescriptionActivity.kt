/*
 * Screen that shows an income description for one week. At start it observes the view model's
 * LiveData, has the view model compute a default range, and requests that range. Each response
 * hides the loading view and then either fills the titles, text and list or shows the empty view.
 * The toolbar's right view opens a week picker seeded with the current range, and confirming a
 * week stores the new dates in the view model and reloads.
 */
package com.jalrebex.waimai.staffnew.ui.earning.income.description

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.earning.income.description.adapter.IncomeDescItemAdapter
import com.jalrebex.waimai.staffnew.ui.earning.income.description.entity.IncomeDescriptionViewParams
import com.jalrebex.waimai.staffnew.ui.earning.income.description.entity.NewYorkIncomeDescBean
import com.jalrebex.waimai.staffnew.widget.view.calendarview.entity.WeekPickDialogViewParams
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import app.res.StringResources

@Route(path = "/app/ui/earning/income/description/IncomeDescriptionActivity")
class IncomeDescriptionActivity : BaseAnalyticsActivity<IncomeDescriptionViewParams, IncomeDescriptionViewModel>() {

    /**
     * Created lazily on first use, so initAdapter and processIncomeDate work on the same adapter
     * instance.
     */
    private val itemAdapterHolder by lazy {
        IncomeDescItemAdapter()
    }

    private fun getItemAdapter(): IncomeDescItemAdapter {
        return itemAdapterHolder
    }

    override fun createContentView(): ConstraintLayout {
        return getBinding().root
    }

    override fun getViewModelClass(): Class<IncomeDescriptionViewModel> {
        return IncomeDescriptionViewModel::class.java
    }

    override fun getViewCode(): Int {
        return 20044
    }

    override fun getScreenName(): String? = "\u7ebd\u7ea6\u6cd5\u6848\u6536\u5165\u8bf4\u660e\u9875"

    override fun bindData(argsBundle: Bundle) {
        viewModel.getIncomeLiveData().observe(this, ::processIncomeDate)
        // Must run before the load, because it fills the start and end dates that the request
        // reads; before this call both are empty strings.
        viewModel.updateWeekRange()
        viewModel.loadIncomeDesc(viewModel.getStartDate(), viewModel.getEndDate())
    }

    /**
     * Missing data is judged only from topContent. If topContent is "  ", the screen shows the
     * empty view even when bottomTitle or bottomContent have values.
     */
    private fun processIncomeDate(descBean: NewYorkIncomeDescBean) {
        ViewUtils.setGone(getBinding().vLoading.root)
        val noData = StringUtils.isBlank(descBean.topContent)
        ViewUtils.setVisibleOrGone(noData, getBinding().vEmpty.root)
        // 有数据则填充内容
        if (!noData) {
            getBinding().tvDescTitle.text = descBean.topTitle
            getBinding().tvDescContent.text = descBean.topContent
            getBinding().tvDataTitle.text = descBean.bottomTitle
            getItemAdapter().setList(descBean.bottomContent)
        }
        // The empty view and the content view are always set to opposite states, so after each
        // response exactly one of them is visible.
        ViewUtils.setVisibleOrGone(!noData, getBinding().nsvContent)
    }

    override fun initAdapter(argsBundle: Bundle) {
        getBinding().rvData.layoutManager = LinearLayoutManager(activityCtx)
        getBinding().rvData.adapter = getItemAdapter()
    }

    override fun initListener(argsBundle: Bundle) {
        // toolbarExt and its rightView are null-checked, so without them no listener is set and
        // the range can't be changed.
        toolbarExt?.rightView?.setOnClickListener {
            openWeekPicker()
        }
    }

    override fun initView(argsBundle: Bundle) {
        // Hides only the animation inside the loading view; the loading root itself is hidden when
        // the first response reaches processIncomeDate.
        ViewUtils.setGone(getBinding().vLoading.loadingAnimation)
        getBinding().vEmpty.emptyText.text = getString(StringResources.no_data)
    }

    private fun openWeekPicker() {
        navi.showDialogForResult("/app/widget/view/calendarview/dialog/WeekPickDialogFragment",
            WeekPickDialogViewParams().also {
                it.startDate = viewModel.getStartDate()
                it.endDate = viewModel.getEndDate()
                it.validTimeRange = 180
            }) { _, resultCode, data ->
            // 1008 为选择周后确认的结果码
            if (resultCode == 1008) {
                // If an extra is missing or data is null, the date becomes null and is passed to
                // the request unchanged.
                viewModel.setStartDate(data?.getStringExtra("key_calendar_week_start_format_date"))
                viewModel.setEndDate(data?.getStringExtra("key_calendar_week_end_format_date"))
                viewModel.loadIncomeDesc(viewModel.getStartDate(), viewModel.getEndDate())
            }
        }
    }
}
