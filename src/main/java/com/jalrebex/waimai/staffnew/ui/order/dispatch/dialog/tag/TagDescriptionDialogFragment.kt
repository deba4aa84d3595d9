/*
 * Shows a tag's name and description under a title as a full-width dialog at the bottom of the
 * screen. All three texts are read from the view params when data is bound. The single positive
 * button dismisses the dialog with result code 1008. The window styling matches the reject-order
 * tip dialog.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch.dialog.tag

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.ui.order.dispatch.dialog.tag.entity.TagDescriptionViewParams
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment
import app.res.StyleRes
import app.res.ViewIds

@Route(path = "/app/ui/order/dispatch/dialog/tag/TagDescriptionDialogFragment")
class TagDescriptionDialogFragment : BaseAnalyticsDialogFragment<TagDescriptionViewParams, TagDescriptionDialogViewModel>() {

    override fun createContentView(): ConstraintLayout = binding.root

    override fun getViewModelClass() = TagDescriptionDialogViewModel::class.java

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(ViewIds.tv_positive_text)
    }

    override fun bindData(argsBundle: Bundle) {
        // The params are assigned without a null fallback, so whatever the params hold is passed
        // straight to the text views.
        binding.tvTitle.text = viewParams.dialogTitle
        binding.tvTag.text = viewParams.tagName
        binding.tvContent.text = viewParams.tagDesc
    }

    override fun onViewClick(v: View?) {
        when(v?.id) {
            // The positive button is the only registered click, so it is the only way this dialog
            // returns a result.
            ViewIds.tv_positive_text -> dismissForResult(1008, null)
        }
    }

    /**
     * The transparent background and zero decor padding let the layout's own background show edge
     * to edge along the bottom of the screen.
     */
    override fun setDialogStyle() {
        dialog?.window?.run {
            decorView.setPadding(0, 0, 0, 0)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(StyleRes.dialogStyle)
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            setGravity(Gravity.BOTTOM)
        }
    }

    companion object
}
