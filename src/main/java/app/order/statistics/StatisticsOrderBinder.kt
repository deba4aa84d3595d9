/*
 * Base class for the statistics order row binders. It holds helpers that subclasses call from
 * convert for fields common to the row types. Each helper takes the target TextView and the shared
 * StatisticsOrderListBean, so a subclass only passes its own view ids.
 */
package app.order.statistics

import android.widget.TextView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.BaseStatisticsItemModel
import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.StatisticsOrderListBean
import com.jalrebex.waimai.staffnew.R

abstract class StatisticsOrderBinder<T : BaseStatisticsItemModel> : QuickItemBinder<T>() {

    /**
     * 订单号
     */
    fun bindOrderSn(tvOrderSn: TextView, bean: StatisticsOrderListBean) {
        // The text is built as the localized label, then ": ", then orderSn.
        tvOrderSn.text = tvOrderSn.context.getString(R.string.str_order_sn) + ": " + bean.orderSn
        // Business type 1 gets a start-side icon. Any other value clears all four drawables, which
        // resets a recycled view that previously had the icon.
        if (bean.orderBusinessType == 1) {
            tvOrderSn.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_order_business_type_pf, 0, 0, 0)
        } else {
            tvOrderSn.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * 店铺名称
     */
    fun bindMerchantName(tvMerchantName: TextView, bean: StatisticsOrderListBean) {
        tvMerchantName.text = bean.shopName
    }

    fun bindNotCountedInStatistics(tvNotCounted: TextView, bean: StatisticsOrderListBean) {
        // The text is always set, and only visibility depends on controlReport: visible when it
        // equals 1, gone otherwise.
        tvNotCounted.text = "* " + context.getString(R.string.not_counted_in_statistics)
        ViewUtils.setVisibleOrGone(bean.controlReport == 1, tvNotCounted)
    }
}
