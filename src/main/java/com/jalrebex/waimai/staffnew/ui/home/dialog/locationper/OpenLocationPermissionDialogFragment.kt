/*
 * Shows a full-width dialog anchored to the bottom of the screen that asks the user to turn on
 * location permission, and reports the choice back to whoever opened it. The framework calls
 * initListener to route clicks on both buttons to onViewClick, setDialogStyle to shape the window,
 * and createContentView to take the root from the shared binding property. The declining button
 * only dismisses with 1009; the accepting one starts the permission request through
 * LocationPermissionHelper first and then dismisses with 1008, so the opener can tell the two
 * apart.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog.locationper

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.StyleRes
import app.res.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.common.business.LocationPermissionHelper
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment
import com.valdavel.framework.base.entity.params.BaseViewParams

@Route(path = "/app/ui/home/dialog/locationper/OpenLocationPermissionDialogFragment")
class OpenLocationPermissionDialogFragment :
    BaseAnalyticsDialogFragment<BaseViewParams, OpenLocationPermissionViewModel>() {
    override fun getViewModelClass(): Class<OpenLocationPermissionViewModel> =
        OpenLocationPermissionViewModel::class.java

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(
            ViewIds.tv_negative_text,
            ViewIds.tv_positive_text,
        )
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_negative_text -> {
                dismissForResult(
                    1009,
                    null,
                )
            }

            ViewIds.tv_positive_text -> {
                LocationPermissionHelper
                    .requestLocationPermission(activity)
                dismissForResult(
                    1008,
                    null,
                )
            }
        }
    }

    override fun setDialogStyle() {
        // Does nothing when there is no dialog or window yet; zero padding on the decor view lets
        // the content reach the screen edges.
        dialog?.window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            it.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0))//干掉默认背景
            it.setWindowAnimations(StyleRes.dialogStyle)
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            it.setGravity(Gravity.BOTTOM)
        }
    }

    override fun createContentView(): ConstraintLayout = binding.root

    companion object
}
