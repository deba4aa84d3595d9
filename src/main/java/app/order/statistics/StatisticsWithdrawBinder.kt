/*
 * Binds one withdrawn-order row. Shared helpers set the order number, shop name and not-counted
 * hint, then cancellationTime and cancellationReason are formatted into separate string resources.
 */
package app.order.statistics

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.StatisticsWithdrawModel
import com.jalrebex.waimai.staffnew.R

class StatisticsWithdrawBinder : StatisticsOrderBinder<StatisticsWithdrawModel>() {
    override fun getLayoutId(): Int = R.layout.item_history_order_stitast_withdraw

    override fun convert(holder: BaseViewHolder, data: StatisticsWithdrawModel) {

        //订单号
        bindOrderSn(holder.getView(R.id.tv_order_sn), data.bean)

        //店铺名称
        bindMerchantName(holder.getView(R.id.tv_mechant_name), data.bean)
        // The hint is visible only when controlReport equals 1.
        bindNotCountedInStatistics(holder.getView(R.id.tv_not_included_in_statistics), data.bean)

        // The time goes in as a format argument, so the resource controls the wording around it.
        holder.setText(
            R.id.tv_withdraw_time, context.getString(
                R.string.statistics_order_withdraw_time,
                data.bean.cancellationTime
            )
        )

        // There is no blank check, so this line stays visible even with an empty reason.
        holder.setText(
            R.id.tv_withdraw_desc, context.getString(
                R.string.statistics_order_withdraw_desc,
                data.bean.cancellationReason
            )
        )
    }
}
