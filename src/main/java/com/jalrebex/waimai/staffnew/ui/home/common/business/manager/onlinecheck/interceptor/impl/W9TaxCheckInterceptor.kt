/*
 * Adds a W9 tax step to the online pre-check, driven by the amountFlag and taxInfoStatus of the
 * w9CheckStatus bean. Depending on those two values, it either continues the chain at once or
 * shows one of three prompt dialogs: fill the form, refill it, or wait for review. The fill and
 * refill dialogs open bean.url on their positive button. They can resume the chain on close or
 * negative, but only when dispatchTaxStatus passed the chain in. The review dialog never resumes
 * it.
 */
package com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor.impl

import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.common.manager.udesk.UdeskHelper
import com.jalrebex.waimai.staffnew.common.manager.udesk.entity.UDeskOrderViewParams
import com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor.Interceptor2
import com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor.InterceptorChain
import com.jalrebex.waimai.staffnew.ui.home.main.entity.bean.DriverTaxStatusBean
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import app.res.StringResources
import stack.ActivityStack
import com.valdavel.framework.base.BaseView
class W9TaxCheckInterceptor : Interceptor2 {

    override fun shouldIntercept(chain: InterceptorChain): Boolean {
        // Uses Interceptor2's default decision unchanged.
        return super.shouldIntercept(chain)
    }

    override fun intercept(chain: InterceptorChain) {
        val activity = ActivityStack.getInstance().topMvvmActivity
        if (activity != null) {
            // The tax bean is read only once an activity is available to show dialogs on.
            val taxBean: DriverTaxStatusBean? = chain.checkPreOnlineModel.onlinePreVerification.w9CheckStatus
            dispatchTaxStatus(activity, taxBean, chain)
        } else {
            chain.intercept(chain)
        }
    }

    private fun dispatchTaxStatus(baseView: BaseView<*>, bean: DriverTaxStatusBean?, chain: InterceptorChain) {
        // No tax status means there is nothing to check, so the chain continues.
        if (bean == null) {
            chain.intercept(chain)
            return
        }

        // Every combination not listed below continues the chain, for example amountFlag 2 or
        // taxInfoStatus 3. With amountFlag 0, the fill and refill dialogs carry the chain, so
        // closing them lets the user go on, and status 1 passes straight through.
        when (bean.amountFlag) {
            0 -> {
                when (bean.taxInfoStatus) {
                    0 -> showFillW9Dialog(baseView, bean, chain)
                    1 -> chain.intercept(chain)
                    2 -> showRefillW9Dialog(baseView, bean, chain)
                    else -> chain.intercept(chain)
                }
            }
            1 -> {
                // No chain is passed here, so closing these dialogs does not continue the check
                when (bean.taxInfoStatus) {
                    0 -> showFillW9Dialog(baseView, bean, null)
                    // Example: amountFlag 1 with taxInfoStatus 1 shows only the review notice, and
                    // the check ends there whatever the user taps.
                    1 -> showGoOnlineAfterReviewDialog(baseView)
                    2 -> showRefillW9Dialog(baseView, bean, null)
                    else -> chain.intercept(chain)
                }
            }
            else -> chain.intercept(chain)
        }
    }

    /**
     * A null chain makes the close and negative results do nothing, so the caller decides whether
     * this dialog can be skipped.
     */
    private fun showFillW9Dialog(baseView: BaseView<*>, bean: DriverTaxStatusBean, chain: InterceptorChain?) {
        baseView
            .navi
            .showDialogForResult(
                "/app/widget/dialog/NormalPromptDialogFragment",
                NormalPromptDialogViewParams(AppBusinessHelper.getString(StringResources.please_fill_out_w9_form)).apply {
                    content = AppBusinessHelper.getString(StringResources.fill_w9_content)
                    positiveBtnText = AppBusinessHelper.getString(StringResources.complete_w9_form)
                    isShowCloseIcon = true
                }
            ) { _, resultCode, _ -> onFillW9Result(baseView, bean, chain, resultCode) }
    }

    /**
     * RESPONSE_NEGATIVE and RESPONSE_CANCEL continue the chain when one was given. RESPONSE_POSITIVE
     * opens bean.url and leaves the check stopped. Any other code does nothing.
     */
    private fun onFillW9Result(baseView: BaseView<*>, bean: DriverTaxStatusBean, chain: InterceptorChain?, resultCode: Int) {
        when (resultCode) {
            NormalPromptDialogFragment.RESPONSE_NEGATIVE -> chain?.intercept(chain)
            NormalPromptDialogFragment.RESPONSE_CANCEL -> chain?.intercept(chain)
            NormalPromptDialogFragment.RESPONSE_POSITIVE -> AppBusinessHelper.openWebPageUrl(baseView, bean.url)
            else -> {}
        }
    }

    private fun showRefillW9Dialog(baseView: BaseView<*>, bean: DriverTaxStatusBean, chain: InterceptorChain?) {
        baseView
            .navi
            .showDialogForResult(
                "/app/widget/dialog/NormalPromptDialogFragment",
                NormalPromptDialogViewParams(AppBusinessHelper.getString(StringResources.please_refill_the_w9_form)).apply {
                    // The refill dialog differs from the fill dialog only in its texts, and its
                    // results are handled the same way.
                    content = AppBusinessHelper.getString(StringResources.w9_content_error_tip)
                    positiveBtnText = AppBusinessHelper.getString(StringResources.refill_the_w9_form)
                    isShowCloseIcon = true
                }
            ) { _, resultCode, _ -> onRefillW9Result(baseView, bean, chain, resultCode) }
    }

    /**
     * Same mapping as onFillW9Result: negative or cancel resumes a non-null chain, positive opens
     * bean.url and stops the check, and anything else is ignored.
     */
    private fun onRefillW9Result(baseView: BaseView<*>, bean: DriverTaxStatusBean, chain: InterceptorChain?, resultCode: Int) {
        when (resultCode) {
            NormalPromptDialogFragment.RESPONSE_NEGATIVE -> chain?.intercept(chain)
            NormalPromptDialogFragment.RESPONSE_CANCEL -> chain?.intercept(chain)
            NormalPromptDialogFragment.RESPONSE_POSITIVE -> AppBusinessHelper.openWebPageUrl(baseView, bean.url)
            else -> {}
        }
    }

    /**
     * Takes no chain, so this dialog can end the check but never continue it; its positive button
     * is labelled as a request for help.
     */
    private fun showGoOnlineAfterReviewDialog(baseView: BaseView<*>) {
        baseView
            .navi
            .showDialogForResult(
                "/app/widget/dialog/NormalPromptDialogFragment",
                NormalPromptDialogViewParams(AppBusinessHelper.getString(StringResources.dialog_protocol_title_note)).apply {
                    content = AppBusinessHelper.getString(StringResources.go_online_after_w9_review)
                    positiveBtnText = AppBusinessHelper.getString(StringResources.need_help)
                    isShowCloseIcon = true
                }
            ) { _, resultCode, _ -> onReviewDialogResult(resultCode) }
    }

    /**
     * Only RESPONSE_POSITIVE opens Udesk, and no result continues the check.
     */
    private fun onReviewDialogResult(resultCode: Int) {
        if (resultCode == NormalPromptDialogFragment.RESPONSE_POSITIVE) {
            UdeskHelper
                .openUdesk(
                    UDeskOrderViewParams().apply { pageSource = "W9报税信息沟通" }
                )
        }
    }
}
