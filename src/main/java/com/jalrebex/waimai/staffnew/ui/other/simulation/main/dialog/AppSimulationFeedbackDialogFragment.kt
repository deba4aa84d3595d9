/*
 * Bottom dialog that collects simulation feedback: a praise or bad-review choice, which exclude
 * each other, plus optional text. Submit is enabled when either choice is selected or the trimmed
 * text is non-empty. That state is recomputed after every toggle and every text edit. Submitting
 * builds the request, observes the LiveData returned by the view model, and on a result shows
 * thanks and dismisses. The dialog is not cancelable, so back and outside taps are ignored, and
 * dismissal happens through the close icon or a submit result.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.main.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.other.simulation.main.entity.SimulationFeedbackRequestParams
import com.jalrebex.waimai.staffnew.widget.dialog.BaseBottomDialogFragment
import com.valdavel.framework.base.entity.params.BaseViewParams

/**
 * App 仿真测试 反馈 弹框 视图
 *
 */
@Route(path = "/app/ui/other/simulation/main/dialog/AppSimulationFeedbackDialogFragment")
class AppSimulationFeedbackDialogFragment : BaseBottomDialogFragment<BaseViewParams, AppSimulationFeedbackViewModel>() {

    private fun refreshSubmitButton() {
        // Whitespace-only text does not count, because it is trimmed before the content check.
        val isEnableSubmitAction =
            binding().ivPraise.isSelected
                    || binding().ivBadReview.isSelected
                    || StringUtils.hasContent(binding().etFeedbackContent.text.toString().trim())

        binding().tvSubmit.isEnabled = isEnableSubmitAction
    }

    /**
     * !des 反馈-差评
     */
    private fun onBadReviewClick() {
        // Selecting one choice clears the other, and tapping the same icon twice deselects it.
        binding().ivBadReview.isSelected = !binding().ivBadReview.isSelected
        binding().ivPraise.isSelected = false

        refreshSubmitButton()
    }

    /**
     * !des 反馈-表扬
     */
    private fun onPraiseClick() {
        binding().ivPraise.isSelected = !binding().ivPraise.isSelected
        binding().ivBadReview.isSelected = false

        refreshSubmitButton()
    }

    private fun submitFeedback() {
        viewModel.sendFeedback(
            SimulationFeedbackRequestParams().apply {
                // NONE is kept when neither choice is selected. Because the toggles exclude each
                // other, at most one of the two overrides applies.
                feedType = SimulationFeedbackRequestParams.FEED_TYPE_NONE
                if (binding().ivPraise.isSelected)
                    feedType = SimulationFeedbackRequestParams.FEED_TYPE_PRAISE
                if (binding().ivBadReview.isSelected)
                    feedType = SimulationFeedbackRequestParams.FEED_TYPE_BAD_REVIEW
                // The remark is trimmed and may be empty when one of the choices carries the
                // feedback.
                remark = binding().etFeedbackContent.text.toString().trim()
            }
        ).observe(this@AppSimulationFeedbackDialogFragment, Observer {
            msgBox.showMsg(R.string.thank_you_feedback_we_will_try_improve)
            this@AppSimulationFeedbackDialogFragment.dismiss()
        })
    }


    override fun getViewModelClass(): Class<AppSimulationFeedbackViewModel> {
        return AppSimulationFeedbackViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        // Clicks on these four views are dispatched to onViewClick.
        setOnClickListener(binding().ivClose, binding().ivPraise, binding().ivBadReview, binding().tvSubmit)

        binding().etFeedbackContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 不需要实现
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The button state is re-evaluated after each edit, so clearing the text can disable
            // Submit again.
            override fun afterTextChanged(s: Editable?) {
                refreshSubmitButton()
            }
        })
    }

    override fun initView(argsBundle: Bundle) {
        isCancelable = false    // 弹框不可取消
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.iv_close -> {
                this@AppSimulationFeedbackDialogFragment.dismiss()
            }

            R.id.iv_praise -> {
                onPraiseClick()
            }

            R.id.iv_bad_review -> {
                onBadReviewClick()
            }

            R.id.tv_submit -> {
                submitFeedback()
            }
        }
    }

    override fun createContentView(): ConstraintLayout {
        return binding().root
    }

    companion object
}
