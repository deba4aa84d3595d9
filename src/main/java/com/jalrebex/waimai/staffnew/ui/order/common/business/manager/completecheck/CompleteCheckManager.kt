/*
 * Runs the checks needed before a delivered order can be completed. It builds an InterceptorChain
 * bound to the activity and the order, registers six check interceptors, and starts the chain with
 * the collect info cached for the order's first order number. The chain invokes interceptors in
 * the order they were added, so the addInterceptor calls below fix the order the checks run in.
 * The other functions only pass through to CompleteOrderCheckCache.instance, keyed by order
 * number, which the chain uses to read and write per-order step records.
 */
package com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck

import androidx.lifecycle.MutableLiveData

import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.entity.CompleteOrderCheckStepRecordModel
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.interceptor.InterceptorChain
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.interceptor.impl.DeliverableCheckInterceptor
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.interceptor.impl.DistanceCheckInterceptor
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.interceptor.impl.MealCodeVerifyInterceptor
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.interceptor.impl.OfflinePayCheckInterceptor
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.interceptor.impl.TobaccoReviewInterceptor
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.interceptor.impl.TobaccoWineInfoInterceptor
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.OrderCheckCollectInfoModel
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.OrderDeliveredModel
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.UpdateOrderStatusResultModel
import com.valdavel.framework.base.activity.base.BaseMvvmActivity

object CompleteCheckManager {

    fun startCompleteCheck(
        baseView: BaseMvvmActivity<*, *>,
        orderDeliveredModel: OrderDeliveredModel,
        updateOrderResultLiveData: MutableLiveData<UpdateOrderStatusResultModel>
    ) {
        // 开始执行
        val interceptorChain = InterceptorChain(baseView, orderDeliveredModel)
        // Only the first order number in the list is used for the cache lookup; the !! below
        // throws NullPointerException if this lookup yields null, before any check runs.
        val orderSn = DeliveryOrderActions.getFirstOrderSn(orderDeliveredModel.orderSnList)
        interceptorChain.addInterceptor(DeliverableCheckInterceptor())
        interceptorChain.addInterceptor(TobaccoReviewInterceptor())
        interceptorChain.addInterceptor(DistanceCheckInterceptor())// 距离检测
        interceptorChain.addInterceptor(TobaccoWineInfoInterceptor())
        interceptorChain.addInterceptor(OfflinePayCheckInterceptor())// 核验是否需要收款
        interceptorChain.addInterceptor(MealCodeVerifyInterceptor())// 核验取餐码
        // start is annotated @MainThread; updateOrderResultLiveData is used only when the chain
        // ends in an order status update.
        interceptorChain.start(getCollectInfo(orderSn!!), updateOrderResultLiveData)
    }


    fun getCollectInfo(orderSn: String) =
        CompleteOrderCheckCache.instance.getCollectInfo(orderSn)


    fun getStepRecord(orderSn: String) =
        CompleteOrderCheckCache.instance.getStepRecord(orderSn)


    fun saveStepRecord(
        orderSn: String,
        completeOrderCheckStepRecordModel: CompleteOrderCheckStepRecordModel
    ) = CompleteOrderCheckCache.instance.saveStepRecord(orderSn, completeOrderCheckStepRecordModel)

}
