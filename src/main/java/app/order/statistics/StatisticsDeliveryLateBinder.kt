/*
 * Binds one late-delivery row. Shared helpers fill the order number, shop name and not-counted
 * hint. The planned arrival time is then formatted into its string resource, and the late label
 * and late value are shown or hidden as a pair.
 */
package app.order.statistics

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.StatisticsDeliveryLateModel
import com.jalrebex.waimai.staffnew.R

class StatisticsDeliveryLateBinder : StatisticsOrderBinder<StatisticsDeliveryLateModel>() {

    override fun getLayoutId(): Int = R.layout.item_history_order_stitast_delivery_of_late

    override fun convert(holder: BaseViewHolder, data: StatisticsDeliveryLateModel) {

        //订单号
        bindOrderSn(holder.getView(R.id.tv_order_sn), data.bean)

        //店铺名称
        bindMerchantName(holder.getView(R.id.tv_mechant_name), data.bean)

        // The not-counted hint is visible only when controlReport is 1.
        bindNotCountedInStatistics(holder.getView(R.id.tv_not_included_in_statistics), data.bean)

        holder.setText(
            R.id.tv_delivery_plan_time, context.getString(
                R.string.statistics_order_delivery,
                data.bean.estimatedArrivedTime
            )
        )

        // This is computed once so the label and value views below always share the same
        // visibility. Text is set even when blank, then hidden.
        val lateEmpty = StringUtils.isBlank(data.bean.lateArrivedTime)
        holder.setText(R.id.tv_late_time, data.bean.lateArrivedTime)
        holder.setGone(R.id.tv_late, lateEmpty)
        holder.setGone(R.id.tv_late_time, lateEmpty)
    }
}
