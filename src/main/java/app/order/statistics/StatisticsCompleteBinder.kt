/*
 * Binds one completed-order row of the statistics list from data.bean. The shared helpers in
 * StatisticsOrderBinder fill the order number and shop name. The income, delivery duration and
 * on-time tag are then set here, and each optional line has its text written first and is then
 * hidden when its source value is blank.
 */
package app.order.statistics

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.StatisticsCompleteModel
import com.jalrebex.waimai.staffnew.R

class StatisticsCompleteBinder : StatisticsOrderBinder<StatisticsCompleteModel>() {
    override fun getLayoutId(): Int = R.layout.item_history_order_stitast_complete

    /**
     * Every view is written on each call because holders are reused across items. Income wording
     * depends on getCombinedOrderType(): a value of 1 picks the combined-order string, and any
     * other value picks the normal one.
     */
    override fun convert(holder: BaseViewHolder, data: StatisticsCompleteModel) {

        //订单号
        bindOrderSn(holder.getView(R.id.tv_order_sn), data.bean)

        //店铺名称
        bindMerchantName(holder.getView(R.id.tv_mechant_name), data.bean)

        //订单收入普通以及联合订单展示不同的文案
        holder.setText(
            R.id.tv_order_income, context.getString(
                if (data.bean.getCombinedOrderType() == 1) R.string.statistics_combined_order_income
                else R.string.statistics_order_income,
                data.bean.orderIncome
            )
        )
        // The formatted label is already set, but the whole line is hidden when orderIncome is
        // blank, so no label is shown without an amount.
        holder.setGone(R.id.tv_order_income, StringUtils.isBlank(data.bean.orderIncome))

        //订单配送时长
        holder.setText(
            R.id.tv_order_delivery_time,
            context.getString(R.string.statistics_delivery_time) + ": " + data.bean.driverDeliveryTime
        )
        // This follows the same pattern: the label plus ": " is written, then the line is hidden
        // if driverDeliveryTime is blank. The on-time tag below shows only when onTimeArrivedType
        // equals 1.
        holder.setGone(R.id.tv_order_delivery_time, StringUtils.isBlank(data.bean.driverDeliveryTime))

        //订单按时完成标签
        holder.setGone(R.id.tv_on_time_tag, data.bean.onTimeArrivedType != 1)
    }
}
