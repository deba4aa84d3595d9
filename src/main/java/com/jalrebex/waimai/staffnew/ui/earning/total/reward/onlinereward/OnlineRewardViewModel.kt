/*
 * Gives BaseCommonRewardViewModel the request for online promotion rewards, using
 * PromotionRewardRespBean as the response type.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.onlinereward

import androidx.lifecycle.SavedStateHandle
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.base.BaseCommonRewardViewModel
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.promotion.entity.PromotionRewardRespBean
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.entity.RewardViewParams
import app.request.DataRequest
import earnings2.EarningsApi

class OnlineRewardViewModel(handle: SavedStateHandle) : BaseCommonRewardViewModel<RewardViewParams>(handle) {

	/**
	 * Only builds and returns the DataRequest for one page and date range. Nothing is sent here.
	 */
	override fun createRewardCall(page: Int, startDate: String, endDate: String): DataRequest<PromotionRewardRespBean> {
		return EarningsApi.getPromotionOnlineList(page, startDate, endDate)
	}
}
