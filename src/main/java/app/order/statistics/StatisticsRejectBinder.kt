/*
 * Binds one rejected-order row. Shared helpers set the order number, shop name and not-counted
 * hint, then rejectTime and rejectReason are each formatted into their own string resource.
 */
package app.order.statistics

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.StatisticsRejectModel
import com.jalrebex.waimai.staffnew.R

class StatisticsRejectBinder : StatisticsOrderBinder<StatisticsRejectModel>() {
    override fun getLayoutId(): Int = R.layout.item_history_order_stitast_reject

    override fun convert(holder: BaseViewHolder, data: StatisticsRejectModel) {

        //订单号
        bindOrderSn(holder.getView(R.id.tv_order_sn), data.bean)

        //店铺名称
        bindMerchantName(holder.getView(R.id.tv_mechant_name), data.bean)
        // The hint is visible only when controlReport equals 1.
        bindNotCountedInStatistics(holder.getView(R.id.tv_not_included_in_statistics), data.bean)

        // rejectTime is a format argument, so its position in the sentence is decided by the
        // string resource.
        holder.setText(
            R.id.tv_reject_time, context.getString(
                R.string.statistics_order_reject_time,
                data.bean.rejectTime
            )
        )

        // The reason is shown even when empty, since no visibility check follows.
        holder.setText(
            R.id.tv_reject_desc, context.getString(
                R.string.statistics_order_reject_desc,
                data.bean.rejectReason
            )
        )
    }
}
