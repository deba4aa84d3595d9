/*
 * Sends the driver's decision to accept or reject a dispatched package, and reports the outcome
 * through statusLiveData. Accepting goes straight to updateOrderStatus with status "1". Rejecting
 * first asks the server for a driver control check; when that check returns content, a tip dialog
 * chooses between accepting and rejecting with status "2". Every request ends by refreshing the
 * driver's processing orders, whether it succeeds or fails. An accepted order may also show a
 * route guide and close the screen.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.OrderDialogManager
import com.jalrebex.waimai.staffnew.ui.order.dispatch.dialog.reject.entity.RejectOrderTipViewParams
import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.DispatchOrderViewParams
import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.DriverControlRespBean
import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.PackageOrderInfoBean
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.UpdateOrderStatusBean
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.observer.LoadingObserver
import app.api.delivery2.OrderPackageApi
import app.route.guide.RouteGuideHelper
import api.ContactApi
import tracking.EventTracker
import action.LoadingAction
import com.valdavel.framework.base.BaseView
class DispatchOrderViewModel(handle: SavedStateHandle) : BaseActivityViewModel<DispatchOrderViewParams>(handle) {
    /**
     * Observers receive the status that was sent ("1" or "2") on success, or "-1" on failure.
     */
    val statusLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Only the first package in viewParams.dispatchPackageBean.dataList is sent, and its packageId
     * is converted to text for the request.
     */
    private fun updateOrderStatus(orderStatus: String, refuseDesc: String) {
        val DispatchSinglePackageBean = viewParams.dispatchPackageBean.dataList
        val packageBean = DispatchSinglePackageBean.firstOrNull()
        val orderPackageId = packageBean?.packageId.toString()
        val request = OrderPackageApi.receiveOrRejectOrder(
            orderStatus,
            refuseDesc,
            orderPackageId
        )
        callView { showLoading(it) }
        sendRequest(request)
            .subscribe(object : LoadingObserver<UpdateOrderStatusBean>(this) {
                override fun onFailure(t: UpdateOrderStatusBean) {
                    statusLiveData.value = "-1"
                }

                // Runs after either outcome, so the processing order list is refreshed whether the
                // status change succeeded or failed.
                override fun onLastCall(
                    success: Boolean,
                    bean: UpdateOrderStatusBean?,
                    e: Throwable?
                ) {
                    super.onLastCall(success, bean, e)
                    DeliveryOrderActions.refreshDriverProcessingOrder()
                }

                override fun onSuccess(t: UpdateOrderStatusBean) {
                    statusLiveData.value = orderStatus
                    packageBean?.let {
                        // Only an accepted order notifies OrderDialogManager, passing whether any
                        // order in the package has newUser == 1.
                        if (orderStatus == "1") {
                            OrderDialogManager.getInstance()
                                .onOrderStatusUpdated(hasNewUser(it.orderInfoList), t)
                            callView {
                                // The route guide is shown only when guideFlag is 1, and the
                                // screen is then finished; otherwise the screen stays open.
                                if (t.navigationGuideInfo?.guideFlag == 1) {
                                    RouteGuideHelper.showRouteGuide(t.navigationGuideInfo)
                                    it.navi.finish()
                                }
                            }
                        }
                    }
                }
            })
    }

    fun acceptOrder() {
        updateOrderStatus("1", "")
    }

    /**
     * The reason is held until the control check finishes and is reused if the rejection goes
     * ahead.
     */
    fun rejectOrder(refuseDesc: String) {
        val request = ContactApi.getDriverControl(320030)
        sendRequest(request).subscribe(object : LoadingObserver<DriverControlRespBean>(this,true) {
            override fun onSuccess(t: DriverControlRespBean) {
                //是否显示骑手控制弹窗
                if (StringUtils.isBlank(t.driverControlContent)) {
                    // 未命中控制策略，走正常拒单流程
                    rejectWithReason(refuseDesc)
                } else {
                    // 命中控制策略，弹出提示
                    callView {
                        it.navi.showDialogForResult(
                            "/app/ui/order/dispatch/dialog/reject/RejectOrderTipDialogFragment",
                            RejectOrderTipViewParams().apply {
                                title = t.driverControlTitle
                                content = t.driverControlContent
                                acceptCountDownSecond = 20
                            }
                        ) { _, code, _ ->
                            if (code==1008){
                                acceptOrder()
                            }else if(code==1009){
                                rejectWithReason(refuseDesc)
                            }
                        }
                    }

                }
            }
        })

    }

    fun rejectWithReason(refuseDesc: String) {
        updateOrderStatus("2", refuseDesc)
    }

    private fun showLoading(view: BaseView<*>) {
        LoadingAction(false)
    }

    /**
     * Returns true as soon as one order has newUser == 1, and a null or empty list gives false;
     * for flags [0, 1, 0], the loop stops at the second order and returns true.
     */
    fun hasNewUser(orderList: List<PackageOrderInfoBean>?): Boolean {
        if (ListUtils.isEmpty(orderList)) return false
        if (orderList != null) {
            for (order in orderList) {
                if (order.newUser == 1) {
                    return true
                }
            }
        }
        return false
    }

    fun trackDispatchEvent() {
        EventTracker.track(4)
    }

}
