/*
 * Fetches one page of normal history orders and publishes it through a LiveData that the fragment
 * observes. Each loadOrders call runs the request built for that page and passes a successful body
 * to setValue. onLastCall receives a success flag and any error, and it asks the view to stop its
 * refresh or load-more indicator.
 */
package com.jalrebex.waimai.staffnew.ui.order.history.normal;

import androidx.lifecycle.MutableLiveData;

import com.jalrebex.waimai.staffnew.ui.order.common.api.OrderRequestFactory;
import com.jalrebex.waimai.staffnew.ui.order.history.normal.entity.HistoryNormalOrderResultBean;
import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel;
import com.valdavel.framework.net.observer.BaseObserver;

public class HistoryNormalOrderFragmentViewModel extends BaseFragmentViewModel<BaseViewParams> {
    private MutableLiveData<HistoryNormalOrderResultBean> liveData;

    public void loadOrders(int pageNUm) {
        api().execute(OrderRequestFactory.historyNormalOrderList(pageNUm))
                .subscribe(new BaseObserver<HistoryNormalOrderResultBean>(this) {
                    @Override
                    protected void onSuccess(HistoryNormalOrderResultBean staffInfo) {
                        getLiveData().setValue(staffInfo);
                    }

                    @Override
                    protected void onLastCall(boolean isSuccess, HistoryNormalOrderResultBean checkResult, Throwable e) {
                        // The flag and error are not checked here, so the indicator is stopped the
                        // same way whatever the outcome.
                        this.callView(fragment -> fragment.getMsgBox().finishRefreshOrLoading());
                    }
                });
    }

    public MutableLiveData<HistoryNormalOrderResultBean> getLiveData() {
        // The LiveData is created on the first call, whether that comes from the fragment's
        // observe or from onSuccess, so both share one instance.
        if (this.liveData == null) {
            this.liveData = new MutableLiveData<>();
        }

        return this.liveData;
    }
}
