/*
 * Bottom-anchored, full-width prompt with an optional title, content, two text buttons and a close
 * icon, built from the binding views exposed by the extension properties in this package.
 * viewParams set visibility, texts, content gravity and cancelability. Each clickable view
 * dismisses with its own result code, and a cancel reports RESPONSE_CANCEL through callback.
 * bindData4NoNet reuses bindData, so the prompt looks the same without network.
 */
package com.jalrebex.waimai.staffnew.widget.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment
import com.jalrebex.waimai.staffnew.R

@Route(path = NormalPromptDialogFragment.PATH)
open class NormalPromptDialogFragment:
    BaseAnalyticsDialogFragment<NormalPromptDialogViewParams, DefaultDialogViewModel>() {

    companion object {
        /**
         * Result codes sent through dismissForResult or callback: negative 101, positive 102,
         * cancel 103.
         */
        const val RESPONSE_NEGATIVE = 101
        const val RESPONSE_POSITIVE = 102
        const val RESPONSE_CANCEL = 103

        const val PATH = "/app/widget/dialog/NormalPromptDialogFragment"
    }

    override fun getViewModelClass() = DefaultDialogViewModel::class.java

    override fun setDialogStyle() {
        // Clearing the decor padding together with a MATCH_PARENT width lets the content span the
        // full window width at the bottom.
        dialog?.window?.apply {
            // 直接操作decorView 去除内边距
            decorView.setPadding(0, 0, 0, 0)
            // 设置背景色透明
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Dialog动画
            setWindowAnimations(R.style.dialogStyle)
            // 布局配置
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            // 设置重力位置
            setGravity(Gravity.BOTTOM)
        }
    }

    private fun createSingleContentParams() {
        if (StringUtils.isBlank(viewParams.positiveBtnText)
            && StringUtils.isBlank(viewParams.negativeBtnText)) {
            // With neither button text present, the root gets a 160dp minimum height so a
            // text-only prompt keeps some size.
            clRoot.minHeight = DensityUtils.dpToPx(160f)
        }
    }

    override fun initView(argsBundle: Bundle) {
        ViewUtils.setVisibleOrGone(viewParams.isShowCloseIcon, ivClose)
        // Showing the close icon centers the content. A non-zero viewParams.gravity is checked
        // afterwards and wins, while 0, which is Gravity.NO_GRAVITY, keeps the centering or the
        // layout default.
        if (viewParams.isShowCloseIcon) {
            tvContent.gravity = Gravity.CENTER
        }
        if (viewParams.gravity != 0) {
            tvContent.gravity = viewParams.gravity
        }
    }

    override fun createContentView(): ConstraintLayout {
        // Returns the same binding root that clRoot, ivClose and the other extension properties
        // read through getHolder.
        return getHolder().root
    }

    override fun bindData(argsBundle: Bundle) {
        ViewUtils.setVisibleIf(StringUtils.isNotEmpty(viewParams.title), tvTitle)
        ViewUtils.setVisibleIf(StringUtils.isNotEmpty(viewParams.content), tvContent)
        ViewUtils.setVisibleIf(StringUtils.isNotEmpty(viewParams.negativeBtnText), tvNegativeText)
        ViewUtils.setVisibleIf(StringUtils.isNotEmpty(viewParams.positiveBtnText), tvPositiveText)

        tvTitle.text = viewParams.title
        tvContent.text = viewParams.content
        tvNegativeText.text = viewParams.negativeBtnText
        tvPositiveText.text = viewParams.positiveBtnText

        // Back or outside-touch cancel is possible only when viewParams allows it, and it then
        // reaches onCancel.
        this.isCancelable = viewParams.isCancelable

        createSingleContentParams()
    }

    override fun initListener(argsBundle: Bundle) {
        // Only these three IDs get click handling; onViewClick ignores any other view.
        setOnClickListener(
            R.id.tv_positive_text,
            R.id.tv_negative_text,
            R.id.iv_close
        )
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.tv_positive_text -> {
                dismissForResult(RESPONSE_POSITIVE, null)
            }
            R.id.tv_negative_text -> {
                dismissForResult(RESPONSE_NEGATIVE, null)
            }
            R.id.iv_close -> {
                dismissForResult(RESPONSE_CANCEL, null)
            }
            else -> {}
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Reports 103 through callback rather than dismissForResult, because the dialog is already
        // being cancelled.
        callback(RESPONSE_CANCEL, null)
    }

    override fun bindData4NoNet(argsBundle: Bundle) {
        // Without network the same texts and visibility rules apply.
        bindData(argsBundle)
    }
}
