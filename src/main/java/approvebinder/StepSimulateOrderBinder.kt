/*
 * Binds the practice-order step into the same step row layout, showing testOrderTitle as the hint
 * line and choosing the status label and its flag from testOrderStatus.
 */
package approvebinder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.StepSimulateOrderModel

/**
 * 模拟接单步骤。按 testOrderStatus：0 未开放，1 去接单，其他（已完成）可再练一次；testOrderTitle 为提示文案
 */
class StepSimulateOrderBinder : QuickItemBinder<StepSimulateOrderModel>() {
    override fun getLayoutId(): Int {
        return R.layout.item_recycler_wait_approve_step
    }

    override fun convert(holder: BaseViewHolder, data: StepSimulateOrderModel) {
        holder.setText(R.id.tv_step_num, data.stepNum.toString())
        holder.setText(R.id.tv_step_title, R.string.simulation_label)
        // A null or empty testOrderTitle hides the hint line; the text is still set on the hidden
        // view.
        holder.setGone(R.id.tv_step_desc, data.testOrderTitle.isNullOrEmpty())
        holder.setText(R.id.tv_step_desc, data.testOrderTitle)
        // Statuses 0 and 1 share the accept-order label and differ only in the flag passed to
        // bindStepStatus; any other value, negatives included, shows the relearn label.
        when (data.testOrderStatus) {
            0 -> bindStepStatus(holder.getView(R.id.tv_step_status), R.string.go_to_accept_order, false)
            1 -> bindStepStatus(holder.getView(R.id.tv_step_status), R.string.go_to_accept_order, true)
            else -> bindStepStatus(holder.getView(R.id.tv_step_status), R.string.relearn_label, false)
        }
    }
}
