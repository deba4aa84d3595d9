/*
 * Holds the delivery-photo page's state (captured URI, uploaded image key, delivery type and
 * deliverable type) and builds the request that marks the page's orders complete. The activity
 * fills these fields and then calls submitDelivery. The outcome is posted to resultLiveData for
 * the activity to observe.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.takephoto.main

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliverableUtils
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.OrderDeliveredModel
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.UpdateOrderStatusResultModel
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.request.UpdateOrderStatusRequestParams
import com.jalrebex.waimai.staffnew.ui.order.main.takephoto.main.entity.DeliveryUserTakePhotoViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel

class DeliveryUserTakePhotoViewModel(
    handle: SavedStateHandle
) : BaseActivityViewModel<DeliveryUserTakePhotoViewParams>(handle) {

    // 备注：图片URL
    var imageUri: Uri? = null

    val resultLiveData by lazy { MutableLiveData<UpdateOrderStatusResultModel>() }

    var messageToCustomer = ""

    // 备注：送达类型
    var deliveryType = 0

    // 备注：运单类型
    private var deliverableType: Int = 0

    /**
     * 备注：提交完成送达
     */
    fun submitDelivery(driverArriveType: Int, arriveRemark: String) {
        // The request carries every order number with status 6. The uploaded key is attached as
        // the only completion image, and only when it is non-empty and deliveryType is not 5.
        val requestParams = UpdateOrderStatusRequestParams(
                viewParams.orderSnList,
                6)

        with(requestParams) {
            // 备注：更新订单状态, 送达时上传送达时的照片
            if (StringUtils.isNotEmpty(messageToCustomer) && deliveryType != 5) {
                orderCompleteImageUrlList = listOf(messageToCustomer)
            }
            this.arriveRemark = arriveRemark
            this.driverArriveType = driverArriveType
        }
        // The delivered model leaves the face-to-face IM flag false. The update result comes back
        // through resultLiveData rather than as a return value.
        callView { baseView ->
            // 备注：请求接口发货
            val model = OrderDeliveredModel().apply {
                orderSnList = viewParams.orderSnList
                isSendFaceToFaceImMsg = false
            }
            DeliveryOrderActions.requestOrderStatusUpdate(baseView, requestParams, model, resultLiveData)
        }
    }

    /**
     * 备注：根据配送单类型，获取司机送达类型
     */
    fun getDriverArriveType(): Int = with(viewParams.deliverableInfo?.deliverableType) {
        // Deliverable types 4 and 6 defer to DeliverableUtils.childDeliverableType. Any other
        // type, including null, gives 1.
        if (this == 4 || this == 6) {
            DeliverableUtils.childDeliverableType(viewParams.deliverableInfo)
        } else {
            1
        }
    }

    /**
     * 备注: 获取该单支持的送达类型
     */
    fun getSupportedDeliveryType(): Int = with(viewParams.deliverableInfo?.deliverableType) {
        // Types 4 and 6 are returned unchanged, and any other type falls back to 4; for example,
        // type 2 gives 4.
        if (this == 4 || this == 6) {
            viewParams.deliverableInfo.deliverableType
        } else {
            4
        }
    }

    fun getDeliverableType2(): Int = deliverableType

    fun setDeliverableType(type: Int) {
        deliverableType = type
    }

}
