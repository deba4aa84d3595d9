/*
 * Shows a tip dialog about delivery authority settings with a rounded white window background. The
 * close view only dismisses it, while the setting view routes to the delivery authority setting
 * activity and then dismisses.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog

import android.os.Bundle
import android.view.View
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.FragmentViewModel

@Route(path = "/app/ui/home/dialog/AuthoritySettingTipDialogFragment")
class AuthoritySettingTipDialogFragment :
    BaseAnalyticsDialogFragment<BaseViewParams, FragmentViewModel>() {

    override fun getContentViewResId(): Int {
        return LayoutIds.dialog_authority_setting_tip
    }

    override fun getViewModelClass(): Class<FragmentViewModel> {
        return FragmentViewModel::class.java
    }

    override fun initView(argsBundle: Bundle) {
        // The null-checked calls skip the background change when there is no dialog or window yet,
        // instead of throwing.
        dialog?.window?.setBackgroundDrawableResource(DrawableIds.shape_bg_white_radius_14)
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(
            ViewIds.iv_close,
            ViewIds.tv_go_setting
        )
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            ViewIds.iv_close -> {
                dismiss()
            }
            ViewIds.tv_go_setting -> {
                navi.navigate("/app/ui/other/setting/main/DeliveryAuthoritySettingActivity")
                // The tip closes after the route is requested, so it is no longer on screen when
                // the user comes back from the setting screen.
                dismiss()
            }
        }
    }

    companion object
}
