/*
 * Binds MenuInviteModel items into invite rows. Each convert call first sizes the row by how many
 * items the whole list holds, then sets the title, the optional description and the logo. With one
 * item, the row fills the width and uses larger text and a 36 dp logo. With more items, rows wrap
 * their content and use smaller text and a 32 dp logo, and a divider shows after every row but the
 * last.
 */
package com.jalrebex.waimai.staffnew.ui.home.menu.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.jalrebex.waimai.staffnew.ui.home.menu.entity.MenuInviteModel
import app.res.LayoutIds
import app.res.ViewIds

/**
 * @description 菜单邀请模块适配器
 */
class MenuInviteModuleAdapter : BaseQuickAdapter<MenuInviteModel, BaseViewHolder>(
        LayoutIds.item_recycler_menu_invite) {

    /**
     * 根据当前数据列表长度更新每个item的布局、文字和图标大小
     */
    private fun updateItemLayout(holder: BaseViewHolder) {
        val inviteTitle: TextView = holder.getView(ViewIds.tv_invite_title)
        val inviteDesc: TextView = holder.getView(ViewIds.tv_invite_desc)
        val inviteLogo: ImageView = holder.getView(ViewIds.iv_invite_logo)

        // Both branches set every size and the layout params because a recycled holder may still
        // carry the other branch's values.
        if (ListUtils.sizeOf(data) == 1) {
            holder.itemView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)

            inviteTitle.textSize = 18f
            inviteDesc.textSize = 14f

            inviteLogo.layoutParams.width = DensityUtils.dpToPx(36f)
            inviteLogo.layoutParams.height = DensityUtils.dpToPx(36f)
        } else {
            holder.itemView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)

            inviteTitle.textSize = 15f
            inviteDesc.textSize = 12f

            inviteLogo.layoutParams.width = DensityUtils.dpToPx(32f)
            inviteLogo.layoutParams.height = DensityUtils.dpToPx(32f)
        }
    }

    /**
     * 根据当前数据列表长度判断每个item底部线条的可见性
     */
    private fun updateEndLineVisibility(holder: BaseViewHolder, model: MenuInviteModel) {
        // With three items, positions 0 and 1 show the line and position 2 hides it. With a single
        // item, the size check hides the line as well.
        holder.setVisible(
                ViewIds.v_end_line,
                getItemPosition(model) != data.lastIndex && ListUtils.sizeOf(data) > 1)
    }

    override fun convert(holder: BaseViewHolder, item: MenuInviteModel) {
        updateItemLayout(holder)
        updateEndLineVisibility(holder, item)

        holder.setText(ViewIds.tv_invite_title, item.inviteTitle)

        // A null or empty description is set gone. The else branch must make it visible again,
        // because a recycled holder may still have it gone from an earlier item.
        if (item.inviteDesc.isNullOrEmpty()) {
            holder.setGone(ViewIds.tv_invite_desc, true)
        } else {
            holder.setText(ViewIds.tv_invite_desc, item.inviteDesc)
            holder.setVisible(ViewIds.tv_invite_desc, true)
        }

        holder.setImageResource(ViewIds.iv_invite_logo, item.imageRes)
    }

}
