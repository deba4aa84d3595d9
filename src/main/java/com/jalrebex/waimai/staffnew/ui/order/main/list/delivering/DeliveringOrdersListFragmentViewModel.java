/*
 * Fetches delivering orders from DeliveryApi and hands results to the fragment through four lazily
 * created LiveData fields. loadOrderList requests one 20-order page with the current sort type,
 * while loadSingleOrder requests page 1 filtered by an order number and wraps the first hit, or
 * nothing, in a SingleDeliveringOrderModel so the fragment can update or remove that row. Both
 * requests post the total order count on the bus after a successful load. Helpers locate or
 * de-duplicate orders by order number, and marking an order delivered reports its result on the
 * status LiveData.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.api.delivery2.DeliveryApi;

import com.valdavel.framework.base.BaseView;
import com.ixrotix.panda.android.lib.tool.ListUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions;
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderDeliveryHelper;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderItemBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderResultBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.OrderDeliveredModel;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.SingleDeliveringOrderModel;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.UpdateOrderStatusResultModel;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.request.DeliveringOrderListRequestParams;
import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel;
import com.valdavel.framework.net.observer.BaseObserver;
import com.valdavel.framework.net.observer.LoadingObserver;

import java.util.List;
import java.util.stream.Collectors;

import app.common.AppEventBus;

public class DeliveringOrdersListFragmentViewModel extends BaseFragmentViewModel<BaseViewParams> {

    private MutableLiveData<DeliveringOrderResultBean> orderListLiveData;
    private MutableLiveData<UpdateOrderStatusResultModel> updateStatusLiveData;
    private MutableLiveData<SingleDeliveringOrderModel> singleOrderLiveData;
    private MutableLiveData<Boolean> loadCompletedLiveData;

    /**
     * Starts at 0 and is sent with every page request; setSortType changes it only for later
     * loads.
     */
    private Integer sortType = 0;

    public MutableLiveData<DeliveringOrderResultBean> getOrderListLiveData() {
        if (orderListLiveData == null) {
            orderListLiveData = new MutableLiveData<>();
        }
        return orderListLiveData;
    }

    public MutableLiveData<Boolean> getLoadCompletedLiveData() {
        if (loadCompletedLiveData == null) {
            loadCompletedLiveData = new MutableLiveData<>();
        }
        return loadCompletedLiveData;
    }

    /**
     * 获取指定订单所在列表中的位置
     *
     * @param orderItemBeans 列表
     * @param orderSn        订单号
     */
    public int indexOfOrder(List<DeliveringOrderItemBean> orderItemBeans, String orderSn) {
        // Linear scan by order number that returns the first match; for rows A, B, C and "C" it
        // returns 2, and -1 when no row matches or the list is empty.
        for (int i = 0; i < orderItemBeans.size(); i++) {
            if (orderItemBeans.get(i).getOrderSn().equals(orderSn)) {
                return i;
            }
        }

        return -1;
    }

    public MutableLiveData<SingleDeliveringOrderModel> getSingleOrderLiveData() {
        if (singleOrderLiveData == null) {
            singleOrderLiveData = new MutableLiveData<>();
        }
        return singleOrderLiveData;
    }

    public MutableLiveData<UpdateOrderStatusResultModel> getUpdateStatusLiveData() {
        if (updateStatusLiveData == null) {
            updateStatusLiveData = new MutableLiveData<>();
        }
        return updateStatusLiveData;
    }

    /**
     * 页码加载订单列表
     *
     * @param pageIndex 页码
     */
    public void loadOrderList(int pageIndex) {
        DeliveringOrderListRequestParams params = new DeliveringOrderListRequestParams(pageIndex);
        //默认每页20条
        params.setPageSize(20);
        params.setSortType(sortType);
        api().execute(DeliveryApi.fetchWaitDeliveringList(params))
                .subscribe(new BaseObserver<DeliveringOrderResultBean>(this) {

                    @Override
                    protected void onLastCall(boolean isSuccess, @Nullable DeliveringOrderResultBean originData, @Nullable Throwable throwable) {
                        // Runs whether or not the request succeeded, so the refresh or load-more
                        // indicator always stops and the loading view is always told the load
                        // ended.
                        callView(view -> {
                            view.getMsgBox().finishRefreshOrLoading();
                            getLoadCompletedLiveData().setValue(true);
                        });
                    }

                    @Override
                    protected void onSuccess(@NonNull DeliveringOrderResultBean data) {
                        getOrderListLiveData().setValue(data);
                        // The total reported by the server, not the size of this page, is
                        // published as the delivering-order count.
                        AppEventBus.getInstance().with("key_delivering_order_count", Integer.class)
                                .postValue(data.getTotalOrderNum());
                    }
                });
    }

    /**
     * 将刷新的订单更新或从列表中删除
     *
     * @param orderSn 订单号
     */
    public void loadSingleOrder(String orderSn) {
        // Page 1 is requested with the order number as a filter; if the number is empty no filter
        // is set, and the first order of the plain first page would be taken.
        DeliveringOrderListRequestParams params = new DeliveringOrderListRequestParams(1);
        if (StringUtils.isNotEmpty(orderSn)) {
            params.setOrderSn(orderSn);
        }
        api().execute(DeliveryApi.fetchWaitDeliveringList(params))
                .subscribe(new LoadingObserver<DeliveringOrderResultBean>(this) {

                    @Override
                    protected void onSuccess(@NonNull DeliveringOrderResultBean data) {
                        List<DeliveringOrderItemBean> orderReceivingBeans = data.getOrderList();

                        SingleDeliveringOrderModel model = new SingleDeliveringOrderModel();
                        model.setOrderSn(orderSn);

                        // With no matching order the model's bean stays null, which the fragment
                        // treats as removing that row.
                        if (ListUtils.isNotEmpty(orderReceivingBeans)) {
                            //有返回数据则更新该订单，否则从订单列表中删除该订单
                            model.setDeliveringOrderItemBean(orderReceivingBeans.get(0));
                        }

                        getSingleOrderLiveData().setValue(model);

                        AppEventBus.getInstance().with("key_delivering_order_count", Integer.class)
                                .postValue(data.getTotalOrderNum());
                    }
                });
    }

    /**
     * 设置排序规则
     *
     * @param sortType 规则
     */
    public void setSortType(Integer sortType) {
        this.sortType = sortType;
    }

    /**
     * 标记订单送达成功
     */
    public void markOrderDelivered(DeliveringOrderItemBean orderItemBean) {
        OrderDeliveredModel orderDeliveredModel = OrderDeliveryHelper.createModelFromItem(orderItemBean);

        // The model is built from the row now, and the update is run with the attached view; its
        // result goes to the status LiveData that the fragment observes.
        callView(view -> deliverOrder(orderDeliveredModel, view));
    }

    /**
     * 标记订单送达成功
     */
    private void deliverOrder(OrderDeliveredModel deliveredModel, BaseView baseView) {
        DeliveryOrderActions.dispatchOrderStatusUpdate(baseView, deliveredModel, getUpdateStatusLiveData());
    }

    public List<DeliveringOrderItemBean> filterNewOrders(@NonNull List<DeliveringOrderItemBean> orderResultBeans, @NonNull List<DeliveringOrderItemBean> newOrderData) {
        // Keeps the incoming orders whose number is not already listed, in their incoming order;
        // with current A, B and incoming B, C, D the result is C, D.
        return newOrderData.stream().filter(bean -> isNewOrder(orderResultBeans, bean)).collect(Collectors.toList());
    }

    private static boolean isNewOrder(List<DeliveringOrderItemBean> orderResultBeans, DeliveringOrderItemBean deliveringOrderItemBean) {
        for (DeliveringOrderItemBean exitsItem : orderResultBeans) {
            // Each incoming order is compared against every current row, so the cost grows with
            // the product of the two list sizes.
            if (exitsItem.getOrderSn().equals(deliveringOrderItemBean.getOrderSn())) {
                return false;
            }
        }

        return true;
    }
}
