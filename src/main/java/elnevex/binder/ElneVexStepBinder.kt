/*
 * Binds a training step row. It shows the step number, a fixed training-info title and an optional
 * tips line in color c_FFA83F, followed by a status label. The label's text, text color and
 * background all come from trainInfoStatus.
 */
package elnevex.binder

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.StepTrainInfoModel

class ElneVexStepBinder : QuickItemBinder<StepTrainInfoModel>() {
    override fun getLayoutId(): Int {
        return R.layout.item_recycler_wait_approve_step
    }

    override fun convert(
        holder: BaseViewHolder,
        data: StepTrainInfoModel
    ) {
        holder.setText(R.id.tv_step_num, data.stepNum.toString())
        // All four compound drawables are cleared, so the title shows no icon on any side.
        holder.getView<TextView>(R.id.tv_step_title).setCompoundDrawables(
            null,
            null,
            null,
            null
        )
        // setVisible false hides the line but keeps its space, unlike setGone.
        holder.setVisible(R.id.v_line, false)
        // Null or empty tips collapse the description. Setting the text afterwards still runs, and
        // a null value then shows empty text.
        holder.setGone(R.id.tv_step_desc, data.trainExamTips.isNullOrEmpty())
        holder.setText(R.id.tv_step_desc, data.trainExamTips)
        holder.setTextColor(
            R.id.tv_step_desc,
            ContextCompat.getColor(context, R.color.c_FFA83F)
        )
        holder.setText(R.id.tv_step_title, R.string.train_info_label)

        bindStatus(holder, data)
    }

    /**
     * Only status 1 gets white text on the ffd000 background. Every other value uses the c_6E6E78
     * text and the stroked f5f5f5 background. For example, status 2 shows review_learn in the grey
     * style, while 0 or any unknown value shows wait_to_learn in the same style.
     */
    private fun bindStatus(holder: BaseViewHolder, model: StepTrainInfoModel) {
        val statusInt = model.trainInfoStatus
        val tvStepStatus = holder.getView<TextView>(R.id.tv_step_status)
        tvStepStatus.text = tvStepStatus.context.getString(
            when (statusInt) {
                1 -> {
                    R.string.go_to_learn
                }

                2 -> {
                    R.string.review_learn
                }

                else -> {
                    R.string.wait_to_learn
                }
            }
        )

        tvStepStatus.setTextColor(
            ContextCompat.getColor(
                tvStepStatus.context,
                if (statusInt == 1) {
                    R.color.color_white
                } else {
                    R.color.c_6E6E78
                }
            )
        )

        tvStepStatus.setBackgroundResource(
            if (statusInt == 1) {
                R.drawable.bg_ripple_rect_ffd000_radius_2
            } else {
                R.drawable.bg_ripple_rect_f5f5f5_stroke_b1b1b7_radius_2
            }
        )
    }
}
