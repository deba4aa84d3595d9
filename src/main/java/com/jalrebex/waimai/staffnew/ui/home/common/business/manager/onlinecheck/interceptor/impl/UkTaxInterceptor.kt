/*
 * Shows the UK tax information prompt during the pre-online checks when popStatus is 1, and
 * otherwise advances the chain. After the dialog, the chain continues only when allowOnline is 1.
 * Opening the tax web page, any other allowOnline value or an unhandled result code leaves it
 * paused.
 */
package com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor.impl

import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor.Interceptor2
import com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor.InterceptorChain
import com.jalrebex.waimai.staffnew.ui.home.dialog.tax.entity.CheckUKTaxInfoViewParams
import com.jalrebex.waimai.staffnew.ui.home.main.entity.bean.DriverUKTaxStatusBean
import stack.ActivityStack
import com.valdavel.framework.base.BaseView
class UkTaxInterceptor : Interceptor2 {

    private fun handleUkTax(baseView: BaseView<*>, bean: DriverUKTaxStatusBean?, chain: InterceptorChain) {
        if (bean == null) {
            chain.intercept(chain)
            return
        }
        // Any popStatus other than 1, including null, skips the dialog.
        if (bean.popStatus == 1) {
            showUkTaxDialog(baseView, bean, chain)
        } else {
            chain.intercept(chain)
        }
    }

    private fun showUkTaxDialog(baseView: BaseView<*>, bean: DriverUKTaxStatusBean, chain: InterceptorChain) {
        baseView.navi.showDialogForResult(
            "/app/ui/home/dialog/tax/CheckUKTaxInfoDialogFragment",
            CheckUKTaxInfoViewParams(bean)
        ) { _, resultCode, _ ->
            when (resultCode) {
                // A non-empty url wins: the page opens and the chain is not advanced, whatever
                // allowOnline holds.
                1008 -> {
                    if (StringUtils.hasContent(bean.url)) {
                        AppBusinessHelper.openWebPageUrl(baseView, bean.url)
                    } else {
                        /**
                         *  1:可上线;2:不可上线
                         */
                        when (bean.allowOnline) {
                            1 -> {
                                chain?.intercept(chain)
                            }
                            else -> {
                            }
                        }
                    }
                }
                // Result 1009 ignores the url and advances only when allowOnline is 1; for any
                // other value nothing happens.
                1009 -> {
                    /**
                     *  1:可上线;2:不可上线
                     */
                    when (bean.allowOnline) {
                        1 -> {
                            chain?.intercept(chain)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    override fun intercept(chain: InterceptorChain) {
        // Without a top MVVM activity to host the dialog, this check is passed over and the chain
        // advances.
        ActivityStack.getInstance().topMvvmActivity?.let {
            handleUkTax(it, chain.checkPreOnlineModel.onlinePreVerification.ukTaxCheckStatus, chain)
        } ?: run {
            chain.intercept(chain)
        }
    }
}
