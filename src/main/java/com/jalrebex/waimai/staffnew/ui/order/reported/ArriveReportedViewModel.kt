/*
 * Sends a failure report and, on success, refreshes every order list, shows the message from the
 * response and leaves the page.
 */
package com.jalrebex.waimai.staffnew.ui.order.reported

import app.api.delivery2.DeliveryApi
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions
import com.jalrebex.waimai.staffnew.ui.order.reported.entity.bean.DriverOrderReportBean
import com.jalrebex.waimai.staffnew.ui.order.reported.entity.param.OrderReportRequestParams
import com.valdavel.framework.base.viewmodel.base.BaseViewModel
import com.valdavel.framework.net.observer.LoadingObserver
import com.valdavel.framework.base.BaseView
class ArriveReportedViewModel : BaseViewModel<ArriveReportedViewParams>() {

    fun reportOrder(requestParams: OrderReportRequestParams) {
        // Only onSuccess is overridden here.
        sendRequest(
            DeliveryApi.submitDriverOrderReport(requestParams)
        ).subscribe(object : LoadingObserver<DriverOrderReportBean>(this) {
            override fun onSuccess(data: DriverOrderReportBean) {
                // callView supplies the current view so the result can show a message and
                // navigate.
                callView { showReportResult(data, it) }
            }
        })
    }

    private fun showReportResult(data: DriverOrderReportBean, view: BaseView<*>) {
        DeliveryOrderActions.refreshAllOrderLists()
        // The response's errorMsg is shown even on this success path, and the page then goes back.
        view.msgBox.showMsg(data.errorMsg)
        view.navi.goBack()
    }
}
