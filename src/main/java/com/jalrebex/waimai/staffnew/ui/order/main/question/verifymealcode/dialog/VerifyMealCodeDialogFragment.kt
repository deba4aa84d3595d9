/*
 * A bottom dialog that takes a meal code for one order, has the view model verify it with the
 * server, and closes with a result code. initVariable loads the step record for
 * viewParams.orderSn. bindData observes the verify results and sends each completed entry from the
 * input view to verifyMealCode. A passed check dismisses with 1008. A failed check clears the
 * input and adds to the stored fail count, and the dialog dismisses with 1009 once that count
 * reaches 5; tapping tv_unable_verify also dismisses with 1009.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.dialog

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.CompleteCheckManager
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.entity.CompleteOrderCheckStepRecordModel
import com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.main.entity.viewparam.VerifyMealCodeViewParams
import com.jalrebex.waimai.staffnew.widget.dialog.BaseBottomDialogFragment
import com.jalrebex.waimai.staffnew.widget.view.MealCodeInputView
import com.valdavel.framework.net.entity.data.DefaultDataBean

/**
 * 输入取餐码弹窗
 */
@Route(path = "/app/ui/order/main/question/verifymealcode/dialog/VerifyMealCodeDialogFragment")
class VerifyMealCodeDialogFragment : BaseBottomDialogFragment<VerifyMealCodeViewParams, VerifyMealCodeViewModel>() {

    companion object

    /**
     * 完单引导步骤对象
     */
    private lateinit var completeOrderStep: CompleteOrderCheckStepRecordModel

    override fun getViewModelClass(): Class<VerifyMealCodeViewModel> =
        VerifyMealCodeViewModel::class.java

    /**
     * 初始化一个整体的布局
     */
    override fun createContentView(): ConstraintLayout = binding.root

    /**
     * This must run before any verify result arrives, since recordVerifyFailure reads this
     * lateinit record. The fail count starts from what CompleteCheckManager holds for this order.
     */
    override fun initVariable(argsBundle: Bundle) {
        completeOrderStep = CompleteCheckManager.getStepRecord(viewParams.orderSn)
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(ViewIds.tv_unable_verify)
    }

    override fun bindData(argsBundle: Bundle) {
        // 观察校验结果
        viewModel.verifyResultLiveData.observe(this) {
            processVerifyResult(it)
        }
        // 初始化输入控件
        binding.mcivCode.setMealCodePrefix(object : MealCodeInputView.OnCompleteListener {
            override fun onComplete(content: String) {
                viewModel.verifyMealCode(content)
            }
        })
        binding.mcivCode.autoFocusEdit(activityCtx)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_unable_verify -> {
                dismissForResult(1009, null)
            }
        }
    }

    /**
     * 处理校验结果
     */
    private fun processVerifyResult(bean: DefaultDataBean) {
        // 校验通过
        if (bean.isLogicOk()) {
            dismissForResult(1008, null)
        } else {
            // Empties the input so the next entry is a fresh attempt.
            binding.mcivCode.clearVerifyCode()
            // 校验错误，累加校验错误次数
            recordVerifyFailure()
        }
    }

    /**
     * 记录校验错误
     */
    private fun recordVerifyFailure() {
        // The record is saved before the limit check, so the stored count is current even when the
        // dialog closes. For example, 4 earlier failures become 5, which is saved, and 5 >= 5
        // dismisses with 1009.
        completeOrderStep.verifyMealCodeFailCount += 1
        CompleteCheckManager.saveStepRecord(viewParams.orderSn, completeOrderStep)
        if (completeOrderStep.verifyMealCodeFailCount >= 5) {
            dismissForResult(1009, null)
        }
    }
}
