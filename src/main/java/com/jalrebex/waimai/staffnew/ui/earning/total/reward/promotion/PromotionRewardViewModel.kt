/*
 * Supplies BaseCommonRewardViewModel with the request for one page of promotion-activity rewards:
 * the page number and date range pass straight to EarningsApi.getPromotionActivityList.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.promotion

import androidx.lifecycle.SavedStateHandle
import app.request.DataRequest
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.base.BaseCommonRewardViewModel
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.promotion.entity.PromotionRewardRespBean
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.entity.RewardViewParams
import earnings2.EarningsApi

class PromotionRewardViewModel(handle: SavedStateHandle) :
    BaseCommonRewardViewModel<RewardViewParams>(handle) {
    override fun createRewardCall(
        pageNo: Int,
        startDate: String,
        endDate: String
    ): DataRequest<PromotionRewardRespBean> {
        return EarningsApi.getPromotionActivityList(pageNo, startDate, endDate)
    }
}
