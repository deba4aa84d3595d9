/*
 * Screen that lists guarantee rewards on top of BaseCommonRewardActivity. It adds only its own
 * view code, its view model class and a toolbar title taken from the launch parameters, and
 * inherits everything else.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.guarantee

import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.base.BaseCommonRewardActivity
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.entity.RewardViewParams

/**
 * Describe：保障金奖励的列表的activity
 */
@Route(path = "/app/ui/earning/total/reward/guarantee/GuaranteeActivity")
class GuaranteeActivity : BaseCommonRewardActivity<RewardViewParams, GuaranteeViewModel>() {

    companion object {

    }

    override fun getViewCode(): Int = 20047

    override fun getViewModelClass() = GuaranteeViewModel::class.java

    /**
     * Puts viewParams.title in the toolbar's centre view, and does nothing when the toolbar or
     * that view is null.
     */
    override fun showTitleBar(argsBundle: Bundle) {
        (toolbarExt?.centerView as TextView?)?.text = viewParams.title
    }

}
