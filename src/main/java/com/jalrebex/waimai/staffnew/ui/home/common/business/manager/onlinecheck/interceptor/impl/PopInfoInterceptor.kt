/*
 * Adds a notice step to the online pre-check that shows the server's popInfo title and content in
 * a prompt dialog. After the user confirms, it reports the confirmation with
 * EquipmentApi.confirmCollection and only then resumes the chain. The confirm button, the request
 * and the response must all succeed in that order. A dismissed dialog leaves the check stopped,
 * and so does a failed request, which also shows its error message. A loading indicator covers the
 * request and is hidden in onLastCall.
 */
package com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor.impl

import app.equipment.EquipmentApi
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor.Interceptor2
import com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor.InterceptorChain
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.SilentObserver
import request.RequestExecutor
import app.res.StringResources
import scheduler.SchedulerProvider
import stack.ActivityStack
import com.valdavel.framework.base.BaseView
class PopInfoInterceptor : Interceptor2 {

    override fun shouldIntercept(chain: InterceptorChain): Boolean {
        // True when there is no popInfo or its needPop is 0. For example, needPop = 1 gives false,
        // and a null onlinePreVerification counts as having no popInfo.
        return chain
            .checkPreOnlineModel
            .onlinePreVerification
            ?.popInfo == null || chain
            .checkPreOnlineModel
            .onlinePreVerification
            ?.popInfo
            ?.needPop == 0
    }

    override fun intercept(chain: InterceptorChain) {
        val activity = ActivityStack.getInstance().topMvvmActivity
        if (activity != null) {
            showPopDialog(activity, chain)
        } else {
            chain.intercept(chain)
        }
    }

    private fun showPopDialog(baseView: BaseView<*>, chain: InterceptorChain) {
        baseView
            .navi
            .showDialogForResult(
                "/app/widget/dialog/NormalPromptDialogFragment",
                NormalPromptDialogViewParams().apply {
                    // Missing popInfo fields fall back to empty text instead of failing.
                    title = chain
                        .checkPreOnlineModel
                        .onlinePreVerification
                        ?.popInfo
                        ?.title ?: ""
                    content = chain
                        .checkPreOnlineModel
                        .onlinePreVerification
                        ?.popInfo
                        ?.content ?: ""
                    positiveBtnText = baseView.activityCtx.getString(StringResources.confirm)
                }
            ) { _, resultCode, _ ->
                if (resultCode == NormalPromptDialogFragment.RESPONSE_POSITIVE) {
                    // Only RESPONSE_POSITIVE sends the confirm request; any other result leaves
                    // the check stopped.
                    fetchPopConfirm(chain)
                }
            }
    }

    private fun fetchPopConfirm(chain: InterceptorChain) {
        AppBusinessHelper.showLoading()
        RequestExecutor
            .execute(EquipmentApi.confirmCollection())
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(PopConfirmObserver(chain))
    }

    private class PopConfirmObserver(
        private val chain: InterceptorChain
    ) : SilentObserver<DefaultDataBean>() {
        override fun onSuccess(bean: DefaultDataBean) {
            chain.intercept(chain)
        }

        /**
         * A server-side failure shows errorMsg and does not resume the chain.
         */
        override fun onFailure(bean: DefaultDataBean) {
            AppBusinessHelper.showMessage(bean.errorMsg)
        }

        override fun onLastCall(isSuccess: Boolean, bean: DefaultDataBean?, e: Throwable?) {
            // Runs after both success and failure, so the loading shown in fetchPopConfirm is
            // hidden either way.
            super.onLastCall(isSuccess, bean, e)
            AppBusinessHelper.hideLoading()
        }
    }
}
