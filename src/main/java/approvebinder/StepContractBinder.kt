/*
 * Binds the contract-signing step into the shared step row layout, filling the step number, title,
 * email hint and status label. The contract status only counts once certification has passed;
 * until then the row shows the waiting-to-send state.
 */
package approvebinder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.StepContractModel

/**
 * 签合同步骤。认证未通过时只显示待发送；之后按 contractInfoStatus：0 待发送，1 待签署（合同已发到邮箱），2 签署失败，3 已通过
 */
class StepContractBinder : QuickItemBinder<StepContractModel>() {
    override fun getLayoutId(): Int {
        return R.layout.item_recycler_wait_approve_step
    }

    override fun convert(holder: BaseViewHolder, data: StepContractModel) {
        holder.setText(R.id.tv_step_num, data.stepNum.toString())
        holder.setText(R.id.tv_step_title, R.string.certification_sign_contract)
        // Until certification passes, any contractInfoStatus is treated as 0, so a not-passed step
        // with contractInfoStatus 3 still shows waiting-to-send; an unknown value such as 5 also
        // falls to the else branch.
        val status = if (data.isCertificationPass) data.contractInfoStatus else 0
        // Only status 1 shows the hint line; every other status hides it.
        holder.setGone(R.id.tv_step_desc, status != 1)
        holder.setText(R.id.tv_step_desc, R.string.certification_send_contract_to_email)
        when (status) {
            1 -> bindStepStatus(holder.getView(R.id.tv_step_status), R.string.contract_status_wait_sign, true)
            2 -> bindStepStatus(holder.getView(R.id.tv_step_status), R.string.contract_status_sign_failure, true)
            3 -> bindStepStatus(holder.getView(R.id.tv_step_status), R.string.certification_status_audit_passed, false)
            else -> bindStepStatus(holder.getView(R.id.tv_step_status), R.string.contract_status_wait_send, false)
        }
    }
}
