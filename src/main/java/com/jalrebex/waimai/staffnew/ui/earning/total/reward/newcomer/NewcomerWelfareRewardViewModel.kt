/*
 * Gives BaseCommonRewardViewModel the request for newcomer promotion rewards, using
 * PromotionRewardRespBean as the response type.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.newcomer

import androidx.lifecycle.SavedStateHandle
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.base.BaseCommonRewardViewModel
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.promotion.entity.PromotionRewardRespBean
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.entity.RewardViewParams
import app.request.DataRequest
import earnings2.EarningsApi

class NewcomerWelfareRewardViewModel(handle: SavedStateHandle) : BaseCommonRewardViewModel<RewardViewParams>(handle) {

	/**
	 * Only builds and returns the DataRequest for one page and date range. Nothing is sent here.
	 */
	override fun createRewardCall(page: Int, startDate: String, endDate: String): DataRequest<PromotionRewardRespBean> {
		return EarningsApi.getPromotionNoviceList(page, startDate, endDate)
	}
}
