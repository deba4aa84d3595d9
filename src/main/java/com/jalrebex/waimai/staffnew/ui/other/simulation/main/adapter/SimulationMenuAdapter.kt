/*
 * Builds the simulation menu, where each parent row shows a numbered module title above a
 * container of child rows that is rebuilt on every bind. Expansion state lives on the parent nodes
 * themselves. A parent tap or updateExpandedState changes that state and then redraws the whole
 * list with notifyDataSetChanged. Child rows ask the activity which module is current and whether
 * a module may be opened. On a permitted tap they show that module and close the menu.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.main.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.other.simulation.main.SimulationOrderMainActivity
import com.jalrebex.waimai.staffnew.ui.other.simulation.main.entity.ChildSimModuleNode
import com.jalrebex.waimai.staffnew.ui.other.simulation.main.entity.ParentSimModuleNode
import com.valdavel.framework.common.manager.LanguageManager
import java.util.Locale

/**
 * !des 仿真测试 菜单 适配器
 */
class SimulationMenuAdapter(private val activity: SimulationOrderMainActivity) : BaseQuickAdapter<ParentSimModuleNode, BaseViewHolder>(
    R.layout.item_recycler_parent_sim_module_node) {

    /**
     * !des 绑定 二级 模块
     */
    private fun bindChildren(holder: BaseViewHolder, item: ParentSimModuleNode) {
        val llChildModule = holder.getView<LinearLayout>(R.id.ll_child_module)
        // Holders are reused, so the old child views must be cleared first, or the rows from
        // earlier binds would pile up in the container.
        llChildModule.removeAllViews()
        for (childNode in item.childNode.orEmpty()) {
            val childView = createChildView(childNode)
            llChildModule.addView(childView)
        }

        // The container shows only when both flags are true, so a node left with isExpanded true
        // but canExpand false stays hidden.
        ViewUtils.setVisibleOrGone(item.isExpanded && item.canExpand, llChildModule)
    }

    private fun createChildView(item: ChildSimModuleNode): View {
        val childView = View.inflate(context, R.layout.item_recycler_child_sim_module_node, null)
        val tvChildModuleName = childView.findViewById<TextView>(R.id.tv_child_module_name)
        applyLanguageTextSize(tvChildModuleName)
        tvChildModuleName.setText(item.moduleNameRes)
        // 设置选中状态
        tvChildModuleName.setSelected(activity.getCurrentIndex() == item.moduleId)
        if (tvChildModuleName.isSelected()) {
            tvChildModuleName.setBackgroundResource(R.drawable.bg_rect_1a1a1a_radius_8)
            tvChildModuleName.setTextColor(ContextCompat.getColor(tvChildModuleName.getContext(), R.color.color_white))
            tvChildModuleName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            tvChildModuleName.setBackgroundResource(R.drawable.bg_stroke_666666_rect_radius_8)
            tvChildModuleName.setTextColor(ContextCompat.getColor(tvChildModuleName.getContext(), R.color.c_666666))
            tvChildModuleName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }

        // A tap runs only if the activity allows the module. Otherwise a message is shown and the
        // menu stays open.
        childView.setOnClickListener{view: View?->
            if (activity.canAccessModule(item.moduleId)) {
                activity.showModule(item.moduleId)
                activity.closeMenu()
            } else {
                activity.getMsgBox().showMsg(R.string.please_complete_current_process_first)
            }
        }

        return childView
    }

    /**
     * - 中文：14sp
     * - 英语：12sp
     * - 法语：12sp
     * - 意大利语：12sp
     * - 韩语：12sp
     * - 日语：12sp
     */
    private fun applyLanguageTextSize(tvRes: TextView) {
        // Only the language code is compared, so any Chinese locale, simplified or not, gets 14sp.
        // Every other language, including ones not listed, gets 12sp.
        val currentLocale = LanguageManager.getInstance().getCurrentLocale()
        val curLanguage = currentLocale.getLanguage()

        if (curLanguage == Locale.SIMPLIFIED_CHINESE.language) {
            tvRes.setTextSize(14f)
        } else if (curLanguage == Locale.ENGLISH.language) {
            tvRes.setTextSize(12f)
        } else if (curLanguage == Locale.FRENCH.language) {
            tvRes.setTextSize(12f)
        } else if (curLanguage == Locale.ITALIAN.language) {
            tvRes.setTextSize(12f)
        } else if (curLanguage == Locale.KOREAN.language) {
            tvRes.setTextSize(12f)
        } else if (curLanguage == Locale.JAPANESE.language) {
            tvRes.setTextSize(12f)
        } else {
            tvRes.setTextSize(12f)
        }
    }

    /**
     * !des 绑定父点击事件
     */
    private fun bindParentClick(holder: BaseViewHolder, item: ParentSimModuleNode) {
        // The listener is set again on each bind, so it always captures the item bound to this
        // holder.
        holder.getView<View>(R.id.tv_module_name).setOnClickListener{view: View?->
            for (data in this.data) data.isExpanded = false

            if (item.canExpand) {
                item.isExpanded = true
            } else {
                // A parent that cannot expand works as a direct link to its first child's module.
                // With a null or empty child list, the tap only collapses everything and redraws.
                val menuNodeList = item.childNode
                if (menuNodeList != null) {
                    val menuNodeBean = menuNodeList.firstOrNull()
                    if (menuNodeBean != null) {
                        activity.showModule(menuNodeBean.moduleId)
                        activity.closeMenu()
                    }
                }
            }
            this.notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: ParentSimModuleNode) {
        // The number is "0" plus the 1-based position. Index 2 gives "03 Name", but index 9 gives
        // "010", since the prefix is always added.
        holder.setText(R.id.tv_module_name, "0" + (this.getItemPosition(item) + 1) + " " + context.getString(item.moduleNameRes))
        // 绑定子view的样式
        bindChildren(holder, item)
        // 绑定父点击事件
        bindParentClick(holder, item)
    }

    /**
     * !des 只展开指定位置（且可展开）的模块
     *
     * @param position: 要展开的位置
     */
    fun updateExpandedState(position: Int) {
        for ((index, item) in this.data.withIndex()) {
            // Only the matching position may expand, and only if canExpand. An out-of-range
            // position such as -1 collapses every module.
            item.isExpanded = position == index && item.canExpand
        }
        this.notifyDataSetChanged()
    }
}
