/*
 * Shows a centered dialog from a fixed layout whose only behaviour is closing through its close
 * icon. initView finds the icon and sizes the window, then initListener registers the icon with
 * the base class's click handling, which routes taps to onViewClick; because ivClose is lateinit,
 * initView must run first.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.main.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.camera.AppHelper
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.FragmentViewModel

@Route(path = "/app/ui/other/setting/main/dialog/OrderBtnPreferenceDialogFragment")
class OrderBtnPreferenceDialogFragment : BaseAnalyticsDialogFragment<BaseViewParams, FragmentViewModel>() {
    private lateinit var ivClose: ImageView
    override fun getContentViewResId(): Int = LayoutIds.dialog_order_btn_preference

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(ivClose)
    }

    override fun initView(argsBundle: Bundle) {
        ivClose = findView(ViewIds.iv_close)
        setupWindow()
    }

    /**
     * Does nothing when there is no dialog or window yet; the width comes from initDialogWidth,
     * the height wraps the content, and the rounded white shape replaces the window background.
     */
    private fun setupWindow() {
        dialog?.let { dialog ->
            dialog.window?.let { window ->
                val params = window.attributes
                params.gravity = Gravity.CENTER
                window.attributes = params
                window.setLayout(initDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                window.setBackgroundDrawableResource(DrawableIds.shape_bg_white_radius_14)
            }
        }
    }

    /**
     * Leaves 80dp of total margin: a 1080px-wide screen at a density of 3 gives 1080 - 240 =
     * 840px.
     */
    private fun initDialogWidth(): Int {
        val padding: Float = 80f
        val realWidth = ScreenUtils.getScreenWidth(AppHelper.getAppContext())
        return realWidth - DensityUtils.dpToPxWithContext(AppHelper.getAppContext(), padding)
    }

    override fun onViewClick(v: View?) {
        if (v?.id == ViewIds.iv_close) {
            dismiss()
        }
    }

    override fun getViewModelClass(): Class<FragmentViewModel> = FragmentViewModel::class.java
}
