/*
 * Runs OrderCheckInterceptor steps for one delivered order in the order they were registered. It
 * then finishes the order in one of three ways: a photo-collection dialog, a direct status update,
 * or an arrive-type dialog whose result picks one of those two. The chain advances whenever
 * intercept is called again, either directly or through postTrigger, whose value reaches a
 * LiveData observer tied to the activity's lifecycle. start must run on the main thread first; it
 * resets index and bumps generation so that a restarted chain ignores the previous run's triggers.
 */
package com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.interceptor

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliverableUtils
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderOperations
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.CompleteCheckManager
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.entity.CompleteOrderCheckStepRecordModel
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.arrivetype.entity.SelectDeliveringArriveTypeViewParams
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.OrderCheckCollectInfoModel
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.OrderDeliveredModel
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.UpdateOrderStatusResultModel
import com.valdavel.framework.base.activity.base.BaseMvvmActivity

/**
 * 拦截器链
 */
class InterceptorChain(
    private val activity: BaseMvvmActivity<*, *>,
    private val orderDeliveredModel: OrderDeliveredModel
) : OrderCheckInterceptor {

    fun getActivity() = activity

    fun getOrderDeliveredModel() = orderDeliveredModel
    /**
     * Points at the next interceptor to run; it is advanced before that interceptor is invoked, so
     * the next intercept call moves on to the following one.
     */
    private var index: Int = 0

    /**
     * Incremented by start; triggers carrying an older value are ignored.
     */
    @Volatile
    private var generation: Int = 0

    private var collectInfo: OrderCheckCollectInfoModel? = null
    private var updateResultLiveData: MutableLiveData<UpdateOrderStatusResultModel>? = null
    private val triggerLazy = lazy {
        MutableLiveData<Int>()
    }
    private val interceptorsLazy: Lazy<MutableList<OrderCheckInterceptor>> = lazy {
        mutableListOf()
    }

    /**
     * 触发
     */
    val triggerLiveData by triggerLazy

    val interceptors by interceptorsLazy

    /**
     * 获得步骤记录
     */
    fun getStepRecord() =
        CompleteCheckManager.getStepRecord(getFirstOrderSn())

    fun getFirstOrderSn(): String =
        DeliveryOrderActions.getFirstOrderSn(orderDeliveredModel?.orderSnList)

    /**
     * Example: the first start sets generation to 1 and a step posts 1; a second start makes it 2,
     * so if LiveData redelivers 1 to the re-registered observer, that stale trigger is ignored.
     */
    private val triggerObserver = Observer<Int> {
        if (it == generation) {
            intercept(this)
        }
    }

    /**
     * 继续
     */
    fun postTrigger() {
        // Can be called from any thread; the value is delivered on the main thread, and only while
        // the activity is at least started.
        triggerLiveData.postValue(generation)
    }

    @MainThread
    fun start(
        orderCheckCollectInfoModel: OrderCheckCollectInfoModel,
        updateOrderResultLiveData: MutableLiveData<UpdateOrderStatusResultModel>
    ) {
        this.collectInfo = orderCheckCollectInfoModel
        this.updateResultLiveData = updateOrderResultLiveData
        index = 0
        generation++
        removeTriggerObserver()
        // Removing the observer first keeps a single registration of triggerObserver when start is
        // called again.
        observeTrigger()
        intercept(this)
    }

    fun addInterceptor(interceptor: OrderCheckInterceptor) {
        interceptors.add(interceptor)
    }

    @MainThread
    override fun intercept(chain: InterceptorChain) {
        // With six interceptors, index is 6 once the last one is invoked or skipped; dropping the
        // observer keeps a late trigger from rerunning the final handling.
        if (index >= interceptors.size) {
            removeTriggerObserver()
            handleOrderMark()
            return
        }
        val interceptor = interceptors[index]
        index++
        if (interceptor.canHandle(chain)) {
            // A true canHandle skips the step without calling it, and the next step runs within
            // the same call.
            intercept(this)
            return
        }
        interceptor.intercept(chain)
    }

    private fun updateOrderStatus(orderDeliveredModel: OrderDeliveredModel) {
        OrderOperations.updateOrderDelivered(
            activity,
            orderDeliveredModel,
            collectInfo,
            updateResultLiveData ?: return
        )
    }

    private fun openCollectDialog() {
        OrderOperations.openDeliveryTakePhoto(activity, orderDeliveredModel, collectInfo)
    }

    private fun handleOrderMark() {
        val orderDeliveredModel = orderDeliveredModel ?: return
        if (GlobalConfigStore.instance.isMeetDeliverSpecialSwitch) {
            openCollectDialog()
            return
        }
        // For mark type 1 the finish is chosen here rather than by the user; any other mark type
        // opens the arrive-type dialog instead.
        if (orderDeliveredModel.orderMarkType == 1) {
            val deliverableType: Int =
                DeliverableUtils.deliverableTypeOrDefault(orderDeliveredModel.deliverableInfo)
            if (deliverableType == 4 || deliverableType == 6) {
                // 类型为 4 或 6 时需拍照留迹
                openCollectDialog()
                return
            }
            updateOrderStatus(orderDeliveredModel)
        } else {
            showArriveTypeDialog(orderDeliveredModel)
        }
    }

    private fun observeTrigger() {
        triggerLiveData.observe(activity, triggerObserver)
    }

    private fun removeTriggerObserver() {
        triggerLiveData.removeObserver(triggerObserver)
    }

    private fun showArriveTypeDialog(orderDeliveredModel: OrderDeliveredModel) {
        // Result code 100 updates the status, 200 opens photo collection, and any other code ends
        // with no action.
        activity.navi.showDialogForResult(
            "/app/ui/order/main/list/delivering/dialog/arrivetype/SelectDeliveringArriveTypeDialogFragment",
            SelectDeliveringArriveTypeViewParams().apply {
                this.orderDeliveredModel = orderDeliveredModel
            }) { _, resultCode, data ->
            when (resultCode) {
                // 更改订单状态
                100 -> {
                    updateOrderStatus(orderDeliveredModel)
                }
                // 拍照留迹
                200 -> {
                    openCollectDialog()
                }
            }
        }
    }

    /**
     * 保存步骤记录
     */
    fun saveStepRecord(completeOrderCheckStepRecordModel: CompleteOrderCheckStepRecordModel) {
        // Uses the same first-order-number key as getStepRecord, so later steps see what earlier
        // steps saved.
        CompleteCheckManager.saveStepRecord(getFirstOrderSn(), completeOrderCheckStepRecordModel)
    }
}
