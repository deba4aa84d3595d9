/*
 * Binds the praise and bad-review icons of an order comment. When commentStatus is 0, both icons
 * are enabled and unselected; otherwise both are disabled and the one matching commentType is
 * selected. convert resets the selection first, so a reused holder never keeps a previous order's
 * highlight.
 */
package orderdetail

import android.widget.ImageView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.OrderDetailCommentBinderModel
import app.res.LayoutIds
import app.res.ViewIds

class OrderDetailCommentBinder : QuickItemBinder<OrderDetailCommentBinderModel>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_order_detail_comment
    }


    override fun convert(
        holder: BaseViewHolder,
        data: OrderDetailCommentBinderModel
    ) {
        resetSelection(holder, data)
        updatePraiseEnabled(holder, data)
        updateSelectedState(holder, data)
    }


    private fun resetSelection(
        helper: BaseViewHolder,
        item: OrderDetailCommentBinderModel
    ) {
        helper.getView<ImageView>(ViewIds.iv_order_praise).isSelected = false
        helper.getView<ImageView>(ViewIds.iv_order_bad_review).isSelected = false
    }

    private fun updatePraiseEnabled(
        helper: BaseViewHolder,
        item: OrderDetailCommentBinderModel
    ) {
        // Only status 0 leaves the icons clickable.
        val enabled: Boolean = item.commentDetail.commentStatus == 0
        helper.getView<ImageView>(ViewIds.iv_order_praise).isEnabled = enabled
        helper.getView<ImageView>(ViewIds.iv_order_bad_review).isEnabled = enabled
    }


    private fun updateSelectedState(
        helper: BaseViewHolder,
        item: OrderDetailCommentBinderModel
    ) {
        // Status 0 returns here, so both icons stay unselected after resetSelection.
        if (item.commentDetail.commentStatus == 0) {
            return
        }
        val commentType = item.commentDetail?.commentType
        // For example, status 1 with commentType 1 selects the bad-review icon; a type other than
        // 0 or 1 selects neither.
        when (commentType) {
            0 -> helper.getView<ImageView>(ViewIds.iv_order_praise).isSelected = true
            1 -> helper.getView<ImageView>(ViewIds.iv_order_bad_review).isSelected = true
            else -> {}
        }
    }

}
