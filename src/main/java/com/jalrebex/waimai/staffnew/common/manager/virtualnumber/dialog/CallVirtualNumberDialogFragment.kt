/*
 * A bottom-aligned dialog that explains the call and lets the user confirm or cancel it.
 * VirtualNumberHolder opens it by route path with CallVirtualNumberViewParams. The dialog fills
 * its text from those params and from the view model, and it reports the user's choice through
 * dismissForResult, which the holder turns into the caller's callback.
 */
package com.jalrebex.waimai.staffnew.common.manager.virtualnumber.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.StyleRes
import app.res.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.IntentUtils
import com.jalrebex.waimai.staffnew.common.manager.virtualnumber.dialog.entity.CallVirtualNumberViewParams
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment

@Route(path = "/app/common/manager/virtualnumber/dialog/CallVirtualNumberDialogFragment")
class CallVirtualNumberDialogFragment : BaseAnalyticsDialogFragment<CallVirtualNumberViewParams, CallVirtualNumberViewModel>() {

    override fun getViewModelClass(): Class<CallVirtualNumberViewModel> {
        return CallVirtualNumberViewModel::class.java
    }

    override fun initView(argsBundle: Bundle) {
        // desc comes from the server response; a missing bean or desc leaves the prompt empty.
        binding.tvPromptDocument.text = viewParams.customerVirtualNumber?.desc ?: ""
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(*intArrayOf(ViewIds.tv_positive_text, ViewIds.tv_negative_text))
    }

    // 1008: call started, 1009: cancelled
    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_positive_text -> {
                // A failed dial is swallowed, and the dialog still dismisses with the call-started
                // code, so the caller's callback runs either way.
                runCatching {
                    IntentUtils.dial(context, viewModel.getCustomerTelephone())
                }
                dismissForResult(1008, null)
            }
            ViewIds.tv_negative_text -> {
                dismissForResult(1009, null)
            }
        }
    }

    override fun bindData(argsBundle: Bundle) {
        // Shows the masked phone from the user session's person-center info, not the number being
        // dialed.
        binding.tvDriverPhone.text = viewModel.getMaskedPhoneNumber()
    }

    override fun setDialogStyle() {
        dialog?.window?.let { window ->
            window.decorView.setPadding(0, 0, 0, 0)
            // Color 0 is fully transparent, so the window adds no background of its own behind the
            // layout.
            val colorDrawable = ColorDrawable(0)
            window.setBackgroundDrawable(colorDrawable)
            window.setWindowAnimations(StyleRes.dialogStyle)
            val layoutParams = window.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            window.setGravity(Gravity.BOTTOM)
        }
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }
}
