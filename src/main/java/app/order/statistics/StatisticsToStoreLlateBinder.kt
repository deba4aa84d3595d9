/*
 * Binds one row for an order that reached the store late. Shared helpers fill the order number,
 * shop name and not-counted hint. The planned store-arrival time is formatted into a string
 * resource, and the late value is shown with its label or both are hidden.
 */
package app.order.statistics

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.StatisticsToStoreLateModel
import com.jalrebex.waimai.staffnew.R

class StatisticsToStoreLlateBinder : StatisticsOrderBinder<StatisticsToStoreLateModel>() {
    override fun getLayoutId(): Int = R.layout.item_history_order_stitast_to_store_late

    override fun convert(holder: BaseViewHolder, data: StatisticsToStoreLateModel) {

        //订单号
        bindOrderSn(holder.getView(R.id.tv_order_sn), data.bean)

        //店铺名称
        bindMerchantName(holder.getView(R.id.tv_mechant_name), data.bean)
        // The hint is visible only when controlReport equals 1.
        bindNotCountedInStatistics(holder.getView(R.id.tv_not_included_in_statistics), data.bean)

        holder.setText(
            R.id.tv_plan_to_store_time, context.getString(
                R.string.statistics_order_to_store_late,
                data.bean.estimatedOnShopTime
            )
        )

        // The text is set before the blank check so a reused view never keeps the previous item's
        // value.
        holder.setText(R.id.tv_late_time, data.bean.lateOnShopTime)

        // The label and the value hide together when lateOnShopTime is blank.
        val lateEmpty = StringUtils.isBlank(data.bean.lateOnShopTime)
        holder.setGone(R.id.tv_late_time, lateEmpty)
        holder.setGone(R.id.tv_late, lateEmpty)
    }
}
