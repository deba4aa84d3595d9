/*
 * Fetches one page of quick-service rewards for the date range in viewParams and publishes the
 * response's additionalBusinessList to rewardListLiveData, which the activity observes; the page
 * number is tracked by the caller, not here.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.quickservice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.quickservice.entity.QuickServiceRewardItemBean
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.quickservice.entity.QuickServiceRewardRespBean
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.entity.RewardViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.observer.BaseObserver
import earnings2.EarningsApi

class QuickServiceRewardViewModel(handle: SavedStateHandle) :
    BaseActivityViewModel<RewardViewParams>(handle) {
    private val rewardListLazy = lazy { MutableLiveData<List<QuickServiceRewardItemBean>>() }
    val rewardListLiveData by rewardListLazy

    fun loadRewardList(pageNo: Int) {
        sendRequest(EarningsApi.getQuickServiceRewardList(pageNo, viewParams.startDate, viewParams.endDate))
            .subscribe(object : BaseObserver<QuickServiceRewardRespBean>(this) {
                override fun onSuccess(rewardRespBean: QuickServiceRewardRespBean) {
                    rewardRespBean.apply {
                        // A null list publishes nothing, so the observer does not run and the
                        // activity's page is not advanced.
                        additionalBusinessList?.let {
                            rewardListLiveData.value = it
                        }
                    }
                }

                override fun onLastCall(onError: Boolean, t: QuickServiceRewardRespBean?, throwable: Throwable?) {
                    // Ignores its arguments and ends the view's refresh or loading indicator
                    // through getMsgBox.
                    callView { view -> view.getMsgBox().finishRefreshOrLoading() }
                }
            })
    }
}
