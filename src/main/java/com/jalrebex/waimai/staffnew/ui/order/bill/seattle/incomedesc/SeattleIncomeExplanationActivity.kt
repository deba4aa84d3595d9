/*
 * Shows an income explanation for a date range: a loading view appears first, then each response
 * from the view model's LiveData either fills a header text and list or switches to the empty
 * view. The toolbar's right view opens a date filter dialog seeded with the view model's current
 * dates. When that dialog returns the handled result, the chosen dates are written back into the
 * view model and the request is sent again, so the same observer redraws the screen. The view
 * model's date fields are the state shared between the screen and the request.
 */
package com.jalrebex.waimai.staffnew.ui.order.bill.seattle.incomedesc

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.order.bill.seattle.incomedesc.adapter.SeattleIncomeExpAdapter
import com.jalrebex.waimai.staffnew.ui.order.bill.seattle.incomedesc.entity.SeattleIncomeExplanationRespBean
import com.jalrebex.waimai.staffnew.widget.dialog.entity.FilterDateViewParams
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.entity.params.BaseViewParams
import app.res.StringResources
import java.util.Date

@Route(
    path = "/app/ui/order/bill/seattle/incomedesc/SeattleIncomeExplanationActivity"
)
class SeattleIncomeExplanationActivity :
    BaseAnalyticsActivity<BaseViewParams, SeattleIncomeExplanationViewModel>() {

    companion object {}

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    /**
     * Created on first use; the same adapter is attached in initAdapter and refilled on every
     * response.
     */
    private val adapter by lazy {
        SeattleIncomeExpAdapter()
    }

    override fun getViewCode(): Int {
        return 20016
    }

    override fun getViewModelClass(): Class<SeattleIncomeExplanationViewModel> {
        return SeattleIncomeExplanationViewModel::class.java

    }

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvIncome.apply {
            layoutManager = LinearLayoutManager(activityCtx)
            // The qualified this is needed because inside apply a bare adapter would refer to the
            // RecyclerView's own adapter property.
            adapter = this@SeattleIncomeExplanationActivity.adapter
        }
    }

    override fun initListener(argsBundle: Bundle) {
        toolbarExt?.rightView?.setOnClickListener {
            openDateFilter()
        }

    }

    override fun initView(argsBundle: Bundle) {
        binding.vEmpty.emptyText.setText(getString(StringResources.no_data))
        // Only the loading container is shown, with its animation hidden; processIncomeInfo hides
        // the container when a response arrives.
        ViewUtils.setGone(binding.vLoading.loadingAnimation)
        ViewUtils.setVisible(binding.vLoading.root)
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.run {
            incomeLiveData.observe(
                this@SeattleIncomeExplanationActivity,
                this@SeattleIncomeExplanationActivity::processIncomeInfo
            )


            // The first request uses the view model's default dates; later responses from date
            // filter requests go through the same observer.
            requestIncomeInfo()
        }
    }

    private fun processIncomeInfo(bean: SeattleIncomeExplanationRespBean) {
        ViewUtils.setGone(binding.vLoading.root)

        // A blank title counts as no data even if commentList has entries, so the empty view
        // replaces the scrollable content.
        if (StringUtils.isBlank(bean.title)) {
            ViewUtils.setVisible(binding.vEmpty.root)
            ViewUtils.setGone(binding.nsvContent)
            return
        }

        ViewUtils.setGone(binding.vEmpty.root)
        binding.tvIncomeDescContent.text = bean.title
        adapter.setList(bean.commentList)
        ViewUtils.setVisible(binding.nsvContent)
    }

    private fun openDateFilter() {
        val params = FilterDateViewParams(viewModel.startDate.time, viewModel.endDate.time)
        navi.navigateForResult(
            "/app/widget/dialog/datefilter/FilterDateDialogFragment",
            params
        ) { requestCode, resultCode, data ->
            when (resultCode) {
                // Result code returned by the date filter dialog
                1008 -> {
                    // If data is null, both dates keep their previous values but the request below
                    // is still sent again; a missing extra falls back to 0L, which is the epoch.
                    if (data != null) {
                        viewModel.startDate = Date(
                            data.getLongExtra(
                                "key_filter_start_time",
                                0L
                            )
                        )
                    }
                    if (data != null) {
                        viewModel.endDate = Date(
                            data.getLongExtra(
                                "key_filter_end_time",
                                0L
                            )
                        )
                    }
                    viewModel.requestIncomeInfo()
                }
            }
        }
    }
}
