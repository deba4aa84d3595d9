/*
 * Fetches the contact for an order and either dials it at once or routes the user through a
 * confirmation dialog first. requestCallVirtualNumber shows loading, runs the DeliveryApi request
 * and branches on phoneType on the main thread. showCallDialog opens
 * CallVirtualNumberDialogFragment on the top activity and hands the dialog's result to
 * invokeCallbackOnResult. The optional callback tells callers that dialing was started, and each
 * path decides whether it runs.
 */
package com.jalrebex.waimai.staffnew.common.manager.virtualnumber

import android.content.Intent
import app.api.delivery2.DeliveryApi
import app.camera.AppHelper
import app.ui.resources.Str
import com.ixrotix.panda.android.lib.tool.IntentUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.common.manager.virtualnumber.dialog.entity.CallVirtualNumberViewParams
import com.jalrebex.waimai.staffnew.common.manager.virtualnumber.dialog.entity.CustomerVirtualNumberBean
import com.valdavel.framework.base.activity.base.BaseMvvmActivity
import com.valdavel.framework.net.observer.SilentObserver
import stack.ActivityStack
import request.RequestExecutor
import scheduler.SchedulerProvider

/**
 * The private constructor makes the lazily created instanceHolder the only instance.
 */
class VirtualNumberHolder private constructor() {

    fun requestCallVirtualNumber(orderSn: String, source: String?, callback: (() -> Unit)? = null) {
        AppBusinessHelper.showLoading()
        RequestExecutor.execute(DeliveryApi.fetchCustomerPhone(orderSn))
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : SilentObserver<CustomerVirtualNumberBean>() {
                override fun onSuccess(customerVirtualNumberBean: CustomerVirtualNumberBean) {
                    AppBusinessHelper.hideLoading()
                    // phoneType 1 goes through the dialog; any other value dials telephone
                    // directly, and a null telephone becomes an empty string.
                    if (customerVirtualNumberBean.phoneType == 1) {
                        showCallDialog(customerVirtualNumberBean, callback)
                    } else {
                        runCatching {
                            // The callback fires before dialing, so it has already run even if
                            // dial throws and runCatching swallows the error.
                            callback?.invoke()
                            IntentUtils.dial(AppHelper.getAppContext(), customerVirtualNumberBean.telephone ?: "")
                        }
                    }
                }

                override fun onErrors(e: Throwable?) {
                    AppBusinessHelper.hideLoading()
                    AppBusinessHelper.showMessage(AppBusinessHelper.getString(Str.m_base_net_error_tip))
                }

                override fun onFailure(t: CustomerVirtualNumberBean) {
                    AppBusinessHelper.hideLoading()
                    // errorMsg is shown only when an active top MVVM activity exists; otherwise
                    // the failure passes silently.
                    ActivityStack.getInstance().getTopMvvmActivity()?.let {
                        if (it.isActive()) {
                            it.msgBox.showMsg(t.errorMsg)
                        }
                    }
                }
            })
    }

    fun showCallDialog(customerVirtualNumberBean: CustomerVirtualNumberBean, callback: (() -> Unit)?) {
        // A blank customerPhone ends here with no dialog and no callback.
        if (StringUtils.isBlank(customerVirtualNumberBean.customerPhone)) {
            return
        }
        val currentActivity: BaseMvvmActivity<*, *> = ActivityStack.getInstance().getTopMvvmActivity() ?: return
        if (currentActivity.isActive()) {
            val viewParams = CallVirtualNumberViewParams()
            viewParams.customerVirtualNumber = customerVirtualNumberBean
            // This path matches the @Route path on CallVirtualNumberDialogFragment and must stay
            // identical for the dialog to resolve.
            currentActivity.getNavi().showDialogForResult("/app/common/manager/virtualnumber/dialog/CallVirtualNumberDialogFragment", viewParams) { requestCode, resultCode, data ->
                invokeCallbackOnResult(callback, requestCode, resultCode, data)
            }
        }
    }

    // 1008 is the result the dialog returns after the call was started
    private fun invokeCallbackOnResult(callback: (() -> Unit)?, requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the call-started code runs the callback; cancel or any other code is ignored, and
        // so are requestCode and data.
        when (resultCode) {
            1008 -> {
                callback?.invoke()
            }
        }
    }

    companion object {
        val instanceHolder by lazy {
            VirtualNumberHolder()
        }
    }
}
