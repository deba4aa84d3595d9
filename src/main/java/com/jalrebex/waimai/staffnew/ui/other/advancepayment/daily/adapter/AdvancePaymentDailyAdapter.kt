/*
 * Binds each daily settlement row, an order number label plus a plus-signed amount. It styles each
 * row by where it sits in the list, so the rows together look like one rounded card with dividers
 * between them.
 */
package com.jalrebex.waimai.staffnew.ui.other.advancepayment.daily.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.other.advancepayment.daily.entity.AdvancePaymentDailyItemBean
import com.jalrebex.waimai.staffnew.R

/**
 * @功能: 每日结算明细页
 */
class AdvancePaymentDailyAdapter :
    BaseQuickAdapter<AdvancePaymentDailyItemBean, BaseViewHolder>(R.layout.item_recycler_advance_payment_daily) {

    /**
     * 更新每项的背景，圆角，样式等...
     */
    private fun setItemBackground(holder: BaseViewHolder, item: AdvancePaymentDailyItemBean) {
        // Example with three rows: index 0 gets the top-rounded drawable, index 1 a plain white
        // colour, and index 2 the bottom-rounded drawable. A single row gets the fully rounded
        // drawable instead.
        if (data.size == 1) {                                                       // 只有一项
            holder.itemView.setBackgroundResource(R.drawable.bg_white_radius_12)
        } else if (getItemPosition(item) == 0) {                                    // 设置头部圆角
            holder.itemView.setBackgroundResource(R.drawable.bg_white_top_radius_12)
        } else if (getItemPosition(item) == data.lastIndex) {                       // 设置底部圆角
            holder.itemView.setBackgroundResource(R.drawable.bg_white_bottom_radius_12)
        } else {                                                                    // 中间项使用白色背景
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_white))
        }
    }

    /**
     * 更新分割线的显示状态，最后一项不显示
     */
    private fun updateDividerVisibility(holder: BaseViewHolder, item: AdvancePaymentDailyItemBean) {
        // The last row hides its divider with INVISIBLE, which keeps its space. With one row,
        // index 0 is also lastIndex, so no divider shows.
        ViewUtils.setVisibility(
            if (getItemPosition(item) == data.lastIndex) View.INVISIBLE else View.VISIBLE,
            holder.getView(R.id.v_line)
        )

    }

    override fun convert(holder: BaseViewHolder, item: AdvancePaymentDailyItemBean) {

        holder.setText(R.id.tv_order_sn,
            context.getString(R.string.str_ordersn) + " " + item.orderSn)

        // The amount is shown as given, only prefixed with a plus sign.
        holder.setText(R.id.tv_payment_price, "+${item.amount}")

        setItemBackground(holder, item)

        updateDividerVisibility(holder, item)

    }

}
