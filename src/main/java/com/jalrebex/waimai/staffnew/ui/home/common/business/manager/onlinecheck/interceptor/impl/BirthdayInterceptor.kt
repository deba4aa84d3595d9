/*
 * Decides from isBirthdayFlag in the chain's pre-online data whether this step applies. When it
 * runs, it opens the birthday-fill dialog on the top MVVM activity and resumes the chain only from
 * that dialog's result.
 */
package com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor.impl

import com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor.Interceptor2
import com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor.InterceptorChain
import com.jalrebex.waimai.staffnew.ui.home.dialog.birthday.entity.FillBirthdayViewParams
import com.valdavel.framework.base.activity.base.BaseMvvmActivity
import stack.ActivityStack

class BirthdayInterceptor : Interceptor2 {

    /**
     * True when isBirthdayFlag is set, so no birthday needs asking for.
     */
    override fun shouldIntercept(chain: InterceptorChain): Boolean {
        return chain
            .checkPreOnlineModel
            .onlinePreVerification
            .isBirthdayFlag
    }

    override fun intercept(chain: InterceptorChain) {
        val activity = ActivityStack.getInstance().topMvvmActivity
        // Without an activity to host the dialog, the chain continues at once instead of stalling.
        if (activity != null) {
            showBirthdayDialog(activity, chain)
        } else {
            chain.intercept(chain)
        }
    }

    private fun showBirthdayDialog(activity: BaseMvvmActivity<*, *>, chain: InterceptorChain) {
        activity.navi.showDialogForResult(
            "/app/ui/home/dialog/birthday/FillBirthdayDialogFragment",
            FillBirthdayViewParams()
        ) { _, resultCode, _ -> onBirthdayResult(chain, resultCode) }
    }

    private fun onBirthdayResult(chain: InterceptorChain, resultCode: Int) {
        // Only result code 1008 calls chain.intercept; any other result, such as closing the
        // dialog, leaves the check stopped here.
        if (resultCode == 1008) {
            chain.intercept(chain)
        }
    }
}
