/*
 * Keeps the state of the list of orders waiting for pickup. It asks DeliveryApi for these orders
 * in two ways: a page of 20 sorted by sortType, or a page-1 search by order number. Results go out
 * through LiveData fields, and both requests also post the total order count on AppEventBus under
 * "key_pickup_order_count". The helper methods work on lists the view already holds: they drop
 * duplicates by orderSn, find an order's position, build its text and decide whether an automatic
 * refresh is due. Reporting arrival at the shop is handed to DeliveryOrderActions, which writes
 * its result into statusResultLiveData.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.pickup

import androidx.lifecycle.MutableLiveData
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderDeliveryHelper
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderItemBean
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderResultBean
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.SingleDeliveringOrderModel
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.UpdateOrderStatusResultModel
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.request.DeliveringOrderListRequestParams
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import com.valdavel.framework.net.observer.BaseObserver
import com.valdavel.framework.net.observer.LoadingObserver
import app.common.AppEventBus
import app.api.delivery2.DeliveryApi

class PickupOrderListViewModel : BaseFragmentViewModel<BaseViewParams>() {

    /**
     * 上次更新时间
     */
    private var lastRefreshTime: Long = 0

    /**
     * 外卖列表结果数据
     */
    val orderResultLiveData by lazy { MutableLiveData<DeliveringOrderResultBean>() }

    /**
     * 更新状态结果数据
     */
    val statusResultLiveData by lazy { MutableLiveData<UpdateOrderStatusResultModel>() }

    /**
     * 单个订单数据
     */
    val singleOrderLiveData by lazy { MutableLiveData<SingleDeliveringOrderModel>() }

    /**
     * 加载状态
     */
    val loadingLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * 排序项
     */
    var sortType = 0

    /**
     * 判断是否更新数据
     * 长时间未操作，并且外卖列表为空的情况下，才更新数据
     */
    fun isRefreshDue(list: MutableList<DeliveringOrderItemBean>?): Boolean {
        // Returns true only when the list is null or empty and more than 60000 ms have passed
        // since the previous call; for example, an empty list 61 s after the last call gives true.
        val now = System.currentTimeMillis()
        // 太频繁更新，不更新
        val tooSoon = now - lastRefreshTime > 1000 * 60
        // The timestamp is updated on every call, whatever the result, so each call restarts the
        // 60 s window.
        lastRefreshTime = now
        return ListUtils.isEmpty(list) && tooSoon
    }

    /**
     * 排重
     */
    fun excludeExistingOrders(
        originalOrderList: List<DeliveringOrderItemBean>,
        deliveringOrderList: List<DeliveringOrderItemBean>
    ): MutableList<DeliveringOrderItemBean> =
        deliveringOrderList.filter { deliveringOrderItemBean ->
            originalOrderList.none { it.orderSn == deliveringOrderItemBean.orderSn }
        }.toMutableList()

    /**
     * 根据订单编号搜索订单
     */
    fun searchOrderBySn(orderSn: String?) {
        // The search always asks for page 1 and adds the order-number filter only when orderSn is
        // non-empty.
        api().execute(DeliveryApi.fetchWaitPickUpList(DeliveringOrderListRequestParams(1).apply {
            if (StringUtils.isNotEmpty(orderSn)) {
                this.orderSn = orderSn
            }
        })).subscribe(object : LoadingObserver<DeliveringOrderResultBean>(this) {
            override fun onSuccess(deliveringOrderResultBean: DeliveringOrderResultBean) {
                val orderList = deliveringOrderResultBean.orderList
                // If the result list is empty, the model carries only the searched orderSn and no
                // item; otherwise it carries the first returned order.
                val orderModel = SingleDeliveringOrderModel().apply {
                    this.orderSn = orderSn
                    if (ListUtils.hasElements(orderList)) {
                        deliveringOrderItemBean = orderList[0]
                    }
                }
                singleOrderLiveData.value = orderModel
                AppEventBus.getInstance().with("key_pickup_order_count", Int::class.java)
                    .postValue(deliveringOrderResultBean.totalOrderNum)
            }
        })
    }

    /**
     * 订单分页加载
     */
    fun loadOrderPage(page: Int) {
        // The page size is fixed at 20, and the sort order is copied from the view model's
        // sortType when the request is built.
        api().execute(DeliveryApi.fetchWaitPickUpList(DeliveringOrderListRequestParams(page).apply {
            sortType = this@PickupOrderListViewModel.sortType
            pageSize = 20
        })).subscribe(object : BaseObserver<DeliveringOrderResultBean>(this) {
            override fun onSuccess(deliveringOrderResultBean: DeliveringOrderResultBean) {
                // postValue hands the value to the main thread asynchronously, unlike the setValue
                // used in searchOrderBySn.
                orderResultLiveData.postValue(deliveringOrderResultBean)
                AppEventBus.getInstance().with("key_pickup_order_count", Int::class.java)
                    .postValue(deliveringOrderResultBean.totalOrderNum)
            }

            // The body ignores success, bean and e, so it ends the refresh or load-more indicator
            // and sets loadingLiveData to true in the same way whenever it is called.
            override fun onLastCall(success: Boolean, bean: DeliveringOrderResultBean?, e: Throwable?) {
                callView { baseView ->
                    baseView.msgBox.finishRefreshOrLoading()
                    loadingLiveData.value = true
                }
            }
        })
    }

    /**
     * 获取订单索引
     */
    fun indexOfOrder(orderItemBeanList: List<DeliveringOrderItemBean>, orderSn: String): Int {
        // Returns the first index whose orderSn matches, or -1 if none matches; for example,
        // orders [A, B] and "B" give 1.
        for (i in orderItemBeanList.indices) {
            if (orderItemBeanList[i].orderSn == orderSn) return i
        }
        return -1
    }

    /**
     * 格式化订单信息
     */
    fun formatOrderInfo(bean: DeliveringOrderItemBean?): String =
        if (bean != null) {
            // A null bean gives an empty string, while null fields inside a non-null bean are
            // joined into the text as "null".
            StringBuilder(
                "Order: " + bean.orderSn + "\nStore: " + bean.shopName
                        + "\nUser: " + bean.customerAddress + "\nAddress Note: " + bean.customerRemark
            ).toString()
        } else {
            ""
        }

    /**
     * 上报到店
     */
    fun markArrivedAtShop(orderItem: DeliveringOrderItemBean) {
        // The status update is sent inside callView, with the view passed in, and its result lands
        // in statusResultLiveData.
        val orderArrivedShopModel = OrderDeliveryHelper.createModelFromItem(orderItem)
        callView {
            DeliveryOrderActions.dispatchOrderStatusUpdate(it, orderArrivedShopModel, statusResultLiveData)
        }
    }

    companion object
}
