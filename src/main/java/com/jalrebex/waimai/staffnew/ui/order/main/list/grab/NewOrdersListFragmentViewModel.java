/*
 * Supplies the grab-order list screen with data. requestOrderList checks the global config, then
 * either fetches a page through DeliveryApi or posts an empty state. Results reach the fragment
 * through four lazily created LiveData fields. Each path that posts ends loading and finishes the
 * refresh or load-more animation on the view's message box. It also offers helpers that match
 * orders by orderSn and sends grab requests through DeliveryOrderActions.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.grab;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.GrabOrderResultModel;
import com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity.GrabOrderRequestParams;
import com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity.NewOrderItemBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity.NewOrderResultBean;
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore;
import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel;
import com.valdavel.framework.common.manager.ActionThrottle;
import com.valdavel.framework.net.observer.BaseObserver;

import java.util.List;
import java.util.stream.Collectors;

import app.request.BaseRequest;

import app.tracking.UserConfigPrefs;

import app.api.delivery2.DeliveryApi;

public class NewOrdersListFragmentViewModel extends BaseFragmentViewModel<BaseViewParams> {
    private MutableLiveData<Boolean> emptyLiveData;
    private MutableLiveData<GrabOrderResultModel> grabResultLiveData;
    private MutableLiveData<Boolean> loadingLiveData;
    private MutableLiveData<NewOrderResultBean> orderResultLiveData;

    /**
     * Returns without posting anything when isModeZero holds. When ActionThrottle refuses the same
     * URL within a 1000 ms window, no request is sent and only the loading state ends. Otherwise
     * the page is posted on success.
     */
    private void loadOrderList(int pageIndex) {
        if (UserConfigPrefs.getInstance().isModeZero()) {
            return;
        }
        BaseRequest orderListRequest = DeliveryApi.fetchNewOrderList(pageIndex);
        if (!ActionThrottle.getInstance().tryAcquire(orderListRequest.getUrl(), 1000L)) {
            getLoadingLiveData().setValue(Boolean.TRUE);
            callView(baseView -> baseView.getMsgBox().finishRefreshOrLoading());
        } else {
            api().execute(orderListRequest).subscribe(new BaseObserver<NewOrderResultBean>(this) {
                @Override
                protected void onSuccess(@NonNull NewOrderResultBean newOrderResultBean) {
                    NewOrdersListFragmentViewModel.this.getOrderResultLiveData().setValue(newOrderResultBean);
                }

                @Override
                protected void onLastCall(boolean success, @Nullable NewOrderResultBean newOrderResultBean, @Nullable Throwable throwable) {
                    // Runs after success or failure, so the overlay hides and the refresh layout
                    // stops either way.
                    NewOrdersListFragmentViewModel.this.getLoadingLiveData().setValue(Boolean.TRUE);
                    callView(baseView -> baseView.getMsgBox().finishRefreshOrLoading());
                }
            });
        }
    }

    /**
     * Posts an empty list and ends loading, the same ending a finished request gets.
     */
    private void showNoNetworkState() {
        getEmptyLiveData().setValue(Boolean.TRUE);
        getLoadingLiveData().setValue(Boolean.TRUE);
        callView(baseView -> baseView.getMsgBox().finishRefreshOrLoading());
    }

    /**
     * Keeps the orders in newOrders whose orderSn is absent from currentOrders; duplicates inside
     * newOrders itself are all kept. Every order in currentOrders needs a non-null orderSn, since
     * equals is called on it.
     */
    public List<NewOrderItemBean> filterNewOrders(@NonNull List<NewOrderItemBean> currentOrders, @NonNull List<NewOrderItemBean> newOrders) {
        // Keeps only the orders that are not already in the current list.
        return newOrders.stream().filter(newOrderItemBean -> {
            for (NewOrderItemBean existing : currentOrders) {
                if (existing.getOrderSn().equals(newOrderItemBean.getOrderSn())) {
                    return false;
                }
            }
            return true;
        }).collect(Collectors.toList());
    }

    /**
     * Each LiveData getter creates its field on first call, so the fragment's observers and the
     * request callbacks share one instance.
     */
    public MutableLiveData<GrabOrderResultModel> getGrabResultLiveData() {
        if (this.grabResultLiveData == null) {
            this.grabResultLiveData = new MutableLiveData<>();
        }
        return this.grabResultLiveData;
    }

    public MutableLiveData<Boolean> getLoadingLiveData() {
        if (this.loadingLiveData == null) {
            this.loadingLiveData = new MutableLiveData<>();
        }
        return this.loadingLiveData;
    }

    public MutableLiveData<NewOrderResultBean> getOrderResultLiveData() {
        if (this.orderResultLiveData == null) {
            this.orderResultLiveData = new MutableLiveData<>();
        }
        return this.orderResultLiveData;
    }

    /**
     * Linear scan returning the first position whose orderSn equals the given one, or -1. Each
     * listed order needs a non-null orderSn because equals is called on it.
     */
    public int indexOfOrder(List<NewOrderItemBean> list, String orderSn) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getOrderSn().equals(orderSn)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Only isCanTakeOrder decides the outcome. When it is false, both remaining branches post the
     * empty state whatever isNewOrderRefresh says; when it is true, the page is fetched.
     */
    public void requestOrderList(int pageIndex) {
        GlobalConfigStore globalConfigStore = GlobalConfigStore.Companion.getInstance();
        if (!globalConfigStore.isCanTakeOrder() && globalConfigStore.isNewOrderRefresh()) {
            showNoNetworkState();
        } else if (globalConfigStore.isCanTakeOrder()) {
            loadOrderList(pageIndex);
        } else {
            showNoNetworkState();
        }
    }

    public MutableLiveData<Boolean> getEmptyLiveData() {
        if (this.emptyLiveData == null) {
            this.emptyLiveData = new MutableLiveData<>();
        }
        return this.emptyLiveData;
    }

    /**
     * Sends the order's orderSn, fee and address-change flag with a fixed 0 as the second value;
     * the outcome arrives through grabResultLiveData.
     */
    public void grabOrder(NewOrderItemBean newOrderItemBean) {
        DeliveryOrderActions.grabOrder(api(), new GrabOrderRequestParams(newOrderItemBean.getOrderSn(), 0, newOrderItemBean.getOrderFee(), newOrderItemBean.getHasChangeAddress()), newOrderItemBean.getNewUser(), getGrabResultLiveData());
    }

    /**
     * Removes every order with that orderSn from the given list in place and returns the same
     * list, which the fragment passes back to setList.
     */
    public List<NewOrderItemBean> removeOrder(List<NewOrderItemBean> list, String orderSn) {
        list.removeIf(newOrderItemBean -> newOrderItemBean.getOrderSn().equals(orderSn));
        return list;
    }
}
