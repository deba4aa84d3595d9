/*
 * Fetches one page of platform rewards for the start and end dates in viewParams. The list is
 * published through listLiveData, which PlatformRewardActivity observes to fill its adapter.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.platform

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.platform.entity.PlatformRewardItemBean
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.platform.entity.PlatformRewardRespBean
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.entity.RewardViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.observer.BaseObserver
import earnings2.EarningsApi

class PlatformRewardViewModel(handle: SavedStateHandle) : BaseActivityViewModel<RewardViewParams>(handle) {

	val listLiveData by lazy { MutableLiveData<List<PlatformRewardItemBean>>() }

	fun loadPage(page: Int) {
		sendRequest(EarningsApi.getPlatformRewardList(page, viewParams.startDate, viewParams.endDate)).subscribe(object : BaseObserver<PlatformRewardRespBean>(this) {

			// This receives an isSuccess flag, so it runs at the end of a request whatever the
			// outcome. It ends the view's refresh or load-more state.
			override fun onLastCall(isSuccess: Boolean, data: PlatformRewardRespBean?, throwable: Throwable?) {
				callView {
					it.msgBox.finishRefreshOrLoading()
				}
			}

			override fun onSuccess(platformRewardRespBean: PlatformRewardRespBean) {
				// A null list posts nothing. The activity's pageIndex then stays the same, because
				// it only moves on when a list is delivered.
				platformRewardRespBean.deliveryBonusPlatformResps?.also {
					listLiveData.value = it
				}
			}
		})
	}
}
