/*
 * Draws a plain selectable question row. The selection icon, title and subtitle are always bound.
 * A selected row with non-empty content shows that content as one inflated text view in the
 * sub-view container. Unselected rows, and selected rows without content, empty and hide the
 * container and hide the keyboard.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.main.adapter.provider

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.res.LayoutIds
import app.res.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.KeyboardUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.entity.model.NormalRevokeBinderModel

/**
 * 描述:普通状态列表子项
 */
class NormalRevokeProvider : BaseQuestionProvider<NormalRevokeBinderModel>() {

    override fun getLayoutId(): Int = LayoutIds.item_recycler_question

    /**
     * Runs on every bind of a recycled holder, so both branches reset the container fully;
     * otherwise views left from another item could remain.
     */
    override fun convert(holder: BaseViewHolder, data: NormalRevokeBinderModel) {
        holder.getView<ImageView>(ViewIds.iv_item_select_status).isSelected = data.isSelected
        holder.setText(ViewIds.tv_item_question_title, data.title)
        holder.setText(ViewIds.tv_item_question_sub_title, data.subTitle)
        val llSubViewContainer = holder.getView<LinearLayout>(ViewIds.ll_sub_view_container)
        if (data.isSelected) {
            showContent(holder, data, llSubViewContainer)
        } else {
            hideContent(llSubViewContainer)
        }
    }

    private fun showContent(
        helper: BaseViewHolder,
        data: NormalRevokeBinderModel,
        llSubViewContainer: LinearLayout,
    ) {
        if (StringUtils.isNotEmpty(data.content) && data.isSelected) {
            val inflate = LayoutInflater.from(context).inflate(
                LayoutIds.layout_question_text,
                llSubViewContainer,
                false,
            )
            val textView = (inflate as? TextView)
            textView?.text = data.content
            // Removing all views before adding keeps at most one text child, even when the same
            // holder is bound again.
            llSubViewContainer.removeAllViews()
            llSubViewContainer.addView(textView)
            llSubViewContainer.visibility = View.VISIBLE
        } else {
            hideContent(llSubViewContainer)
        }
    }

    private fun hideContent(llSubViewContainer: LinearLayout) {
        llSubViewContainer.removeAllViews()
        llSubViewContainer.visibility = View.GONE
        // The keyboard is hidden on every bind of a collapsed row, not only when the user
        // collapses it.
        KeyboardUtils.hideKeyboard(context)
    }
}
