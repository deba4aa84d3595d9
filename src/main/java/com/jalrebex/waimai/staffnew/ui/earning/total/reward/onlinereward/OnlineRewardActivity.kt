/*
 * Online reward screen, opened through its ARouter path. It builds on BaseCommonRewardActivity,
 * giving it the view code, the view model class to create and a fixed toolbar title.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.onlinereward

import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.base.BaseCommonRewardActivity
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.entity.RewardViewParams
import app.res.StringResources

@Route(path = "/app/ui/earning/total/reward/onlinereward/OnlineRewardActivity")
class OnlineRewardActivity : BaseCommonRewardActivity<RewardViewParams, OnlineRewardViewModel>() {

	override fun getViewCode(): Int = 20051

	override fun getViewModelClass(): Class<OnlineRewardViewModel> = OnlineRewardViewModel::class.java

	override fun showTitleBar(argsBundle: Bundle) {
		// Unlike the newcomer screen, the title is a string resource, so it does not depend on the
		// view params.
		toolbarExt?.getCenterView<TextView>()?.text = getString(StringResources.online_reward_title)
	}

	companion object
}
