/*
 * Shows a certification-expired prompt during the pre-online checks and decides whether the chain
 * continues. The step runs only when the model carries a certification popup with expiredStatus 2;
 * otherwise shouldIntercept makes the chain skip it. With no top MVVM activity to host the dialog,
 * the chain simply advances. After the dialog, any non-positive result continues the chain unless
 * the popup forbids going online.
 */
package com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor.impl

import android.view.Gravity
import app.res.StringResources
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor.Interceptor2
import com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor.InterceptorChain
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import stack.ActivityStack
import com.valdavel.framework.base.BaseView
class CertificationInterceptor : Interceptor2 {

    private fun handleCertification(baseView: BaseView<*>, chain: InterceptorChain) {
        chain.checkPreOnlineModel.onlinePreVerification?.certificationPop?.takeIf { bean ->
            bean.expiredStatus == 2
        }?.let { bean ->
            val btnRight: String = when (bean.submitStatus) {
                1 -> {
                    baseView.activityCtx.getString(StringResources.go_see_schedule)
                }
                else -> {
                    baseView.activityCtx.getString(StringResources.go_and_commit)
                }
            }
            baseView.navi.showDialogForResult(
                "/app/widget/dialog/NormalPromptDialogFragment",
            NormalPromptDialogViewParams().apply {
                    title = bean.title ?: ""
                    content = bean.content ?: ""
                    // The close icon is hidden only when ableOnline is 2; any other value, null
                    // included, shows it.
                    isShowCloseIcon = if (bean.ableOnline == 2) {
                        false
                    } else {
                        true
                    }
                    gravity = Gravity.START
                    positiveBtnText = btnRight
                }
            ) { _, resultCode, _ ->
                when (resultCode) {
                    // RESPONSE_POSITIVE opens the certificate page and leaves the chain stopped.
                    NormalPromptDialogFragment.RESPONSE_POSITIVE -> {
                        AppBusinessHelper.openWebPageUrl(baseView, GlobalConfigStore.instance.driverCertificateUrl)
                    }
                    else -> {
                        // With ableOnline 2 the callback returns without advancing, leaving the
                        // chain paused. A value of 1, null or any other value falls through to
                        // chain.intercept.
                        when (bean.ableOnline) {
                            /**
                             *  1：可上线
                             */
                            1 -> {
                            }
                            /**
                             *  2：不可上线
                             */
                            2 -> {
                                return@showDialogForResult
                            }
                        }
                        chain.intercept(chain)
                    }
                }
            }
            // Returning Unit from let makes the expression non-null, so the elvis branch below
            // runs only when there is no popup with expiredStatus 2.
            return@let
        } ?: run {
            chain.intercept(chain)
        }
    }

    override fun shouldIntercept(chain: InterceptorChain): Boolean {
        val bean = chain.checkPreOnlineModel.onlinePreVerification?.certificationPop
        // True means skip. A missing popup, or any expiredStatus other than 2, moves the chain
        // straight to the next interceptor.
        if (bean == null) {
            return true
        }
        if (bean.expiredStatus != 2) {
            return true
        }
        return false
    }

    override fun intercept(chain: InterceptorChain) {
        ActivityStack.getInstance().topMvvmActivity?.let {
            handleCertification(it, chain)
        } ?: run {
            chain.intercept(chain)
        }
    }
}
