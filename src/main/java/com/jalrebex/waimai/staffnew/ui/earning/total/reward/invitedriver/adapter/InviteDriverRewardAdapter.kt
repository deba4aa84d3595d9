/*
 * Binds each InviteDriverRewardDateBean to one row of the invite-driver reward list, showing its
 * date and amount.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.invitedriver.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.invitedriver.entity.InviteDriverRewardDateBean
import app.res.LayoutIds
import app.res.ViewIds

class InviteDriverRewardAdapter : BaseQuickAdapter<InviteDriverRewardDateBean, BaseViewHolder>(LayoutIds.item_recycler_invite_driver_reward) {

	/**
	 * Called by BaseQuickAdapter for every row it binds; both values are set directly as text.
	 */
	override fun convert(holder: BaseViewHolder, item: InviteDriverRewardDateBean) {
		holder.setText(ViewIds.tv_reward_date, item.date)
		holder.setText(ViewIds.tv_reward_price, item.amount)
	}

}
