/*
 * Binds the certification step into the same step layout and defines bindStepStatus, the
 * status-button helper used by both step binders. Status 4 shows the review tips in the warning
 * line. The button is active for status 4 and for every value other than 2 or 3, and grey for 2
 * and 3.
 */
package approvebinder

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.StepCertificationModel

/**
 * 资质认证步骤。状态按 certificationInfoStatus：0、1 去填写，2 审核中，3 审核通过，4 需修改（显示审核失败提示）
 */
class StepCertificationBinder : QuickItemBinder<StepCertificationModel>() {
    override fun getLayoutId(): Int {
        return R.layout.item_recycler_wait_approve_step
    }

    override fun convert(holder: BaseViewHolder, data: StepCertificationModel) {
        holder.setText(R.id.tv_step_num, data.stepNum.toString())
        // The title keeps the layout's icon; tapping it opens the must-read dialog.
        holder.setText(R.id.tv_step_title, R.string.certification_info_title)
        // For example, status 4 with non-empty tips shows the tips and an active need-modify
        // button. Status 4 with empty tips hides the line but keeps the button active.
        val needModify = data.certificationInfoStatus == 4
        holder.setGone(R.id.tv_step_desc, !needModify || data.certificationInfoExamineTips.isNullOrEmpty())
        holder.setText(R.id.tv_step_desc, data.certificationInfoExamineTips)
        holder.setTextColor(R.id.tv_step_desc, ContextCompat.getColor(context, R.color.c_FFA83F))
        // 0, 1 and any value outside 2 to 4 fall to else and show the active go-to-fill-in button.
        when (data.certificationInfoStatus) {
            2 -> bindStepStatus(holder.getView(R.id.tv_step_status), R.string.certification_status_in_review, false)
            3 -> bindStepStatus(holder.getView(R.id.tv_step_status), R.string.certification_status_audit_passed, false)
            4 -> bindStepStatus(holder.getView(R.id.tv_step_status), R.string.certification_status_need_modify, true)
            else -> bindStepStatus(holder.getView(R.id.tv_step_status), R.string.go_to_fill_in, true)
        }
    }
}

/**
 * The status button: white on the ffd000 background when there is something to do, grey otherwise.
 */
internal fun bindStepStatus(tvStepStatus: TextView, textRes: Int, active: Boolean) {
    // Text, colour and background are set together on every call so a recycled button never mixes
    // the states of two items.
    tvStepStatus.setText(textRes)
    tvStepStatus.setTextColor(
        ContextCompat.getColor(tvStepStatus.context, if (active) R.color.color_white else R.color.c_6E6E78)
    )
    tvStepStatus.setBackgroundResource(
        if (active) R.drawable.bg_ripple_rect_ffd000_radius_2 else R.drawable.bg_ripple_rect_f5f5f5_stroke_b1b1b7_radius_2
    )
}
