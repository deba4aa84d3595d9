/*
 * Binds the background-check step into the shared step layout: step number, fixed title, a warning
 * line and a status button whose text follows backgroundInvestigationStatus. The button is bound
 * inactive in every branch, so it stays grey whatever the status.
 */
package approvebinder

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.StepBackgroundCheckModel

/**
 * 背景调查步骤。按 backgroundInvestigationStatus：2 未通过（显示背调失败提示），3 已通过，其他为待调查
 */
class StepBackgroundCheckBinder : QuickItemBinder<StepBackgroundCheckModel>() {
    override fun getLayoutId(): Int {
        return R.layout.item_recycler_wait_approve_step
    }

    override fun convert(holder: BaseViewHolder, data: StepBackgroundCheckModel) {
        holder.setText(R.id.tv_step_num, data.stepNum.toString())
        holder.setText(R.id.tv_step_title, R.string.certification_background_check)
        // The warning line shows only when the check failed (status 2) and tips exist. For
        // example, status 3 with tips hides it, and status 2 with empty tips hides it too.
        val failed = data.backgroundInvestigationStatus == 2
        holder.setGone(R.id.tv_step_desc, !failed || data.backgroundInvestigationTips.isNullOrEmpty())
        // The text is set even when hidden so a recycled view never keeps another item's tips.
        holder.setText(R.id.tv_step_desc, data.backgroundInvestigationTips)
        holder.setTextColor(R.id.tv_step_desc, ContextCompat.getColor(context, R.color.c_FFA83F))
        // Any value other than 2 or 3 shows the wait-for-check text.
        when (data.backgroundInvestigationStatus) {
            2 -> bindStepStatus(holder.getView(R.id.tv_step_status), R.string.background_status_fail_pass, false)
            3 -> bindStepStatus(holder.getView(R.id.tv_step_status), R.string.certification_status_audit_passed, false)
            else -> bindStepStatus(holder.getView(R.id.tv_step_status), R.string.background_status_wait_check, false)
        }
    }
}
