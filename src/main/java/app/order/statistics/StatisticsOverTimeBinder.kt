/*
 * Binds one overtime row. When data.bean is present, it fills the order number, shop name,
 * distance and order cycle time. Unlike the other statistics rows, the not-counted hint is driven
 * by nearOrderReportType instead of controlReport.
 */
package app.order.statistics

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.StatisticsOrderListBean
import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.StatisticsOverTimeModel
import com.jalrebex.waimai.staffnew.R

class StatisticsOverTimeBinder : StatisticsOrderBinder<StatisticsOverTimeModel>() {

    /**
     * The hint is visible only when nearOrderReportType is 1 and gone for any other value; its
     * text comes from the layout.
     */
    private fun bindNearOrderReport(holder: BaseViewHolder, bean: StatisticsOrderListBean) {
        ViewUtils.setVisibleOrGone(bean.nearOrderReportType == 1, holder.getView(R.id.tv_not_included_in_statistics))
    }

    override fun getLayoutId(): Int = R.layout.item_history_order_stitast_overtime

    override fun convert(holder: BaseViewHolder, data: StatisticsOverTimeModel) {
        // When bean is null the whole block is skipped and no view is written.
        data.bean?.let {
            bindOrderSn(holder.getView(R.id.tv_order_sn), it)
            bindMerchantName(holder.getView(R.id.tv_mechant_name), it)
            // Distance and cycle time are appended after a label and ": " with no blank check, so
            // these lines are never hidden.
            holder.setText(R.id.tv_order_distance, context.getString(R.string.order_distance_label) + ": " + it.distance)
            holder.setText(R.id.tv_order_duration, context.getString(R.string.order_duration_label) + ": " + it.orderCycleTime)
            //按近单上报类型显示不计入统计提示
            bindNearOrderReport(holder, it)
        }
    }
}
