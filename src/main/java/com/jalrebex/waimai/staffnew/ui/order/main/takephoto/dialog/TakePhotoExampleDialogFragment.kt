/*
 * Shows the delivery-photo example as a full-width dialog pinned to the bottom of the screen. The
 * delivery photo page opens it by this route path. Its one positive button is registered in
 * initListener and handled in onViewClick, which closes the dialog with result code 1008 and no
 * data.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.takephoto.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.R
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.FragmentViewModel

/**
 * 备注: 送达拍照-示例弹窗
 */
@Route(path = "/app/ui/order/main/takephoto/dialog/TakePhotoExampleDialogFragment")
class TakePhotoExampleDialogFragment : BaseAnalyticsDialogFragment<BaseViewParams, FragmentViewModel>() {

    override fun getViewModelClass(): Class<FragmentViewModel> = FragmentViewModel::class.java

    override fun initListener(argsBundle: Bundle) {
        with(binding) { setOnClickListener(tvPositiveText) }
    }

    override fun onViewClick(view: View?) {
        with(view) {
            when (this?.id) {
                R.id.tv_positive_text -> dismissForResult(1008, null)
            }
        }
    }

    /**
     * Zero decor padding, a transparent window background and MATCH_PARENT width let the layout's
     * own background run edge to edge along the bottom of the screen.
     */
    override fun setDialogStyle() {
        with(dialog) {
            this?.window?.run {
                decorView.setPadding(0, 0, 0, 0)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setWindowAnimations(R.style.dialogStyle)
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                setGravity(Gravity.BOTTOM)// 底部显示
            }
        }
    }

    override fun createContentView(): ConstraintLayout  = binding.root

    companion object
}
