/*
 * Bottom dialog, opened by route from the inaccurate-positioning screen, that shows the photo
 * example layout. It closes when its positive button is tapped. It uses a plain FragmentViewModel,
 * keeps no state of its own and takes its view from the dialog binding.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.positioning.dialog

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.widget.dialog.BaseBottomDialogFragment
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.FragmentViewModel
import app.res.ViewIds

@Route(path = "/app/ui/order/main/question/positioning/dialog/InaccuratePositioningExampleDialogFragment")
class InaccuratePositioningExampleDialogFragment :
    BaseBottomDialogFragment<BaseViewParams, FragmentViewModel>() {

    override fun getViewModelClass(): Class<FragmentViewModel> = FragmentViewModel::class.java

    override fun createContentView(): ConstraintLayout = dialogBinding.root

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(ViewIds.tv_positive_text)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_positive_text -> {
                // Dismissing is the only action here; nothing is sent back to the activity.
                dismiss()
            }
        }
    }

    companion object {

    }
}
