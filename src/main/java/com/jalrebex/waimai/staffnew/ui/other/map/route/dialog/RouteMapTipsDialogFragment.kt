/*
 * Shows a bottom-sheet tips dialog whose content line mixes text with two inline route icons: one
 * in front of the "from" string and one in front of the "to" string. The framework calls
 * initListener to wire the confirm button and bindData to build the text. Tapping confirm
 * dismisses the dialog.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.route.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.widget.dialog.BaseBottomDialogFragment
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.FragmentViewModel

/**
 * Registered with ARouter under this path, so callers can open it by path string.
 */
@Route(path = "/app/ui/other/map/route/dialog/RouteMapTipsDialogFragment")
class RouteMapTipsDialogFragment : BaseBottomDialogFragment<BaseViewParams, FragmentViewModel>() {

    companion object {}

    /**
     * Each view is looked up on its first access and then cached, so it must not be read before
     * the layout is inflated.
     */
    private val titleView by lazy { findView<TextView>(ViewIds.tv_title) }
    val contentWithImageView by lazy { findView<TextView>(ViewIds.tv_content_with_image) }
    private val contentTextView by lazy { findView<TextView>(ViewIds.tv_content_text) }
    val confirmView by lazy { findView<TextView>(ViewIds.tv_confirm) }

    override fun getContentViewResId(): Int = LayoutIds.dialog_route_map_tips

    override fun getViewModelClass(): Class<FragmentViewModel> = FragmentViewModel::class.java

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(confirmView)
    }

    override fun bindData(argsBundle: Bundle) {
        applyTipsText()
    }

    /**
     * Only the confirm id is handled; clicks on any other view do nothing.
     */
    override fun onViewClick(v: View?) {
        when (v?.id) {
            ViewIds.tv_confirm -> {
                dismiss()
            }
        }
    }

    private fun applyTipsText() {
        // If the fragment has no context, the method returns and the content view keeps whatever
        // text it had.
        val context = context ?: return
        val acceptOrderText = context.getString(StringResources.delivery_route_map_tips_content_from)
        val confirmDeliveryText = context.getString(StringResources.delivery_route_map_tips_content_to)
        // Each leading space is replaced by the from/to icon span below
        val spaceText = StringBuilder()
            .append(" ")
            .append(acceptOrderText)
            .append(" ")
            .append(confirmDeliveryText)
            .toString()
        val spannableStringBuilder = SpannableStringBuilder(spaceText)
        // The first icon replaces only the space at index 0, because the "from" text begins right
        // after it at index 1.
        spannableStringBuilder.setSpan(
            ImageSpan(context, DrawableIds.ic_route_map_from_ffd000),
            0,
            spaceText.indexOf(acceptOrderText),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The second icon covers the separator space just before the "to" text. For example, with
        // a four-character "from" text the "to" text starts at 6, so this span runs from 5 to 6.
        spannableStringBuilder.setSpan(
            ImageSpan(context, DrawableIds.ic_route_map_to_ffd000),
            spaceText.indexOf(confirmDeliveryText) - 1,
            spaceText.indexOf(confirmDeliveryText),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        contentWithImageView.text = spannableStringBuilder
    }
}
