/*
 * Shows a bottom dialog that cannot be cancelled and describes the driver's tax status from the
 * driverTaxStatusBean in its view params. bindData fills in the title, an optional subtitle and
 * the content, and picks the action label by whether a URL is present. Either button dismisses
 * with a result code, leaving the next step to whoever receives it.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog.tax

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.StringResources
import app.res.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.home.dialog.tax.entity.CheckUKTaxInfoViewParams
import com.jalrebex.waimai.staffnew.widget.dialog.BaseBottomDialogFragment

@Route(path = "/app/ui/home/dialog/tax/CheckUKTaxInfoDialogFragment")
class CheckUKTaxInfoDialogFragment :
    BaseBottomDialogFragment<CheckUKTaxInfoViewParams, CheckUKTaxInfoViewModel>() {
    override fun bindData(argsBundle: Bundle) {
        // The subtitle is shown only when secondTitle has content; otherwise it is set to gone and
        // takes no space.
        val hasSecondTitle =
            StringUtils.hasContent(viewParams.driverTaxStatusBean?.secondTitle)
        ViewUtils.setVisibleOrGone(hasSecondTitle, binding.tvSubtitle)
        binding.tvTitle.text = viewParams.driverTaxStatusBean?.title
        binding.tvSubtitle.text = viewParams.driverTaxStatusBean?.secondTitle
        binding.tvContent.text = viewParams.driverTaxStatusBean?.content

        // A URL with content gives the go_to_fill_in label; an empty url gives str_know, which
        // only acknowledges.
        if (StringUtils.hasContent(viewParams.driverTaxStatusBean?.url)) {
            binding.tvAction.text = getString(StringResources.go_to_fill_in)
        } else {
            binding.tvAction.text = getString(StringResources.str_know)
        }
    }

    override fun getViewModelClass(): Class<CheckUKTaxInfoViewModel> =
        CheckUKTaxInfoViewModel::class.java

    override fun initView(argsBundle: Bundle) {
        // Back presses and outside taps cannot close the dialog, so it ends only through the two
        // buttons and their result codes.
        isCancelable = false
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(*intArrayOf(ViewIds.tv_action, ViewIds.iv_close))
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            // result code for the action button
            ViewIds.tv_action -> {
                // No result data is sent, so the receiver gets only the code: 1008 here, or 1009
                // for close.
                dismissForResult(1008, null)
            }

            // result code for closing the dialog
            ViewIds.iv_close -> dismissForResult(1009, null)
        }

    }

    override fun createContentView(): ConstraintLayout = binding.root

    companion object
}
