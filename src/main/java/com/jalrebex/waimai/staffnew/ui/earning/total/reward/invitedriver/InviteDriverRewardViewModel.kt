/*
 * Requests one page of invite-driver rewards for the start and end dates in viewParams and
 * publishes the page's list through rewardLiveData. The activity observes that data and tracks
 * which page to ask for next. After each call, the activity's message box is told to stop its
 * refresh or load indicator.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.invitedriver

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.invitedriver.entity.InviteDriverRewardDateBean
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.invitedriver.entity.InviteDriverRewardRespBean
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.entity.RewardViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.observer.BaseObserver
import earnings2.EarningsApi

class InviteDriverRewardViewModel(handle: SavedStateHandle) : BaseActivityViewModel<RewardViewParams>(handle) {

    val rewardLiveData by lazy {
        MutableLiveData<List<InviteDriverRewardDateBean>>()
    }

    /**
     * 请求推荐司机奖励列表。
     */
    fun requestRewardList(page: Int) {
        sendRequest(
            EarningsApi.getInviteDriverRewardList(
                page,
                viewParams.startDate,
                viewParams.endDate
            )
        ).subscribe(object :
                BaseObserver<InviteDriverRewardRespBean>(this@InviteDriverRewardViewModel) {
                // The success flag, bean and error are not read here, so the indicator is stopped
                // the same way whatever the outcome.
                override fun onLastCall(
                    success: Boolean,
                    bean: InviteDriverRewardRespBean?,
                    error: Throwable?
                ) {
                    callView {
                        it.getMsgBox().finishRefreshOrLoading()
                    }
                }

                override fun onSuccess(inviteRewardRespBean: InviteDriverRewardRespBean) {
                    // A null list posts nothing. In that case the activity neither updates its
                    // rows nor advances its page index. postValue can be called from any thread.
                    inviteRewardRespBean.inviteBonusList?.let {
                        rewardLiveData.postValue(it)
                    }
                }

            })
    }
}
