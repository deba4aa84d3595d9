/*
 * Bottom dialog that tells the courier how far they still are from the customer, using the
 * distance passed in its view params. It hands one of two result codes back to its caller. Its
 * content view is the generated binding's root. The second button appears only when the global
 * config enables delivery reporting, and each button dismisses the dialog with its own code.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.distanceexceed

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.distanceexceed.entity.DeliveringDistanceExceedViewParams
import com.jalrebex.waimai.staffnew.widget.dialog.BaseBottomDialogFragment

/**
 * 配送距离超出  弹窗
 */
@Route(path = "/app/ui/order/main/list/delivering/dialog/distanceexceed/DeliveringDistanceExceedDialogFragment")
class DeliveringDistanceExceedDialogFragment :
    BaseBottomDialogFragment<DeliveringDistanceExceedViewParams, DeliveringDistanceExceedViewModel>() {

    companion object {}

    /**
     * The distance is inserted into the string resource through toString, so a value such as 350
     * appears exactly as printed.
     */
    override fun bindData(argsBundle: Bundle) {
        binding.tvContent.text =
            getString(R.string.检测到您距离用户还有, viewParams.distance.toString())
    }

    override fun getViewModelClass(): Class<DeliveringDistanceExceedViewModel> {
        return DeliveringDistanceExceedViewModel::class.java
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    override fun initListener(argsBundle: Bundle) {
        val tvPositiveText = binding.tvPositiveText
        val tvInaccuratePositioning = binding.tvInaccuratePositioning
        setOnClickListener(tvPositiveText, tvInaccuratePositioning)
    }

    override fun initView(argsBundle: Bundle) {
        val tvInaccuratePositioning = binding.tvInaccuratePositioning
        tvInaccuratePositioning.text =
            getString(R.string.inaccurate_positioning_title).toString()
        val isDeliveryReport = GlobalConfigStore
            .instance.isDeliveryReport
        // Gone rather than invisible, so when delivery reporting is off the button takes no layout
        // space.
        ViewUtils.setVisibleOrGone(isDeliveryReport, binding.tvInaccuratePositioning)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.tv_positive_text -> {
                // 1008 and 1009 are the codes the caller receives, and clicks on any other view
                // leave the dialog open.
                dismissForResult(1008, null)
            }
            R.id.tv_inaccurate_positioning -> {
                dismissForResult(1009, null)
            }
        }
    }
}
