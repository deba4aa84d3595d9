/*
 * Groups the shared order actions behind static entry points: calling a customer, marking orders
 * delivered, opening the delivery photo screen, and grabbing an order. The delivered and grab
 * paths only build request parameters and choose a branch. The actual network work goes to
 * DeliveryOrderActions, which reports its results through the MutableLiveData that the caller
 * passes in.
 */
package com.jalrebex.waimai.staffnew.ui.order.common.business

import androidx.lifecycle.MutableLiveData
import app.res.StringResources
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.common.manager.virtualnumber.VirtualNumberHolder
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.GrabOrderResultModel
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.UpdateOrderStatusBean
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.OrderCheckCollectInfoModel
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.OrderDeliveredModel
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.UpdateOrderStatusResultModel
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.request.UpdateOrderStatusRequestParams
import com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity.GrabOrderRequestParams
import com.jalrebex.waimai.staffnew.ui.order.main.takephoto.main.entity.DeliveryUserTakePhotoViewParams
import app.analytics.AnalyticsTracker
import api.ApiHelper
import com.valdavel.framework.base.BaseView
object OrderOperations {

    @JvmStatic
    fun dialCustomerPhone(
        phone: String?,
        position: Int,
        orderSn: String?,
        afterCallAction: (() -> Unit)? = null,
    ) {
        // A position of -1 means the tap is not tracked, so no analytics event is sent.
        if (position != -1) {
            AnalyticsTracker.getInstance().track("delivery_customer_phone_click") { it.put("position", position) }
        }
        // A null phone becomes an empty string before the virtual-number request. orderSn and the
        // optional afterCallAction are passed through unchanged.
        VirtualNumberHolder.instanceHolder.requestCallVirtualNumber(phone.orEmpty(), orderSn, afterCallAction)
    }

    @JvmStatic
    fun updateOrderDelivered(
        view: BaseView<*>,
        orderParam: OrderDeliveredModel,
        taskCallback: OrderCheckCollectInfoModel?,
        resultLiveData: MutableLiveData<UpdateOrderStatusResultModel>,
    ) {
        // The request carries every order number in orderParam together with the status value 6.
        val updateOrderStatusRequestParams = UpdateOrderStatusRequestParams(orderParam.orderSnList, 6)
        // Only a deliverable type of 5 uses the child's type. For example, type 5 with a child
        // type of 3 gives 3, and type 5 with no child gives the default 2. Any other type, or null
        // deliverable info, gives 2.
        if (orderParam.deliverableInfo?.deliverableType == 5) {
            updateOrderStatusRequestParams.driverArriveType = DeliverableUtils.childDeliverableType(orderParam.deliverableInfo)
        } else {
            updateOrderStatusRequestParams.driverArriveType = 2
        }
        DeliveryOrderActions.requestOrderStatusUpdate(view, updateOrderStatusRequestParams, orderParam, resultLiveData)
    }

    @JvmStatic
    fun openDeliveryTakePhoto(
        view: BaseView<*>,
        orderParam: OrderDeliveredModel,
        taskCallback: OrderCheckCollectInfoModel?,
    ) {
        // Opens the photo screen by its route path and hands it the deliverable info, the order
        // numbers, the IM info and the customer phone from orderParam.
        view.navi.navigateWithParams(
            "/app/ui/order/main/takephoto/main/DeliveryUserTakePhotoActivity",
            DeliveryUserTakePhotoViewParams(
                orderParam.deliverableInfo,
                orderParam.orderSnList,
                orderParam.imInfoList,
                orderParam.customerPhone,
            )
        )
    }

    @JvmStatic
    fun grabOrder(
        dataHelper: ApiHelper,
        baseParams: GrabOrderRequestParams?,
        newUser: Int,
        tipInfoRespBean: UpdateOrderStatusBean,
        resultLiveData: MutableLiveData<GrabOrderResultModel>,
    ) {
        // A null params object or a blank order number ends the call silently, with no message and
        // no request.
        baseParams ?: return
        if (StringUtils.isBlank(baseParams.orderSn)) {
            return
        }
        // The two listed result codes lead to a confirmation prompt. Any other code only shows the
        // reason text.
        when (tipInfoRespBean.superResultCode) {
            100086,
            1000310,
            -> {
                // Ask for confirmation, then grab again with the discount confirmed
                val orderTips = tipInfoRespBean.reasonMsg?: ""
                OrderDialogs.showConfirmPrompt(
                    content = orderTips,
                    positiveText = AppBusinessHelper.getString(StringResources.confirm_grab_order),
                    negativeText = AppBusinessHelper.getString(StringResources.cancel),
                ) {
                    // This changes the caller's params object, so the discount flag stays set on
                    // that object after the retry.
                    baseParams.confirmDiscount = 1
                    DeliveryOrderActions.grabOrder(dataHelper, baseParams, newUser, resultLiveData)
                }
            }

            else -> {
                // No retry is made on this branch, and resultLiveData is not updated.
                AppBusinessHelper.showMessage(tipInfoRespBean.reasonMsg)
            }
        }
    }
}
