/*
 * A full-width dialog at the bottom of the screen, whose text is built by ContactHintSpanner. Its
 * action button opens the add-contact screen and then dismisses the dialog, and the close icon
 * just dismisses it. A global config value decides both whether the dialog can be cancelled and
 * whether the close icon is shown.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog.contact

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.FragmentViewModel
import ui.contact.ContactHintSpanner

@Route(path = "/app/ui/home/dialog/contact/RemindBindContactDialogFragment")
class RemindBindContactDialogFragment : BaseAnalyticsDialogFragment<BaseViewParams, FragmentViewModel>() {

    companion object {}

    override fun getViewModelClass(): Class<FragmentViewModel> = FragmentViewModel::class.java

    override fun createContentView(): View = getRemindBindContactBinding().root

    override fun initVariable(argsBundle: Bundle) {
        // The styling runs only if the dialog already has a window at this point; otherwise the
        // block is skipped.
        dialog?.window?.let {
            it.setBackgroundDrawableResource(R.color.color_white)
            it.setWindowAnimations(R.style.dialogStyle)
            // Full width together with bottom gravity makes the dialog span the lower edge of the
            // screen.
            it.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.setGravity(Gravity.BOTTOM)
        }

        // The dialog can only be closed when the config value is not 1
        val cancelable = GlobalConfigStore.instance.emergencyContact != 1
        // One flag drives both settings, so a dialog that cannot be cancelled also hides its close
        // icon; a config value of 1 gives isCancelable false and the icon gone.
        isCancelable = cancelable
        ViewUtils.setVisibleOrGone(cancelable, getRemindBindContactBinding().ivClose)
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(getRemindBindContactBinding().tvAction, getRemindBindContactBinding().ivClose)
    }

    override fun initView(argsBundle: Bundle) {
        getRemindBindContactBinding().tvContent.text = ContactHintSpanner.instance.buildContactHint(activityCtx)
    }

    override fun onViewClick(view: View?) {
        if (view?.id == R.id.tv_action) {
            navi.open("/app/ui/account/contact/add/AddContactActivity")
            dismiss()
        } else if (view?.id == R.id.iv_close) {
            dismiss()
        }
    }

}
