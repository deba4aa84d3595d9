/*
 * Fills a LinearLayout with one inflated row per extra fee, setting the fee name and price texts.
 * A null container makes the call do nothing. Because old rows are cleared first, a second call
 * replaces the rows rather than appending, and an empty list leaves the container empty.
 */
package com.jalrebex.waimai.staffnew.ui.earning.balance

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.earning.balance.entity.OrderFeeItemBean

/**
 * 当前余额页：额外费项列表
 */
class CurrentBalanceHelper {

    /**
     * Rebuilds the rows on every call, one per fee: its name and its price.
     */
    fun showOrderFees(container: LinearLayout?, fees: List<OrderFeeItemBean>) {
        container ?: return
        container.removeAllViews()
        val inflater = LayoutInflater.from(container.context)
        fees.forEach { fee ->
            val itemView = inflater.inflate(R.layout.layout_current_balance_fee_item, container, false)
            // The safe calls mean a row layout without these ids is still added, with that text
            // left unset.
            itemView.findViewById<TextView>(R.id.tv_current_balance_fee_name)?.text = fee.feeName
            itemView.findViewById<TextView>(R.id.tv_current_balance_fee_value)?.text = fee.feePrice
            container.addView(itemView)
        }
    }
}
