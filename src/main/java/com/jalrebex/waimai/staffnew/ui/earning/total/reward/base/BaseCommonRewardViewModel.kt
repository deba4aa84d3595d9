/*
 * Loads one page of reward items for the view params' date range and publishes it through
 * rewardLiveData for the activity to render. Subclasses pick the request by implementing
 * createRewardCall. loadRewards sends that request and posts the list on success. In onLastCall it
 * tells the view's msgBox to finish its refresh or load-more state.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.request.DataRequest
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.promotion.entity.PromotionRewardItemBean
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.promotion.entity.PromotionRewardRespBean
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.entity.RewardViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.observer.BaseObserver

/**
 * 通用奖励信息ViewModel
 *
 */
abstract class BaseCommonRewardViewModel<TParams : RewardViewParams>(handle: SavedStateHandle) :
    BaseActivityViewModel<TParams>(handle) {

    val rewardLiveData by lazy { MutableLiveData<List<PromotionRewardItemBean>>() }

    fun loadRewards(pageIndex: Int) {
        val startDate = viewParams.startDate
        val endDate = viewParams.endDate
        sendRequest(createRewardCall(pageIndex, startDate, endDate)).subscribe(object :
            BaseObserver<PromotionRewardRespBean>(this) {
            // Stops the refresh or load-more indicator without checking the onError flag, so it
            // runs on failure as well as on success.
            override fun onLastCall(onError: Boolean, bean: PromotionRewardRespBean?, e: Throwable?) {
                callView {
                    it.msgBox.finishRefreshOrLoading()
                }
            }

            override fun onSuccess(rewardRespBean: PromotionRewardRespBean) {
                // A null list leaves the LiveData untouched, so the activity neither replaces nor
                // appends and its pageIndex does not advance.
                rewardRespBean.deliveryActivityResps?.also {
                    rewardLiveData.value = it
                }
            }

        })
    }

    abstract fun createRewardCall(
        pageIndex: Int,
        startDate: String,
        endDate: String
    ): DataRequest<PromotionRewardRespBean>

}
