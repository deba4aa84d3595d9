/*
 * Binds the combined-order amount row in the order detail list: a title built from two string
 * resources, the total fee, and one inflated title and amount line per price entry.
 */
package orderdetail

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.PriceRespBean
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.CombinedOrderInfoBinderModel
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds

class CombinedOrderInfoBinder: QuickItemBinder<CombinedOrderInfoBinderModel>() {
    override fun getLayoutId(): Int {
        return LayoutIds.item_order_detail_combined_order_info
    }

    override fun convert(
        holder: BaseViewHolder,
        data: CombinedOrderInfoBinderModel
    ) {
        // The title is the fee-total string with the combined-order string appended in
        // parentheses.
        holder.setText(
            ViewIds.tv_combined_order_amount_title,
            context.getString(StringResources.str_fee_total)
                    + "(" + context.getString(StringResources.order_detail_amount_to_combined) + ")"
        )
        bindIncomeList(holder, data)
        holder.setText(ViewIds.tv_combined_order_amount, data.orderFee)
    }

    private fun bindIncomeList(holder: BaseViewHolder, item: CombinedOrderInfoBinderModel?) {
        val llIncomeContainer = holder.getView<LinearLayout>(ViewIds.ll_income_container)
        // Holders are reused, so earlier lines are cleared before adding; without this, each
        // rebind would append another copy of every line.
        llIncomeContainer.removeAllViews()
        // A null model or a null priceRespList leaves the container empty.
        item?.priceRespList?.forEach { bean ->
            llIncomeContainer.addView(createIncomeView(bean))
        }
    }

    private  fun createIncomeView(bean: PriceRespBean): View {
        // Inflated without a parent; addView in bindIncomeList attaches it.
        val view: View = View.inflate(context, LayoutIds.item_recycler_combined_order_income, null)
        val tvTitle = view.findViewById<TextView>(ViewIds.tv_income_title)
        val tvIncome = view.findViewById<TextView>(ViewIds.tv_income)
        tvTitle.text = bean.key
        tvIncome.text = bean.valueCurrency
        return view
    }
}
