/*
 * Binds each daily advance-payment entry to a summary row. The row shows the date, the "+" amount,
 * the order count and a paid or unpaid label. Each row's background and divider depend on where it
 * sits in data, so together the rows read as one rounded card: rounded top on the first, rounded
 * bottom on the last, all corners on a single entry.
 */
package com.jalrebex.waimai.staffnew.ui.other.advancepayment.main.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.other.advancepayment.main.entity.AdvancePaymentBean
import app.res.ColorRes2
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds

class AdvancePaymentAdapter : BaseQuickAdapter<AdvancePaymentBean, BaseViewHolder>(LayoutIds.item_recycler_advance_payment_summary) {

    override fun convert(holder: BaseViewHolder, item: AdvancePaymentBean) {
        holder.setText(ViewIds.tv_date, item.date)
        // The amount is shown as given with a "+" prefix, e.g. 12.5 becomes "+12.5".
        holder.setText(ViewIds.tv_payment_price, "+${item.amount}")
        holder.setText(ViewIds.tv_order_num, context.getString(StringResources.advance_payment_order_num, item.orderNum))
        holder.setText(
            ViewIds.tv_payment_status, if (item.settlementStatus == 1) {
                StringResources.advance_payment_paid_label
            } else {
                StringResources.advance_payment_unpaid_label
            }
        )
        setItemBackground(holder, item)
        updateDividerVisibility(holder, item)
    }

    private fun setItemBackground(holder: BaseViewHolder, item: AdvancePaymentBean) {
        // Branch order matters: a single-item list must hit the fully rounded case before the
        // first-item test, which it would also match. With three items, position 0 gets the
        // rounded top, 1 plain white and 2 the rounded bottom.
        when {
            data.size == 1 -> holder.itemView.setBackgroundResource(DrawableIds.bg_white_radius_12)
            getItemPosition(item) == 0 -> holder.itemView.setBackgroundResource(DrawableIds.bg_white_top_radius_12)
            getItemPosition(item) == data.lastIndex -> holder.itemView.setBackgroundResource(DrawableIds.bg_white_bottom_radius_12)
            else -> holder.itemView.setBackgroundColor(ContextCompat.getColor(context, ColorRes2.color_white))
        }
    }

    private fun updateDividerVisibility(holder: BaseViewHolder, item: AdvancePaymentBean) {
        // The row's position is found by looking the item up in data, not taken from the holder.
        // INVISIBLE rather than GONE keeps the last row's divider space, so row heights stay
        // equal.
        ViewUtils.setVisibility(if (getItemPosition(item) == data.lastIndex) View.INVISIBLE else View.VISIBLE, holder.getView(ViewIds.v_line))
    }
}
