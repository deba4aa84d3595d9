/*
 * Opens the customer service web page. It shows a loading indicator on the current view, fetches
 * the service configuration from the backend, and on success opens the web activity with the
 * returned URL plus a set of encoded context parameters. collectQueryParams builds those
 * parameters from device, app and optional order data, and passes each one through
 * appendEncodedParam. Every UI callback looks up the current view again from the activity stack
 * and acts only if that view is still active, so a view that closed during the request is left
 * untouched.
 */
package com.jalrebex.waimai.staffnew.common.manager.udesk

import android.os.Build
import api.ContactApi
import app.camera.AppHelper
import app.camera.LocaleUtils
import com.ixrotix.panda.android.lib.tool.AppUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.manager.udesk.entity.UDeskOrderViewParams
import com.jalrebex.waimai.staffnew.ui.other.customerservice.udesk.entity.UDeskConfigBean
import com.jalrebex.waimai.staffnew.ui.other.customerservice.udesk.entity.UdeskWebViewParams
import com.valdavel.framework.net.observer.SilentObserver
import com.valdavel.framework.base.BaseView
import request.RequestExecutor
import scheduler.SchedulerProvider
import stack.ActivityStack
import java.net.URLEncoder

object UdeskHelper {
    /**
     * Adds one key=value pair, with the value percent-encoded as UTF-8. A null value becomes "-",
     * so every key is still sent. URLEncoder writes spaces as "+", which is then turned into
     * "%20": "a b" gives "a+b" and then "a%20b". A literal plus is already "%2B" at that point, so
     * the replace does not touch it.
     */
    private fun appendEncodedParam(
        list: MutableList<String>,
        key: String,
        value: String?
    ) {
        val encoded = value ?: "-"
        list.add("$key=${URLEncoder.encode(encoded, "UTF-8").replace("+", "%20")}")
    }

    /**
     * Always returns seven pairs in a fixed order. With no params, the three order fields carry
     * "-".
     */
    private fun collectQueryParams(params: UDeskOrderViewParams?): List<String> {
        return ArrayList<String>().apply {
            appendEncodedParam(this, "c_cf_language", LocaleUtils.getLanguageTag())
            appendEncodedParam(this, "c_cf_device", Build.MANUFACTURER)
            appendEncodedParam(
                this,
                "c_cf_appVersion",
                AppUtils.getVersionName(AppHelper.getAppContext())
            )
            appendEncodedParam(this, "c_cf_appSysVersion", Build.VERSION.SDK_INT.toString())
            appendEncodedParam(this, "c_cf_orderSn", params?.orderSn)
            appendEncodedParam(this, "c_cf_orderStatus", params?.orderStatus)
            appendEncodedParam(this, "c_cf_pageSource", params?.pageSource)
        }
    }

    /**
     * 打开 Udesk 客服页面
     */
    fun openUdesk(params: UDeskOrderViewParams? = null) {
        // The loading indicator is shown before the request starts, and onLastCall hides it again.
        ActivityStack.getInstance().getCurrentBaseView().ifPresent { view: BaseView<*> ->
            if (view.isActive) {
                view.msgBox.showLoading()
            }
        }
        //接口请求地址
        requestUdeskConfig(params)
    }


    /**
     * 请求udesk url
     */
    private fun requestUdeskConfig(params: UDeskOrderViewParams?) {
        val dataIC = RequestExecutor.execute(ContactApi.getUdeskConfig())
        dataIC.observeOn(SchedulerProvider.mainThread())
            .subscribe(object : SilentObserver<UDeskConfigBean>() {
                override fun onFailure(t: UDeskConfigBean) {
                    ActivityStack.getInstance().getCurrentBaseView().ifPresent { view: BaseView<*> ->
                        if (view.isActive) {
                            view.msgBox.showMsg(t.errorMsg)
                        }
                    }
                }

                // Hides the loading indicator that openUdesk showed.
                override fun onLastCall(
                    isSilent: Boolean,
                    t: UDeskConfigBean?,
                    error: Throwable?
                ) {
                    ActivityStack.getInstance().getCurrentBaseView().ifPresent { view: BaseView<*> ->
                        if (view.isActive) {
                            view.msgBox.hideLoading()
                        }
                    }
                }

                // Does nothing when the returned URL is empty. The pairs are joined with a leading
                // "&" and appended directly to the returned URL; two pairs give "&k1=v1&k2=v2".
                override fun onSuccess(t: UDeskConfigBean) {
                    ActivityStack.getInstance().getCurrentBaseView().ifPresent { view: BaseView<*> ->
                        if (view.isActive && StringUtils.isNotEmpty(t.url)) {
                            val queryParams =
                                collectQueryParams(params).joinToString("&", prefix = "&")
                            view.navi.open(
                                "/app/ui/other/customerservice/udesk/UdeskWebActivity",
                                UdeskWebViewParams(t.url + queryParams)
                            )
                        }
                    }
                }

                override fun onErrors(e: Throwable?) {
                    ActivityStack.getInstance().getCurrentBaseView().ifPresent { view ->
                        if (view.isActive) {
                            view.msgBox.showMsg(e?.message)
                        }
                    }
                }
            })
    }
}
