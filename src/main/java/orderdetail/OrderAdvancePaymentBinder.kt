/*
 * Binds the advance-payment section of the order detail list: a check entry shown only when the
 * bean has URLs, and three amount rows (received, actually paid, estimated), each shown only when
 * its amount has content.
 */
package orderdetail

import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.OrderAdvancePaymentBinderModel
import app.res.LayoutIds
import app.res.ViewIds

class OrderAdvancePaymentBinder : QuickItemBinder<OrderAdvancePaymentBinderModel>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_new_order_detail_advance_payment
    }


    override fun convert(
        holder: BaseViewHolder,
        data: OrderAdvancePaymentBinderModel
    ) {
        // Without a payment bean, nothing in the row is touched.
        val orderAdvancePaymentBean = data.orderAdvancePaymentBean ?: return
        // The check entry is hidden when urlList is empty according to ListUtils.isEmpty.
        holder.setGone(
            ViewIds.tv_advance_payment_check,
            ListUtils.isEmpty(orderAdvancePaymentBean.urlList)
        )
        bindAmountRow(
            holder.getView(ViewIds.tv_amount_received_price),
            holder.getView(ViewIds.grp_amount_received),
            orderAdvancePaymentBean.finalAmount
        )
        bindAmountRow(
            holder.getView(ViewIds.tv_actually_pay_price),
            holder.getView(ViewIds.grp_actually_pay),
            orderAdvancePaymentBean.commitAmount
        )
        bindAmountRow(
            holder.getView(ViewIds.tv_estimated_pay_price),
            holder.getView(ViewIds.grp_estimated_pay),
            orderAdvancePaymentBean.estimateAmount
        )

    }

    /**
     * Shared by all three rows: a blank amount hides the whole label-and-value group and leaves
     * the old text in place; otherwise the text is set and the group is shown.
     */
    private fun bindAmountRow(amountView: TextView, amountGroup: Group, amount: String?) {
        if (StringUtils.hasContent(amount)) {
            amountView.text = amount
            ViewUtils.setVisible(amountGroup)
        } else {
            ViewUtils.setGone(amountGroup)
        }
    }
}
