/*
 * Loads one page of invite-customer rewards for the date range in viewParams. A successful reply
 * with a non-null list is posted to rewardLiveData, which the activity observes. After the call
 * ends, successful or not, onLastCall tells the view's message box to stop refreshing or loading.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.invitecustomer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.invitecustomer.entity.InviteRewardItemBean
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.invitecustomer.entity.InviteRewardRespBean
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.entity.RewardViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.observer.BaseObserver
import earnings2.EarningsApi

/**
 * Describe：邀约客奖励的viewmodel
 */
class InviteCustomerRewardViewModel(handle: SavedStateHandle) :
    BaseActivityViewModel<RewardViewParams>(handle) {

    /**
     * Created on first access. Each value is one page's list, not the accumulated list.
     */
    val rewardLiveData by lazy {
        MutableLiveData<List<InviteRewardItemBean>>()
    }

    fun loadPage(page: Int) {
        sendRequest(EarningsApi.getInviteRewardList(page, viewParams.startDate, viewParams.endDate))
                .subscribe(object : BaseObserver<InviteRewardRespBean>(this) {
                    override fun onSuccess(bean: InviteRewardRespBean) {
                        // A null list posts nothing, so the activity's page counter does not
                        // advance for that reply.
                        bean.pullingUserRewardList?.let {
                            // postValue allows delivery from a background thread, and observers
                            // receive the value on the main thread.
                            rewardLiveData.postValue(it)
                        }
                    }

                    // Stops the spinner once the request is over, so a failed request does not
                    // leave the list stuck refreshing.
                    override fun onLastCall(isSuccess: Boolean, bean: InviteRewardRespBean?, error: Throwable?) {
                        callView {
                            it.msgBox.finishRefreshOrLoading()
                        }
                    }
                })
    }

}
