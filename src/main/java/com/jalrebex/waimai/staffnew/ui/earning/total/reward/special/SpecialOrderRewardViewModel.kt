/*
 * Requests one page of special-order rewards for the start and end dates in viewParams and
 * publishes the list through listLiveData. onLastCall receives a success flag and here ends the
 * view's refresh or loading state either way. onSuccess posts only when the response carries a
 * non-null list, so a null list leaves the screen unchanged.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.special

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.entity.RewardViewParams
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.entity.SpecialRewardItemBean
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.entity.SpecialRewardRespBean
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.observer.BaseObserver

import earnings2.EarningsApi

class SpecialOrderRewardViewModel(handle: SavedStateHandle) :
    BaseActivityViewModel<RewardViewParams>(handle) {
  /**
   * Written with setValue below, which LiveData permits only on the main thread.
   */
  val listLiveData by lazy { MutableLiveData<List<SpecialRewardItemBean>>() }

  fun loadPage(page: Int) {
    sendRequest(
      EarningsApi.getSpecialRewardList(
        page,
        viewParams.startDate,
        viewParams.endDate
      )
    )
      .subscribe(object : BaseObserver<SpecialRewardRespBean>(this) {
        override fun onLastCall(success: Boolean, bean: SpecialRewardRespBean?, e: Throwable?) {
          // callView reaches the view through the view model and tells its msgBox to finish
          // refresh or loading.
          callView { it.msgBox.finishRefreshOrLoading() }
        }

        override fun onSuccess(specialRewardRespBean: SpecialRewardRespBean) {
          // When the list is null nothing is posted, so the activity neither updates the list nor
          // advances its page counter.
          specialRewardRespBean.deliverySpecialOrderResps?.let { list ->
            listLiveData.value = list
          }
        }
      })
  }
}
