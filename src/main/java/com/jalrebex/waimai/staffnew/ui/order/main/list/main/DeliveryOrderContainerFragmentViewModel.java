/*
 * Backs the delivery order container screen. It decides whether the driver may take orders, and
 * fetches auto-accept settings, reward details and popup messages through the base class's
 * sendRequest, handing the results to the fragment as LiveData. The reward and popup fetches write
 * into LiveData objects that are created on first use and shared, so the fragment can observe them
 * before or after a fetch runs. The auto-accept fetch instead returns a new LiveData on every
 * call.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.main;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.api.delivery2.DeliveryApi;

import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore;
import com.jalrebex.waimai.staffnew.ui.account.main.entity.DriverAutoAcceptBean;
import com.jalrebex.waimai.staffnew.ui.home.main.entity.HomePopupMsgList;
import com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity.RewardDetailBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.main.entity.DeliveryOrderContainerViewParams;
import com.jalrebex.waimai.staffnew.ui.order.main.list.main.entity.DriverProcessingOrderRespBean;
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel;
import com.valdavel.framework.net.observer.BaseObserver;
import com.valdavel.framework.net.observer.LoadingObserver;

import api.ContactApi;

public class DeliveryOrderContainerFragmentViewModel extends BaseFragmentViewModel<DeliveryOrderContainerViewParams> {

    /**
     * These LiveData fields start null and are created on first use by their getters, so go
     * through getProcessingOrder, getPopupMsgList and getRewardDetail to keep one shared instance.
     */
    private MutableLiveData<DriverProcessingOrderRespBean> processingOrderLiveData;

    private MutableLiveData<HomePopupMsgList> popupMsgLiveData;

    private MutableLiveData<RewardDetailBean> rewardDetailLiveData;

    /**
     * 是否可以接单
     */
    public boolean canTakeOrder() {
        // The expression reduces to: the flag equals VALUE_CAN_TAKE_ORDER, or the global config
        // allows taking orders. With flag 1 it is true whatever the config says; with flag 0 (the
        // no-arg params default) it returns the global isCanTakeOrder value.
        return getViewParams().getIsCanTakeOrder() != DeliveryOrderContainerViewParams.VALUE_CAN_TAKE_ORDER
                && GlobalConfigStore.Companion.getInstance().isCanTakeOrder()
                || getViewParams().getIsCanTakeOrder() == DeliveryOrderContainerViewParams.VALUE_CAN_TAKE_ORDER;
    }

    public MutableLiveData<DriverAutoAcceptBean> fetchDriverAutoAccept() {
        // Each call creates a new LiveData, so the caller must observe the returned instance;
        // repeated calls do not share results.
        final MutableLiveData<DriverAutoAcceptBean> driverAutoAcceptLiveData = new MutableLiveData<>();
        sendRequest(ContactApi.getDriverAutoAccept())
                .subscribe(new BaseObserver<DriverAutoAcceptBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull DriverAutoAcceptBean driverAutoAcceptBean) {

                    }

                    @Override
                    protected void onLastCall(boolean isSuccess, @Nullable DriverAutoAcceptBean result, @Nullable Throwable throwable) {
                        // Posting from onLastCall rather than onSuccess lets observers also get a
                        // value when the request failed, in which case result may be null;
                        // postValue may be called from any thread.
                        driverAutoAcceptLiveData.postValue(result);
                    }
                });
        return driverAutoAcceptLiveData;
    }

    /**
     * 获取处理中订单的最新状态LiveData
     */
    public MutableLiveData<DriverProcessingOrderRespBean> getProcessingOrder() {
        if (processingOrderLiveData == null) {
            processingOrderLiveData = new MutableLiveData<>();
        }
        return processingOrderLiveData;
    }

    public MutableLiveData<HomePopupMsgList> getPopupMsgList() {
        if (popupMsgLiveData == null) {
            popupMsgLiveData = new MutableLiveData<>();
        }
        return popupMsgLiveData;
    }

    public void fetchRewardDetail(){
        sendRequest(DeliveryApi.fetchRewardDetail())
                .subscribe(new LoadingObserver<RewardDetailBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull RewardDetailBean bean) {
                        // Goes through the getter so the LiveData exists even if nobody has asked
                        // for it yet; setValue delivers synchronously and the LiveData library
                        // allows it only on the main thread.
                        getRewardDetail().setValue(bean);
                    }
                });
    }

    public MutableLiveData<RewardDetailBean> getRewardDetail() {
        if (rewardDetailLiveData == null) {
            rewardDetailLiveData = new MutableLiveData<>();
        }
        return rewardDetailLiveData;
    }

    public boolean selectByCanTakeOrder(boolean positiveValue, boolean nagativevalue) {
        // Returns the negation of the argument chosen by canTakeOrder: with canTakeOrder true and
        // positiveValue true the result is false; with canTakeOrder false it is !nagativevalue.
        return canTakeOrder() ? !positiveValue : !nagativevalue;
    }

    public void fetchPopupMsgList() {
        // Uses the fully qualified app.api.delivery.DeliveryApi because the imported DeliveryApi
        // is the delivery2 one; only onSuccess writes, so on failure the popup LiveData keeps its
        // previous value.
        sendRequest(app.api.delivery.DeliveryApi.getPopupList())
                .subscribe(new BaseObserver<HomePopupMsgList>(this) {
                    @Override
                    protected void onSuccess(@NonNull HomePopupMsgList list) {
                        getPopupMsgList().setValue(list);
                    }
                });
    }
}
