/*
 * Reminds the rider to add bank details before going online. A missing status or needBankInfo 0
 * advances the chain at once. Otherwise a forced config always shows the reminder, and a
 * non-forced one shows it at most once per 24 hours, tracked by a stored timestamp. The dialog's
 * result decides whether the chain goes on.
 */
package com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor.impl

import app.res.StringResources
import app.tracking.UserConfigPrefs
import com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor.Interceptor2
import com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor.InterceptorChain
import com.jalrebex.waimai.staffnew.ui.home.dialog.bindbank.RemindBindBankDialogFragment
import com.jalrebex.waimai.staffnew.ui.home.dialog.bindbank.entity.RemindBindBankViewParams
import com.jalrebex.waimai.staffnew.ui.home.main.entity.bean.RemindBindBankBean
import stack.ActivityStack
import com.valdavel.framework.base.BaseView
class RemindBindBankInterceptor : Interceptor2 {

    private fun handleRemind(baseView: BaseView<*>, bean: RemindBindBankBean?, chain: InterceptorChain) {
        /**
         *  判断是否弹框提醒银行卡信息
         */
        if (bean == null) {
            chain.intercept(chain)
            return
        }
        if (bean.needBankInfo == 0) {
            chain.intercept(chain)
            return
        }
        val targetDialog = {
            showRemindDialog(baseView, bean, chain)
        }
        // Any value other than 1, null included, is treated as non-forced.
        when (bean.forceBankInputConfig) {
            /**
             *  强制绑定
             */
            1 -> targetDialog()
            /**
             * 不强制绑定
             */
            else -> {
                val currentTime = System.currentTimeMillis()
                val lastRemindTime = UserConfigPrefs.getInstance().lastRemindBindBankTime
                // The window is 24*60*60*1000 = 86,400,000 ms. A reminder stored 23 hours ago
                // advances the chain, while one stored 25 hours ago shows the dialog again.
                if (currentTime - lastRemindTime > 24 * 60 * 60 * 1000) {
                    targetDialog()
                } else {
                    chain.intercept(chain)
                }
            }
        }
    }

    private fun showRemindDialog(baseView: BaseView<*>, bean: RemindBindBankBean, chain: InterceptorChain) {
        baseView.navi.showDialog(
            "/app/ui/home/dialog/bindbank/RemindBindBankDialogFragment",
            RemindBindBankViewParams(bean.title ?: "", bean.content ?: "")
        ) { fragment ->
            (fragment as? RemindBindBankDialogFragment)?.setBindCallback(chain)
            fragment.showForResult(baseView.obtainFragmentManager()) { _, resultCode, _ ->
                when (resultCode) {
                    // Only code 1009 is handled. With a forced config the rider gets a message and
                    // the chain stays paused; otherwise the chain advances. Other codes do
                    // nothing.
                    1009 -> {
                        when (bean.forceBankInputConfig) {
                            /**
                             * 强制绑定
                             */
                            1 -> {
                                baseView.msgBox.showMsg(StringResources.need_bind_bank_before_go_online)
                            }
                            /**
                             * 非强制绑定
                             */
                            else -> {
                                chain.intercept(chain)
                            }
                        }
                    }
                }
            }
        }
        // Stamped whenever the dialog is requested, forced or not, so a forced reminder also
        // restarts the 24-hour window for non-forced ones.
        UserConfigPrefs.getInstance().lastRemindBindBankTime = System.currentTimeMillis()
    }

    override fun intercept(chain: InterceptorChain) {
        /**
         * 判断是否要绑定银行卡
         */
        ActivityStack.getInstance().topMvvmActivity?.let {
            handleRemind(it, chain.checkPreOnlineModel.onlinePreVerification.bankCheckStatus, chain)
        } ?: run {
            chain.intercept(chain)
        }
    }
}
