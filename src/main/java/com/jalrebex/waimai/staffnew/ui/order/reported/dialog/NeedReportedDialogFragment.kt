/*
 * A dialog shown from the bottom of the screen. It fills its title and description from its view
 * params and offers two buttons. The wait button only dismisses the dialog. The
 * inaccurate-positioning button is visible only when GlobalConfigStore's isOnShopReport is true;
 * it opens the arrive-reported screen with the same order and then dismisses. setDialogStyle makes
 * the window full width, transparent and pinned to the bottom.
 */
package com.jalrebex.waimai.staffnew.ui.order.reported.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.ui.order.reported.ArriveReportedViewParams
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment
import com.jalrebex.waimai.staffnew.R

/**
 * The router finds this dialog by this path string, so callers must open it with exactly this
 * path.
 */
@Route(path = "/app/ui/order/reported/dialog/NeedReportedDialogFragment")
class NeedReportedDialogFragment : BaseAnalyticsDialogFragment<NeedReportedViewParams, NeedReportedViewModel>() {

    override fun getContentViewResId(): Int {
        return R.layout.dialog_need_reported
    }

    override fun getViewModelClass(): Class<NeedReportedViewModel> {
        return NeedReportedViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(R.id.tv_inaccurate_positioning, R.id.tv_need_reported_wait)
    }

    override fun initView(argsBundle: Bundle) {
        ViewUtils.setTextOrRes(findView<TextView>(R.id.tv_need_reported_title), getViewParams().title)
        ViewUtils.setTextOrRes(findView<TextView>(R.id.tv_need_reported_desc), getViewParams().content)
        // 根据配置显示或隐藏定位不准入口
        ViewUtils.setVisibleOrGone(
            GlobalConfigStore.instance.isOnShopReport,
            findView<View>(R.id.tv_inaccurate_positioning)
        )
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.tv_need_reported_wait -> dismiss()
            R.id.tv_inaccurate_positioning -> {
                // orderSn and operationType are passed on from this dialog's own params, so the
                // next screen works on the same order and operation.
                getNavi().open("/app/ui/order/reported/ArriveReportedActivity", ArriveReportedViewParams(getViewParams().orderSn, getViewParams().operationType))
                dismiss()
            }
            else -> {}
        }
    }

    override fun setDialogStyle() {
        // Styling is applied only when both the dialog and its window exist; otherwise nothing is
        // changed.
        dialog?.window?.let {
            val v = it.decorView
            // Zero padding on the decor view keeps the width set below from being inset away from
            // the screen edges.
            v.setPadding(0, 0, 0, 0)
            //设置背景
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            //设置动画
            it.setWindowAnimations(R.style.dialogStyle);
            val fullWidth = ViewGroup.LayoutParams.MATCH_PARENT
            // With MATCH_PARENT written into the window attributes and no decor padding, the sheet
            // spans the whole screen width.
            it.attributes.width = fullWidth;
            //设置位置
            it.setGravity(Gravity.BOTTOM)
        }
    }

}
