/*
 * Shows a bottom dialog about the driver station with a confirm button and a close icon. Both
 * views are registered for clicks in initListener, and onViewClick tells them apart by id. Confirm
 * opens the driver station URL from GlobalConfigStore as a web page and then dismisses, while
 * close only dismisses.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog.station

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.widget.dialog.BaseBottomDialogFragment
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.FragmentViewModel

@Route(path = "/app/ui/home/dialog/station/NotifyDriverStationDialogFragment")
class NotifyDriverStationDialogFragment :
    BaseBottomDialogFragment<BaseViewParams, FragmentViewModel>() {
    override fun getViewModelClass(): Class<FragmentViewModel> =
        FragmentViewModel::class.java

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(binding.tvConfirm, binding.ivClose)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_confirm -> {
                AppBusinessHelper.openWebPageUrl(
                    this,
                    GlobalConfigStore.instance.driverStationUrl
                )
                // Dismissal comes after the page is opened, so the fragment passed to the opener
                // is still showing when the call is made.
                dismiss()
            }
            ViewIds.iv_close -> dismiss()
        }
    }

    /**
     * The root of the generated binding is the dialog's content.
     */
    override fun createContentView(): ConstraintLayout = binding.root

    companion object
}
