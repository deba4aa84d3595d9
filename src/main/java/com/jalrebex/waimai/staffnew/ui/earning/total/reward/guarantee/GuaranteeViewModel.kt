/*
 * View model for the guarantee reward list, built on BaseCommonRewardViewModel. It only supplies
 * the guarantee-reward endpoint and reuses the promotion reward response type.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.guarantee

import androidx.lifecycle.SavedStateHandle
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.base.BaseCommonRewardViewModel
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.promotion.entity.PromotionRewardRespBean
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.entity.RewardViewParams
import earnings2.EarningsApi
import app.request.DataRequest

/**
 * Describe：保障金奖励的请求的viewmodel
 */
class GuaranteeViewModel(handle: SavedStateHandle) : BaseCommonRewardViewModel<RewardViewParams>(handle) {

    /**
     * Builds the request for one page of guarantee rewards between startDate and endDate. The
     * reply is parsed as PromotionRewardRespBean.
     */
    override fun createRewardCall(page: Int, startDate: String, endDate: String): DataRequest<PromotionRewardRespBean> =
        EarningsApi.getGuaranteeRewardList(page, startDate, endDate)

}
