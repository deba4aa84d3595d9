/*
 * Declares the routed screen for promotion-activity rewards on BaseCommonRewardActivity, giving it
 * only its title, screen name, view code and PromotionRewardViewModel; everything else is
 * inherited.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.promotion

import android.os.Bundle
import android.widget.TextView
import app.res.StringResources
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.base.BaseCommonRewardActivity
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.entity.RewardViewParams

@Route(path = PromotionRewardActivity.PATH)
class PromotionRewardActivity :
    BaseCommonRewardActivity<RewardViewParams, PromotionRewardViewModel>() {
    companion object {
        const val PATH = "/app/ui/earning/total/reward/promotion/PromotionRewardActivity"
    }

    override fun showTitleBar(argsBundle: Bundle) {
        (toolbarExt?.centerView as TextView?)?.text = getString(StringResources.earnings_reward_activity_title)
    }

    override fun getScreenName(): String {
        return "活动列表页"
    }

    override fun getViewCode(): Int {
        return 20045
    }

    override fun getViewModelClass(): Class<PromotionRewardViewModel> {
        return PromotionRewardViewModel::class.java
    }
}
