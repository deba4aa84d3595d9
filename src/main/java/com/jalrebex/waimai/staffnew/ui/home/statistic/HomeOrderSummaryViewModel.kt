/*
 * Loads and caches order summaries per period for the summary fragment, and builds its tab list
 * and history screen parameters. loadSummary emits into summaryLiveData either a cached model
 * under 30 seconds old or a fresh one from DeliveryApi.fetchOrderSummary, stored in summaryCache
 * by dateNum before emitting; failures emit null. Results for a period no longer selected are
 * still cached and emitted, and the fragment filters them.
 */
package com.jalrebex.waimai.staffnew.ui.home.statistic

import androidx.lifecycle.MutableLiveData
import app.api.delivery2.DeliveryApi
import app.res.StringResources
import com.jalrebex.waimai.staffnew.ui.home.statistic.entity.OrderSummaryBean
import com.jalrebex.waimai.staffnew.ui.home.statistic.entity.OrderSummaryModel
import com.jalrebex.waimai.staffnew.ui.home.statistic.entity.SummaryTitleModel
import com.jalrebex.waimai.staffnew.ui.order.statistics.HistoryOrderStatisticsViewParams
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import com.valdavel.framework.net.observer.BaseObserver

class HomeOrderSummaryViewModel : BaseFragmentViewModel<BaseViewParams>() {

    /**
     * Holds only successful results, one per dateNum, each replaced by the next success for that
     * dateNum; nothing removes entries.
     */
    private val summaryCache by lazy {
        mutableMapOf<Int, OrderSummaryModel>()
    }

    fun buildHistoryParams(selectedSummaryModel: OrderSummaryModel) = HistoryOrderStatisticsViewParams().apply {
        // Missing bean dates become empty strings rather than null.
        startTime = selectedSummaryModel.orderSummaryBean?.startDate ?: ""
        endTime = selectedSummaryModel.orderSummaryBean?.endDate ?: ""
        setStatisticsType(1)
    }

    fun createTitleModels(): List<SummaryTitleModel> {
        // dateNum values are 0, 1, 2 and 4; today comes first and preselected, matching the
        // fragment's default dateNum of 0.
        val today = SummaryTitleModel(StringResources.summary_title_today, 0).apply {
            isSelected = true
        }
        return listOf(
                today,
                SummaryTitleModel(StringResources.summary_title_one_week, 1),
                SummaryTitleModel(StringResources.summary_title_two_weeks, 2),
                SummaryTitleModel(StringResources.summary_title_four_weeks, 4)
        )
    }

    /**
     * Emits null on failure, which the fragment treats as clearing its stored summary without
     * redrawing.
     */
    val summaryLiveData by lazy {
        MutableLiveData<OrderSummaryModel>()
    }

    fun loadSummary(dateNum: Int) {
        // reuse a cached summary younger than 30 seconds
        val cached = summaryCache[dateNum]
        // E.g. a model cached at 100000 ms and asked for at 125000 ms is 25000 ms old and reused;
        // at 131000 ms a new request goes out.
        if (cached != null && System.currentTimeMillis() - cached.dataTime < 30000) {
            summaryLiveData.value = cached
            return
        }
        sendRequest(DeliveryApi.fetchOrderSummary(dateNum)).subscribe(object : BaseObserver<OrderSummaryBean>(this) {
            override fun onSuccess(summaryBean: OrderSummaryBean) {
                // The cache entry and the emission are the same object, stamped with the time of
                // arrival.
                summaryCache[dateNum] = OrderSummaryModel().also {
                    it.dateNum = dateNum
                    it.dataTime = System.currentTimeMillis()
                    it.orderSummaryBean = summaryBean
                }.also {
                    summaryLiveData.value = it
                }
            }

            // Both failure paths emit null so the fragment's spinner still stops.
            override fun onFailure(t: OrderSummaryBean) {
                summaryLiveData.value = null
            }

            override fun onErrors(e: Throwable) {
                summaryLiveData.value = null
            }
        })
    }
}
