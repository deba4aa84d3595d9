/*
 * View action run after a successful bank info save: it shows the submit-success string through
 * msgBox and then calls navi.back().
 */
package com.jalrebex.waimai.staffnew.ui.account.bank

import com.jalrebex.waimai.staffnew.R
import com.valdavel.framework.base.BaseView
import com.valdavel.framework.net.action.ViewAction

/**
 * + submitBankInfo() 提交成功后才触发
 */
internal object SubmitSuccessCallback : ViewAction {
    override fun call(it: BaseView<*>) {
        it.msgBox.showMessage(it.activityCtx.getString(R.string.string_submit_success))
        it.navi.back()
    }
}
