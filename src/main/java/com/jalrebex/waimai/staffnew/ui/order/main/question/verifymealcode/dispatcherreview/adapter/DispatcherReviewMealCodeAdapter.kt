/*
 * Renders review-progress records as timeline rows. `convert` fills in the title and description
 * and sets the status icon's selected state. It then calls three helpers for the remark, the
 * action label and the connector lines. Which connector lines show depends on where the item sits
 * in the adapter's data list, and that position is looked up each time a row is bound.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.dispatcherreview.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.order.main.takephoto.contactcustomer.entity.model.ContactCustomerReviewProgressModel

import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds

class DispatcherReviewMealCodeAdapter : BaseQuickAdapter<ContactCustomerReviewProgressModel, BaseViewHolder>(
    LayoutIds.item_recycler_dispatcher_review_meal_code_progress
) {

    // The first item hides its upper connector line, the last one its lower line.
    private fun updateTimelineLines(holder: BaseViewHolder, model: ContactCustomerReviewProgressModel) {
        // The position comes from the model's place in data, not from the holder, and is compared
        // with `data.lastIndex` below.
        val pos = getItemPosition(model)
        when (pos) {
            0 -> {
                ViewUtils.setGone(holder.getView(ViewIds.v_line_top))
                // With a single item, position 0 is also `lastIndex`, so both lines are hidden.
                // With three items, row 0 shows only its bottom line.
                ViewUtils.setVisibleOrGone(pos != data.lastIndex, holder.getView(ViewIds.v_line_bottom))
            }
            // This branch is reached only when the list has at least two items, because position 0
            // is matched first.
            data.lastIndex -> {
                ViewUtils.setGone(holder.getView(ViewIds.v_line_bottom))
                ViewUtils.setVisible(holder.getView(ViewIds.v_line_top))
            }
            else -> {
                ViewUtils.setVisible(holder.getView(ViewIds.v_line_top), holder.getView(ViewIds.v_line_bottom))
            }
        }
    }

    /**
     * Visibility is set on every bind in both branches, so a recycled row never keeps the label
     * from an earlier item.
     */
    private fun updateOperationView(holder: BaseViewHolder, model: ContactCustomerReviewProgressModel) {
        if (model.itemType == ContactCustomerReviewProgressModel.ITEM_TYPE_DISPATCHER_REVIEW) {
            holder.setText(ViewIds.tv_operation, context.getString(StringResources.rush_dispatcher))
            // For a dispatcher-review item, the label shows only while `dispatcherReviewStatus` is
            // 0. Any other status hides it.
            ViewUtils.setVisibleOrGone(model.dispatcherReviewStatus == 0, holder.getView(ViewIds.tv_operation))
        } else {
            ViewUtils.setGone(holder.getView(ViewIds.tv_operation))
        }
    }

    private fun updateRemarkView(holder: BaseViewHolder, model: ContactCustomerReviewProgressModel) {
        val remarkView: TextView = holder.getView(ViewIds.tv_remark)
        // When the remark is blank, the view is hidden but its old text is not cleared.
        if (StringUtils.hasContent(model.remark)) {
            remarkView.text = model.remark
            ViewUtils.setVisible(remarkView)
        } else {
            ViewUtils.setGone(remarkView)
        }
    }

    override fun convert(holder: BaseViewHolder, item: ContactCustomerReviewProgressModel) {
        holder.setText(ViewIds.tv_progress_title, item.title)
        holder.setText(ViewIds.tv_progress_desc, item.desc)

        val statusIcon: ImageView = holder.getView(ViewIds.iv_progress_status)
        // The selected state is reassigned on every bind, so recycled rows take the current item's
        // `isProgressStatus`.
        statusIcon.isSelected = item.isProgressStatus

        updateRemarkView(holder, item)
        updateOperationView(holder, item)
        updateTimelineLines(holder, item)
    }
}
