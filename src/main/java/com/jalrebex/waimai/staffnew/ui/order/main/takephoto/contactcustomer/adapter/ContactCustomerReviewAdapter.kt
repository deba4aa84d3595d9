/*
 * Renders each contact-customer review record as a timeline row. convert fills the title, the
 * description and the status icon's selected state, then bindOperation sets the optional action
 * text and bindProgressLines sets the connector lines. The row's position is looked up from the
 * model in the adapter's data, so which lines show depends on where the item sits in the current
 * list.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.takephoto.contactcustomer.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.order.main.takephoto.contactcustomer.entity.model.ContactCustomerReviewProgressModel

/**
 * 备注：联系客户审核记录
 */
class ContactCustomerReviewAdapter : BaseQuickAdapter<ContactCustomerReviewProgressModel, BaseViewHolder>(
    R.layout.item_recycler_contact_customer_review_progress) {

    /**
     * 备注：处理进度连接线
     */
    private fun bindProgressLines(holder: BaseViewHolder, model: ContactCustomerReviewProgressModel) {
        // The first row hides its top connector and the last row hides its bottom one, so the line
        // runs only between rows. Middle rows show both lines. Each branch sets a line's
        // visibility explicitly because recycled holders keep the previous row's state.
        when (getItemPosition(model)) {
            0 -> {
                ViewUtils.setGone(holder.getView(R.id.v_line_top))
                ViewUtils.setVisible(holder.getView(R.id.v_line_bottom))
            }
            data.lastIndex -> {
                ViewUtils.setGone(holder.getView(R.id.v_line_bottom))
                ViewUtils.setVisible(holder.getView(R.id.v_line_top))
            }
            else -> {
                ViewUtils.setVisible(holder.getView(R.id.v_line_top), holder.getView(R.id.v_line_bottom))
            }
        }
    }

    /**
     * 备注：处理操作文本
     */
    private fun bindOperation(holder: BaseViewHolder, model: ContactCustomerReviewProgressModel) {
        // Only dispatcher-review rows can show the rush-dispatcher text, and only when
        // dispatcherReviewStatus is 1. Every other row hides it, so a reused holder does not carry
        // it over.
        if (model.itemType == ContactCustomerReviewProgressModel.ITEM_TYPE_DISPATCHER_REVIEW) {
            holder.setText(R.id.tv_operation, context.getString(R.string.rush_dispatcher))
            ViewUtils.setVisibleOrGone(model.dispatcherReviewStatus == 1,
                holder.getView(R.id.tv_operation))
        } else {
            ViewUtils.setGone(holder.getView(R.id.tv_operation))
        }
    }

    override fun convert(holder: BaseViewHolder, item: ContactCustomerReviewProgressModel) {
        holder.setText(R.id.tv_progress_title, item.title)
        holder.setText(R.id.tv_progress_desc, item.desc)
        holder.getView<ImageView>(R.id.iv_progress_status).isSelected = item.isProgressStatus

        bindOperation(holder, item)
        bindProgressLines(holder, item)
    }
}
