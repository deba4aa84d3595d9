/*
 * Binds the Seattle-order income row: an optional description and, when calculateFlag is 1, a
 * more-info arrow with a row click that opens the income info screen for the order. Every click,
 * whether it navigates or not, is reported to the analytics click tracker.
 */
package orderdetail

import android.view.View
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.order.bill.seattle.main.entity.SeattleOrderIncomeInfoViewParams
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.SeattleOrderIncomeBinderModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import stack.ActivityStack
import app.res.LayoutIds
import app.res.ViewIds

class SeattleOrderIncomeBinder : QuickItemBinder<SeattleOrderIncomeBinderModel>() {
    override fun getLayoutId(): Int {
        return LayoutIds.item_order_detail_seattle_income
    }

    override fun convert(
        holder: BaseViewHolder,
        data: SeattleOrderIncomeBinderModel
    ) {
        if (StringUtils.hasContent(data.seattleOrder.comment)) {
            holder.setText(
                ViewIds.tv_income_desc,
                data.seattleOrder.comment
            )
            holder.setVisible(ViewIds.tv_income_desc, true)
        } else {
            // Hidden rather than left as it is, so a reused holder does not show another order's
            // description.
            holder.setGone(ViewIds.tv_income_desc, true)
        }
        if (data.seattleOrder.calculateFlag == 1) {
            holder.setVisible(ViewIds.iv_check_more, true)
            // The listener is replaced on every bind, so a reused row never keeps the other
            // branch's behavior.
            holder.itemView.setOnClickListener { view ->
                navigateToIncomeInfo(data, view)
            }
        } else {
            holder.setGone(ViewIds.iv_check_more, true)
            holder.itemView.setOnClickListener {view ->
                trackViewClick(view)
            }
        }
    }

    @SensorsDataInstrumented
    private fun navigateToIncomeInfo(
        item: SeattleOrderIncomeBinderModel,
        view: View?
    ) {
        // With no top activity or a null navi, navigation is skipped but the click is still
        // tracked.
        ActivityStack.getInstance().getTopMvvmActivity()?.let {
            // The order's orderSn is passed as the screen's params.
            it.navi?.navigateWithParams(
                "/app/ui/order/bill/seattle/main/SeattleOrderIncomeInfoActivity",
                SeattleOrderIncomeInfoViewParams(item.orderSn)
            )
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun trackViewClick(view: View?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
