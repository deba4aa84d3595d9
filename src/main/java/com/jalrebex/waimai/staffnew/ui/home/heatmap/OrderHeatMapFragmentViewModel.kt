/*
 * Feeds the order heat map screen by fetching area lists, honeycomb counts and a schedule summary,
 * and publishing each result through its own LiveData. Each successful response is also stored in
 * a private field through a setter, so later calls can read it back. requestAreaListWithFallback
 * depends on that order: it reuses the stored list only if an earlier success has already filled
 * it. buildRewardModels turns an area's activities and rewards into one display list, and the
 * track methods send analytics events.
 */
package com.jalrebex.waimai.staffnew.ui.home.heatmap

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.api.delivery2.DeliveryApi
import app.tracking.UserConfigPrefs
import app.tracking.UserSession
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.ui.home.heatmap.entity.DeliveryAreaBean
import com.jalrebex.waimai.staffnew.ui.home.heatmap.entity.DeliveryAreaListRespBean
import com.jalrebex.waimai.staffnew.ui.home.heatmap.entity.DeliveryAreaRewardBean
import com.jalrebex.waimai.staffnew.ui.home.heatmap.entity.HoneycombDataRespBean
import com.jalrebex.waimai.staffnew.ui.home.heatmap.entity.MixAreaRewardModel
import com.jalrebex.waimai.staffnew.ui.home.heatmap.entity.OrderActivityRewardBean
import com.jalrebex.waimai.staffnew.ui.home.heatmap.entity.OrderHeatMapViewParams
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.HomeScheduleSummaryBean
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import com.valdavel.framework.net.observer.BaseObserver
import com.valdavel.framework.net.observer.LoadingObserver
import api.ContactApi
import schedule.api.ScheduleApi

/**
 * 订单热力图 FragmentViewModel
 * 职责：
 * 1. 热力图区域列表数据管理
 * 2. 蜂窝热力图数据管理
 * 3. 排班摘要数据管理
 * 4. 活动奖励模型转换
 * 5. 各埋点方法
 * 6. 远程配置检查
 */
class OrderHeatMapFragmentViewModel : BaseFragmentViewModel<OrderHeatMapViewParams>() {

    // ==================== 热力图数据 ====================

    val cachedAreaListLiveData by lazy { MutableLiveData<DeliveryAreaListRespBean>() }
    /**
     * Only requestAreaList posts here, and only requestAreaListWithFallback posts to
     * cachedAreaListLiveData, so observers must watch the stream that matches the request they
     * made.
     */
    val areaListLiveData by lazy { MutableLiveData<DeliveryAreaListRespBean>() }
    val scheduleSummaryLiveData by lazy { MutableLiveData<HomeScheduleSummaryBean>() }

    /** 区域列表接口返回的原始响应 */
    private var areaList: DeliveryAreaListRespBean? = null

    /** 蜂窝热力图数据 */
    private var honeycombData: HoneycombDataRespBean? = null
    /**
     * Receives both success and failure responses, so observers cannot treat every emission as
     * valid data.
     */
    val honeycombLiveData by lazy { MutableLiveData<HoneycombDataRespBean>() }

    /** 当前选中的 Tab 索引 */
    val selectedTabLiveData by lazy { MutableLiveData<Int>() }

    // ==================== 区域奖励转换 ====================

    /**
     * 区域奖励 → 混合模型 转换
     */
    private fun toRewardModel(bean: DeliveryAreaRewardBean): MixAreaRewardModel {
        val model = MixAreaRewardModel()
        // Joins the two fields with a single space, so content "Double pay" and rewardName "Bonus"
        // give "Double pay Bonus".
        model.rewardContent = bean.content + " " + bean.rewardName
        // Reward models fill startTime while activity models fill endTimeStr, so each model leaves
        // the other time field at its default.
        model.startTime = bean.startTime
        model.url = bean.url
        model.icon = bean.rewardIcon
        return model
    }

    /**
     * 活动奖励 → 混合模型 转换
     */
    private fun toActivityRewardModel(bean: OrderActivityRewardBean): MixAreaRewardModel {
        val model = MixAreaRewardModel()
        model.rewardContent = bean.activityContent
        // activityTime is copied into endTimeStr unchanged, with no parsing or formatting.
        model.endTimeStr = bean.activityTime
        model.url = bean.activityUrl
        model.icon = bean.activityIcon
        return model
    }

    // ==================== 埋点方法 ====================

    /** 热力图区域 Marker 点击埋点 */
    fun trackHeatMapAreaClick() {
        // The courier id and online mode are added only when a token exists, and the name only
        // when person-center info exists, so any of them may be missing from the event.
        AnalyticsTracker.getInstance().track("delivery_click_heatmap_order_area") { json ->
            val token = UserSession.getCurrentToken()
            token?.let {
                json.put("deliveryman_id", it.userId)
                json.put("deliveryman_is_online", UserConfigPrefs.getInstance().getModeType())
            }
            val personCenterInfo = UserSession.getPersonCenterInfo()
            if (personCenterInfo != null) {
                json.put("deliveryman_name", personCenterInfo.personName)
            }
        }
    }

    /** 蜂窝热力图区域点击埋点 */
    fun trackHoneycombAreaClick() {
        // Sends the event with no extra properties.
        AnalyticsTracker.getInstance().track("delivery_click_honeycomb_area") {}
    }

    /** 蜂窝热力图一键导航埋点 */
    fun trackHoneycombNavigationClick() {
        AnalyticsTracker.getInstance().track("delivery_click_honeycomb_navigation") {}
    }

    /** 切换地图图层埋点 */
    fun trackLayerTypeSwitch(layerType: Int) {
        AnalyticsTracker.getInstance().track("delivery_click_switch_map_layer_type") {
            // The layer type is recorded as given, without any validation.
            it.put("type", layerType)
        }
    }

