/*
 * Newcomer welfare reward screen, opened through its ARouter path. It builds on
 * BaseCommonRewardActivity, giving it the view code, the view model class to create and a toolbar
 * title.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.newcomer

import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.base.BaseCommonRewardActivity
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.entity.RewardViewParams

@Route(path = "/app/ui/earning/total/reward/newcomer/NewcomerWelfareRewardActivity")
class NewcomerWelfareRewardActivity : BaseCommonRewardActivity<RewardViewParams, NewcomerWelfareRewardViewModel>() {

	override fun getViewCode(): Int = 20049

	override fun getViewModelClass(): Class<NewcomerWelfareRewardViewModel> = NewcomerWelfareRewardViewModel::class.java

	override fun showTitleBar(argsBundle: Bundle) {
		// The title comes from the view params passed in, not from a fixed string resource. If
		// toolbarExt or its center view is null, the title is not set.
		toolbarExt?.getCenterView<TextView>()?.text = viewParams.title
	}

	companion object
}
