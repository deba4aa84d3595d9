/*
 * Shows a bottom dialog that plays a one-shot congratulation animation once its data is bound. It
 * reports the user's choice back through result codes: tapping cancel dismisses with 101 and
 * confirm dismisses with 102. Cancelling the dialog in any other way also calls back with 101, so
 * callers can't tell it apart from the cancel button. The fragment uses only the generic view
 * model and does not read the argument bundle.
 */
package com.jalrebex.waimai.staffnew.ui.home.elnevex.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.LayoutIds
import app.res.ViewIds
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.widget.dialog.BaseBottomDialogFragment
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.FragmentViewModel

@Route(path = "/app/ui/home/elnevex/dialog/CongratulationDriverDialogFragment")
class CongratulationDriverDialogFragment :
    BaseBottomDialogFragment<BaseViewParams, FragmentViewModel>() {

    companion object {

    }

    private val contentLayout by lazy { findView<ConstraintLayout>(ViewIds.cl_content) }
    val dialogImage by lazy { findView<ImageView>(ViewIds.iv_dialog_image) }
    private val titleView by lazy { findView<TextView>(ViewIds.tv_title) }
    private val contentView by lazy { findView<TextView>(ViewIds.tv_content) }
    private val cancelView by lazy { findView<TextView>(ViewIds.tv_cancel) }
    private val confirmView by lazy { findView<TextView>(ViewIds.tv_confirm) }
    val lottieView by lazy { findView<LottieAnimationView>(ViewIds.lav_congratulation) }

    override fun getContentViewResId() = LayoutIds.dialog_congratulation_driver

    override fun getViewModelClass(): Class<FragmentViewModel> = FragmentViewModel::class.java

    override fun onCancel(dialog: DialogInterface) {
        // Sends the same code as the cancel button, so a back press or outside touch reads to the
        // caller like tapping cancel.
        callback(101, null)
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(ViewIds.tv_cancel, ViewIds.tv_confirm)
    }

    override fun bindData(argsBundle: Bundle) {
        playCongratulationAnimation()
    }

    private fun playCongratulationAnimation() {
        // The static image is made visible before the animation starts playing over the layout.
        ViewUtils.setVisible(dialogImage)
        lottieView.setAnimation("lottie/be-driver/lottie_be_driver.json")
        // Images referenced by the animation JSON are loaded from this assets folder, so the two
        // asset paths have to stay in step.
        lottieView.imageAssetsFolder = "lottie/be-driver/images"
        lottieView.speed = 1f
        // With repeatCount 0 and speed 1, the animation plays once at normal speed and stops on
        // its last frame.
        lottieView.repeatCount = 0
        lottieView.playAnimation()
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_cancel -> dismissForResult(101, null)
            ViewIds.tv_confirm -> dismissForResult(102, null)
        }
    }
}
