/*
 * Renders comment-tag models as rows whose label is the tag's commentName and whose selected look
 * follows the model's isSelected flag.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.evaluation.adapter

import android.widget.TextView
import app.res.LayoutIds
import app.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderCommentItemModel

class OrderEvaluationTagAdapter : BaseQuickAdapter<OrderCommentItemModel, BaseViewHolder>(LayoutIds.item_recycler_order_comment_tag) {

    override fun convert(holder: BaseViewHolder, item: OrderCommentItemModel) {
        // A null tag or null name shows empty text; setText returns the holder, so the chain
        // fetches that same row's TextView to set its selection.
        holder.setText(ViewIds.tv_evaluation_tag, item.orderCommentTag?.commentName ?: "")
                .getView<TextView>(ViewIds.tv_evaluation_tag).isSelected = item.isSelected
    }
}
