/*
 * Bottom dialog that shows the meal-code verification guide layout from binding(). Its only
 * listener is on tv_ok, which dismisses it without returning any result, and its view model keeps
 * no state of its own.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.main.dialog

import android.os.Bundle
import android.view.View
import app.res.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.widget.dialog.BaseBottomDialogFragment
import com.valdavel.framework.base.entity.params.BaseViewParams

@Route(path = "/app/ui/order/main/question/verifymealcode/main/dialog/VerifyMealCodeGuideDialogFragment")
class VerifyMealCodeGuideDialogFragment:BaseBottomDialogFragment<BaseViewParams, VerifyMealCodeGuideViewModel>(){

    override fun createContentView(): View {
        return this.binding().root
    }

    override fun getViewModelClass(): Class<VerifyMealCodeGuideViewModel> {
        return VerifyMealCodeGuideViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        // Only tv_ok is registered, so onViewClick sees no other ids from this layout.
        setOnClickListener(ViewIds.tv_ok)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_ok -> {
                dismiss()
            }
        }
    }

    companion object
}