    /** 点击区域奖励列表埋点 */
    fun trackAreaRewardListClick() {
        AnalyticsTracker.getInstance().track("delivery_click_area_reward_list") {}
    }

    /** 热力图刷新埋点 */
    fun trackRefreshHeatmap() {
        // Builds the same payload as trackHeatMapAreaClick, under a different event name.
        AnalyticsTracker.getInstance().track("delivery_refresh_heatmap") { json ->
            val token = UserSession.getCurrentToken()
            token?.let {
                json.put("deliveryman_id", it.userId)
                json.put("deliveryman_is_online", UserConfigPrefs.getInstance().getModeType())
            }
            val personCenterInfo = UserSession.getPersonCenterInfo()
            if (personCenterInfo != null) {
                json.put("deliveryman_name", personCenterInfo.personName)
            }
        }
    }

    // ==================== 数据管理方法 ====================

    fun setAreaList(areaList: DeliveryAreaListRespBean?) {
        // Only stores the value and posts nothing, so observers of the LiveData fields are not
        // notified.
        this.areaList = areaList
    }

    fun getAreaList(): DeliveryAreaListRespBean? = areaList

    fun setHoneycombData(honeycombData: HoneycombDataRespBean?) {
        this.honeycombData = honeycombData
    }

    fun getHoneycombData(): HoneycombDataRespBean? = honeycombData

    /**
     * 将指定区域的活动和奖励数据转换为混合模型列表
     */
    fun buildRewardModels(bean: DeliveryAreaBean?): List<MixAreaRewardModel> {
        val rewardModels = mutableListOf<MixAreaRewardModel>()
        // A null area gives an empty list rather than null, so callers can iterate without a
        // check.
        if (bean == null) return rewardModels

        // Activities are added before rewards, and a null list is skipped. For example, two
        // activities and one reward give [activity1, activity2, reward1].
        bean.activityList?.forEach { activity ->
            rewardModels.add(toActivityRewardModel(activity))
        }
        bean.rewardList?.forEach { reward ->
            rewardModels.add(toRewardModel(reward))
        }
        return rewardModels
    }

    /**
     * 检查远程配置：热力图功能是否开启
     */
    fun isHeatmapEnabled(): Boolean {
        // Only the exact value 1 enables the feature, and any other value, such as 0 or 2,
        // disables it.
        return GlobalConfigStore.instance.heatMapIsOpen == 1
    }

    // ==================== 数据请求 ====================

    /** 获取蜂窝热力图数据 */
    fun requestHoneycombData() {
        sendRequest(DeliveryApi.fetchHeatAreaOrderNumber())
            .subscribe(object : LoadingObserver<HoneycombDataRespBean>(this@OrderHeatMapFragmentViewModel) {
                override fun onSuccess(t: HoneycombDataRespBean) {
                    // The field is stored synchronously before the asynchronous post, so
                    // getHoneycombData already returns the new data when observers fire.
                    setHoneycombData(t)
                    honeycombLiveData.postValue(t)
                }
                override fun onFailure(t: HoneycombDataRespBean) {
                    // A failure is posted but not stored, so getHoneycombData keeps returning the
                    // last successful response.
                    honeycombLiveData.postValue(t)
                }
            })
    }

    /** 请求排班摘要 */
    fun requestScheduleSummary() {
        sendRequest(ScheduleApi.getScheduleSummary())
            .subscribe(object : BaseObserver<HomeScheduleSummaryBean>(this@OrderHeatMapFragmentViewModel) {
                // Posts whatever bean it receives, including null. postValue is used here, while
                // onSuccess and onFailure assign value directly, which LiveData allows only on the
                // main thread.
                override fun onLastCall(success: Boolean, bean: HomeScheduleSummaryBean?, throwable: Throwable?) {
                    scheduleSummaryLiveData.postValue(bean)
                }
                override fun onSuccess(t: HomeScheduleSummaryBean) {
                    scheduleSummaryLiveData.value = t
                }
                override fun onFailure(t: HomeScheduleSummaryBean) {
                    scheduleSummaryLiveData.value = t
                }
            })
    }

    /** 请求区域列表（不带缓存兜底） */
    fun requestAreaList() {
        // No failure handler is overridden, so on error areaListLiveData keeps its previous value.
        sendRequest(ContactApi.fetchDeliveryAreaList())
            .subscribe(object : BaseObserver<DeliveryAreaListRespBean>(this@OrderHeatMapFragmentViewModel) {
                override fun onSuccess(t: DeliveryAreaListRespBean) {
                    setAreaList(t)
                    areaListLiveData.postValue(t)
                }
            })
    }

    /** 请求区域列表（带缓存兜底） */
    fun requestAreaListWithFallback() {
        sendRequest(ContactApi.fetchDeliveryAreaList())
            .subscribe(object : LoadingObserver<DeliveryAreaListRespBean>(this@OrderHeatMapFragmentViewModel) {
                override fun onSuccess(t: DeliveryAreaListRespBean) {
                    setAreaList(t)
                    // The tab index is reset to 0 on every success. It is set synchronously, so
                    // tab observers see 0 before the posted list arrives.
                    selectedTabLiveData.value = 0
                    cachedAreaListLiveData.postValue(t)
                }
                override fun onFailure(t: DeliveryAreaListRespBean) {
                    // The stored list is reposted only for this exact result code when a list is
                    // already stored. For example, a success storing list L followed by a failure
                    // with 299999 reposts L, while a failure with any other code posts nothing.
                    if (t.superResultCode == 299999 && getAreaList() != null) {
                        cachedAreaListLiveData.postValue(getAreaList())
                    }
                }
            })
    }
}
