/*
 * Bottom dialog offering two arrive-type choices and a close button, with every click handled in
 * onViewClick after initListener registers the three ids. Picking an option returns an Intent
 * through dismissForResult with request code 1020, carrying key_select_final_arrive_type_int as 1
 * for face-to-face or 0 for put-at-door.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.main.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.widget.dialog.BaseBottomDialogFragment
import com.valdavel.framework.base.entity.params.BaseViewParams

@Route(path = "/app/ui/order/main/question/verifymealcode/main/dialog/SelectFinalArriveTypeDialog")
class SelectFinalArriveTypeDialog :
    BaseBottomDialogFragment<BaseViewParams, SelectFinalArriveTypeViewModel>() {


    override fun createContentView(): ConstraintLayout {
        return this.binding().root
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(ViewIds.tv_arrive_type_face_to_face, ViewIds.tv_arrive_type_put_at_door, ViewIds.iv_close)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_arrive_type_face_to_face -> {
                Intent().apply {
                    putExtra("key_select_final_arrive_type_int", 1)
                    // The opening screen must match both request code 1020 and this extra key to
                    // read the choice, so they have to stay in step.
                    dismissForResult(1020, this)
                }
            }
            ViewIds.tv_arrive_type_put_at_door -> {
                Intent().apply {
                    putExtra("key_select_final_arrive_type_int", 0)
                    dismissForResult(1020, this)
                }
            }
            ViewIds.iv_close -> {
                // Closing sends no result intent, so the caller receives no 1020 response.
                dismiss()
            }
        }
    }

    override fun getViewModelClass(): Class<SelectFinalArriveTypeViewModel> {
        return SelectFinalArriveTypeViewModel::class.java
    }

    companion object
}
