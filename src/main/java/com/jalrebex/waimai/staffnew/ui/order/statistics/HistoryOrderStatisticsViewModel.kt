/*
 * Builds paged statistics requests from the selected tab type, the date range and a page counter,
 * and posts only the responses that match the current tab. loadTabs fills tabList and starts the
 * first load. Later loads come from the activity: switchTab for a tab change, resetPageNo followed
 * by loadStatistics for a date change, or loadStatistics alone for the next page. Paging depends
 * on buildRequestParams running before selectedType is updated, so a request for the same type
 * advances the page and a request for a new type starts at 1.
 */
package com.jalrebex.waimai.staffnew.ui.order.statistics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api.delivery2.DeliveryApi
import com.ixrotix.panda.android.lib.tool.CoordinateConverter
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.HistoryStatisticsRequestParams
import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.HistoryStatisticsResultBean
import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.HistoryStatisticsTabNameBean
import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.HistoryStatisticsTabNameListBean
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.observer.LoadingObserver
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Holds the tab list, date range and paging for the history statistics page; results reach the
 * activity only through resultLiveData, and each request's end finishes its load-more.
 */
class HistoryOrderStatisticsViewModel(handle: SavedStateHandle) : BaseActivityViewModel<HistoryOrderStatisticsViewParams>(handle) {

    /**
     * Millisecond bounds of the range; only their yyyy-MM-dd form is sent, in the device's default
     * time zone.
     */
    var startTime: Long = CoordinateConverter.toLong(0)
    var endTime: Long = CoordinateConverter.toLong(0)
    private val pageSize = 20
    /**
     * Shared with the activity, so the dates shown match the dates sent.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val resultLiveData = MutableLiveData<HistoryStatisticsResultBean>()

    val tabList = ArrayList<HistoryStatisticsTabNameBean>()

    /**
     * Type of the last requested tab, -1 before any load; the result filter and the item click
     * rule read it.
     */
    var selectedType: Int = -1
        private set
    /**
     * Number of the page last requested; 0 makes the next request, for any type, ask for page 1.
     */
    private var pageNo: Int = 1

    fun loadStatistics(type: Int) {
        // Built before selectedType changes, because nextPageNo compares against the previous
        // type.
        val params = buildRequestParams(type)
        selectedType = type
        sendRequest(DeliveryApi.fetchHistoryList(params))
            .subscribe(object : LoadingObserver<HistoryStatisticsResultBean>(this) {
                override fun onSuccess(resultBean: HistoryStatisticsResultBean) {
                    // 只处理当前选中tab的结果
                    val summaryResp = resultBean.summaryResp
                    // Responses without a summary, or for a tab the user has already left, are
                    // dropped.
                    if (summaryResp != null && selectedType == summaryResp.type) {
                        resultLiveData.value = resultBean
                    }
                }

                // A failed later page is not counted, so the next load-more asks for it again. The
                // load-more ends here too, as a failed or dropped response never reaches the page.
                override fun onLastCall(onError: Boolean, t: HistoryStatisticsResultBean?, throwable: Throwable?) {
                    super.onLastCall(onError, t, throwable)
                    // For example, if a load-more for page 3 fails, pageNo goes back to 2 and the
                    // next load-more asks for 3.
                    if ((onError || t?.isLogicOk != true) && pageNo > 1) pageNo--
                    callView { StatisticsBindings.getBinding(it as HistoryOrderStatisticsActivity).srlOrderList.finishLoadMore() }
                }
            })
    }

    fun loadTabs() {
        sendRequest(DeliveryApi.fetchHistoryTabNames())
            .subscribe(object : LoadingObserver<HistoryStatisticsTabNameListBean>(this) {
                override fun onSuccess(tabNameBean: HistoryStatisticsTabNameListBean) {

                    // The tab list is replaced here with the latest response.
                    tabList.clear()
                    tabList.addAll(tabNameBean.numTypeRespList)

                    // 默认选中第一个
                    val tab = tabNameBean.numTypeRespList.firstOrNull()
                    // An empty tab list falls back to type 1. Since selectedType is still -1 on
                    // the first load, this requests page 1.
                    loadStatistics(tab?.type ?: 1)
                }
            })
    }

    private fun buildRequestParams(type: Int): HistoryStatisticsRequestParams {
        val params = HistoryStatisticsRequestParams()
        params.type = type
        params.pageNo = nextPageNo(type)
        params.startDate = dateFormat.format(startTime)
        params.endDate = dateFormat.format(endTime)
        params.pageSize = pageSize
        return params
    }

    /**
     * Read by the activity when a result arrives, to choose between replacing and appending rows.
     */
    fun isFirstPage(): Boolean = pageNo <= 1

    fun getIndicatorExplanation(): String = resultLiveData.value?.summaryResp?.indicatorExplanation ?: ""

    fun getSelectedTabName(): String {
        return tabList.firstOrNull { it.type == selectedType }?.name ?: ""
    }

    /**
     * For example, with selectedType 4 and pageNo 2, a call with 4 returns 3 and a call with 5
     * returns 1.
     */
    private fun nextPageNo(type: Int): Int {
        if (selectedType != type) {
            pageNo = 1
        } else {
            pageNo++
        }
        return pageNo
    }

    fun switchTab(newTabType: Int) {
        // Zero rather than one, so tapping the already selected tab again yields page 1 instead of
        // the next page.
        pageNo = 0
        loadStatistics(newTabType)
    }

    fun resetPageNo() {
        // Callers follow this with loadStatistics for the same type, which then requests page 1.
        pageNo = 0
    }

    fun parseViewParamDates() {
        if (StringUtils.hasContent(viewParams.startTime)) {
            startTime = dateFormat.parse(viewParams.startTime)?.time ?: 0L
        }
        if (StringUtils.hasContent(viewParams.endTime)) {
            endTime = dateFormat.parse(viewParams.endTime)?.time ?: 0L
        }
        // If either bound is missing, both become the current time, overriding a bound parsed
        // above.
        if (StringUtils.isBlank(viewParams.startTime) || StringUtils.isBlank(viewParams.endTime)) {
            startTime = System.currentTimeMillis()
            endTime = startTime
        }
    }

}
