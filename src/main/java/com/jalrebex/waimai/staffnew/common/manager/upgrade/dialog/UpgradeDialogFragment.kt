/*
 * Shows an app upgrade prompt whose title, content, buttons, top image and cancelability all come
 * from the view params. bindData hides each text view whose text is empty and places the optional
 * top image by adjusting margins. setDialogAttr sizes the window to the screen width minus a side
 * inset and centres it. The confirm button sends the user to the app's Play Store page, while the
 * cancel button or a cancel event reports result 101. Confirm reports 102 only when the dialog is
 * cancelable, so a non-cancelable prompt stays open after sending the user to the store.
 */
package com.jalrebex.waimai.staffnew.common.manager.upgrade.dialog

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.camera.AppHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.common.manager.upgrade.dialog.entity.UpgradeDialogViewParams
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment
import app.res.ColorRes2
import app.res.LayoutIds
import app.res.ViewIds

@Route(path = "/app/common/manager/upgrade/dialog/UpgradeDialogFragment")
class UpgradeDialogFragment : BaseAnalyticsDialogFragment<UpgradeDialogViewParams, UpgradeDialogViewModel>() {


    /**
     * ui
     */
    val contentLayout: ConstraintLayout by lazy { findView<ConstraintLayout>(ViewIds.cl_content) }
    /**
     * Each view is looked up on first access, so none of them may be read before the content
     * layout is in place.
     */
    val dialogImage: ImageView by lazy { findView<ImageView>(ViewIds.iv_dialog_image) }
    val titleView: TextView by lazy { findView<TextView>(ViewIds.tv_title) }
    val tvContent: TextView by lazy { findView<TextView>(ViewIds.tv_content) }
    val cancelView: TextView by lazy { findView<TextView>(ViewIds.tv_cancel) }
    val confirmView: TextView by lazy { findView<TextView>(ViewIds.tv_confirm) }

    override fun getContentViewResId(): Int {
        return LayoutIds.dialog_upgrade_app
    }

    override fun getViewModelClass(): Class<UpgradeDialogViewModel> {
        return UpgradeDialogViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(ViewIds.tv_cancel, ViewIds.tv_confirm)
    }

    override fun initView(argsBundle: Bundle) {
        setDialogAttr()
    }

    override fun onCancel(dialog: DialogInterface) {
        // 101: 取消dialog
        callback(101, null)
    }

    override fun bindData(argsBundle: Bundle) {
        ViewUtils.setVisibleIf(StringUtils.isNotEmpty(viewParams.title), titleView)
        ViewUtils.setVisibleIf(StringUtils.isNotEmpty(viewParams.content), tvContent)
        ViewUtils.setVisibleIf(StringUtils.isNotEmpty(viewParams.negativeBtnText), cancelView)
        ViewUtils.setVisibleIf(StringUtils.isNotEmpty(viewParams.positiveBtnText), confirmView)

        titleView.text = viewParams.title
        tvContent.text = viewParams.content
        cancelView.text = viewParams.negativeBtnText
        confirmView.text = viewParams.positiveBtnText
        // Taken from the params. When it is false, a back press or a touch outside does not cancel
        // the dialog.
        isCancelable = viewParams.isCancelable
        applyTopImage()
    }

    /**
     * Despite the parameter name, setMargins takes pixels, and callers pass values already
     * converted with dpToPx. The left, right and bottom margins are reset to zero.
     */
    private fun setContentTopMargin(topMarginDp: Int) {
        val params = contentLayout.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, topMarginDp, 0, 0)
        contentLayout.layoutParams = params
    }

    private fun setTitleTopMargin(topMarginDp: Int) {
        val params = titleView.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, topMarginDp, 0, 0)
        titleView.layoutParams = params
    }

    /**
     * Returns the screen width in pixels minus 80dp, which leaves a 40dp inset on each side. A
     * 1080px screen at density 3 gives 1080 - 240 = 840px.
     */
    private fun initDialogWidth(): Int {
        val width: Int = ScreenUtils.getScreenWidth(AppHelper.getAppContext())
        return width - DensityUtils.dpToPx(80f)
    }

    private fun openGooglePlay() {
        if (getActivity() != null) {
            if (!tryOpenPlayStore(getActivity(), AppHelper.getAppContext().getPackageName())) {
                msgBox.showMsg("Need install Google Play first")
            }
        }
    }

    /**
     * Returns false when there is no activity or when no installed app can handle the intent. The
     * intent is pinned to the Play Store package, so without that app it does not resolve, and the
     * caller shows a message instead.
     */
    private fun tryOpenPlayStore(activity: Activity?, packageName: String): Boolean {
        if (activity == null) {
            return false
        }
        val marketIntent = Intent(Intent.ACTION_VIEW)
        marketIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
        marketIntent.setPackage("com.android.vending")
        if (marketIntent.resolveActivity(AppHelper.getAppContext().getPackageManager()) == null) {
            return false
        }
        activity.startActivity(marketIntent)
        return true
    }

    private fun applyTopImage() {
        // Any positive resource id counts as an image, and zero or below hides it. Both branches
        // set both margins, so the layout always matches the current params.
        if (viewParams.dialogTopImageRes > 0) {
            dialogImage.setImageResource(viewParams.dialogTopImageRes)
            ViewUtils.setVisible(dialogImage)
            setContentTopMargin(DensityUtils.dpToPx(60f))
            setTitleTopMargin(DensityUtils.dpToPx(20f))
        } else {
            ViewUtils.setGone(dialogImage)
            setContentTopMargin(0)
            setTitleTopMargin(0)
        }
    }

    /**
     * dialog 设置
     */
    private fun setDialogAttr() {
        val dialog = getDialog()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.let { window ->
            window.setLayout(initDialogWidth(), WindowManager.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawableResource(ColorRes2.transparent)
            window.setGravity(Gravity.CENTER)
        }
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            ViewIds.tv_confirm -> {
                openGooglePlay()
                // For a non-cancelable dialog, no result is sent here and the dialog stays open
                // after the store is opened.
                if (viewParams.isCancelable) {
                    // 102: 确定dialog
                    dismissForResult(102, null)
                }
            }

            ViewIds.tv_cancel -> dismissForResult(101, null)
        }
    }

    companion object {
    }
}
