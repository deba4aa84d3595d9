/*
 * A reusable dialog whose title, content and two button labels all come from viewParams. Any text
 * that is null or empty hides its view. initView sizes and centres the window, and bindData fills
 * in the texts and the cancelable flag. A tap on confirm or cancel dismisses the dialog and
 * reports RESPONSE_POSITIVE or RESPONSE_NEGATIVE through dismissForResult with no extra data.
 */
package com.jalrebex.waimai.staffnew.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.widget.dialog.entity.DefaultDialogViewParams
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import app.camera.AppHelper
class DefaultDialogFragment : BaseAnalyticsDialogFragment<DefaultDialogViewParams, BaseFragmentViewModel<DefaultDialogViewParams>>() {

    companion object {
        const val PATH = "/app/widget/dialog/DefaultDialogFragment"

        /**
         * The two response codes passed to dismissForResult. Callers compare against them to tell
         * which button closed the dialog.
         */
        @JvmField
        val RESPONSE_NEGATIVE = 101

        @JvmField
        val RESPONSE_POSITIVE = 102

        @JvmField
        val DEFAULT_REQUEST_CODE = 1.toShort()
    }

    /**
     * These views are lazy, so each is looked up on first access and then cached. They must not be
     * touched before the content view exists.
     */
    val tvTitle: TextView by lazy { findView<TextView>(R.id.tv_title) }

    val tvContent: TextView by lazy { findView<TextView>(R.id.tv_content) }

    val tvCancel: TextView by lazy { findView<TextView>(R.id.tv_cancel) }

    val tvConfirm: TextView by lazy { findView<TextView>(R.id.tv_confirm) }

    val divBtn: View by lazy { findView<View>(R.id.v_vertical) }

    override fun getContentViewResId(): Int {
        return R.layout.dialog_framgent_common
    }

    override fun initView(argsBundle: Bundle) {
        setDialogAttr()
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(*intArrayOf(R.id.tv_cancel, R.id.tv_confirm))
    }

    override fun bindData(argsBundle: Bundle) {
        // Each view's visibility follows whether its text is non-empty. A dialog with only
        // positiveBtnText set therefore shows a single confirm button and no divider.
        ViewUtils.setVisibleOrGone(StringUtils.isNotEmpty(viewParams.title), tvTitle)
        ViewUtils.setVisibleOrGone(StringUtils.isNotEmpty(viewParams.content), tvContent)
        ViewUtils.setVisibleOrGone(StringUtils.isNotEmpty(viewParams.negativeBtnText), tvCancel)
        ViewUtils.setVisibleOrGone(StringUtils.isNotEmpty(viewParams.positiveBtnText), tvConfirm)
        // The divider between the buttons is only shown when both buttons are.
        ViewUtils.setVisibleOrGone(
            StringUtils.isNotEmpty(viewParams.negativeBtnText) && StringUtils.isNotEmpty(viewParams.positiveBtnText),
            divBtn
        )
        tvTitle.text = viewParams.title
        tvContent.text = viewParams.content
        tvCancel.text = viewParams.negativeBtnText
        tvConfirm.text = viewParams.positiveBtnText
        // Cancelling on touch outside also depends on this flag, because a Dialog only cancels on
        // an outside touch when it is cancelable.
        isCancelable = viewParams.isCancelable
    }

    /**
     * A null view matches neither branch, so nothing happens.
     */
    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.tv_confirm -> dismissForResult(RESPONSE_POSITIVE, null)
            R.id.tv_cancel -> dismissForResult(RESPONSE_NEGATIVE, null)
        }
    }

    /**
     * A class literal of a generic type is raw, so the unchecked cast is needed to match the
     * declared return type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getViewModelClass(): Class<BaseFragmentViewModel<DefaultDialogViewParams>> {
        return BaseFragmentViewModel::class.java as Class<BaseFragmentViewModel<DefaultDialogViewParams>>
    }

    private fun setDialogAttr() {
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window
        window?.run {
            decorView.setPadding(0, 0, 0, 0)
            // The width comes from initDialogWidth, while the height wraps the content.
            setLayout(initDialogWidth(), WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(R.drawable.shape_bg_white_radius_14)
            setGravity(Gravity.CENTER)
        }
    }

    /**
     * Leaves a 40dp margin on each side. For example, a 1080px-wide screen at density 3 gives 1080
     * - 240 = 840px.
     */
    private fun initDialogWidth(): Int {
        return ScreenUtils.getScreenWidth(AppHelper.getAppContext()) - DensityUtils.dpToPx(80f)
    }

}
