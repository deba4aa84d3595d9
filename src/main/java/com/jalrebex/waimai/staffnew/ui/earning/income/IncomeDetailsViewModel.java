/*
 * Fetches one page of income detail for a date and publishes the result to the activity through
 * LiveData. Paging is tracked by the activity, because the page number is not kept here or read
 * back from the response.
 */
package com.jalrebex.waimai.staffnew.ui.earning.income;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.jalrebex.waimai.staffnew.ui.earning.income.entity.IncomeDetailBean;
import com.jalrebex.waimai.staffnew.ui.earning.income.entity.IncomeDetailsViewParams;
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel;
import com.valdavel.framework.net.observer.BaseObserver;

import earnings2.EarningsApi;

public class IncomeDetailsViewModel extends BaseActivityViewModel<IncomeDetailsViewParams> {

    /**
     * Both LiveData fields are created lazily by their getters on first access.
     */
    private MutableLiveData<IncomeDetailBean> detailLiveData;
    private MutableLiveData<Boolean> loadingLiveData;

    public IncomeDetailsViewModel(SavedStateHandle handle) {
        super(handle);
    }

    /**
     * Page and date go to the API exactly as given; the request adds no validation of its own.
     */
    public void requestDetail(int page, String date) {
        sendRequest(EarningsApi.getIncomeDetail(page, date))
                .subscribe(new BaseObserver<IncomeDetailBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull IncomeDetailBean incomeDetailBean) {
                        // Only a successful response publishes a value, so a failure leaves the
                        // activity's list and nextPage unchanged.
                        getDetailLiveData().setValue(incomeDetailBean);
                    }

                    @Override
                    protected void onLastCall(boolean isSuccess, @Nullable IncomeDetailBean data, @Nullable Throwable error) {
                        // Runs at the end of the request and, going by its isSuccess parameter, on
                        // failure as well as success. It always posts true, which the activity
                        // treats as a signal to hide its loading view. It then ends the refresh or
                        // load-more animation through the view's message box.
                        getLoadingLiveData().setValue(true);
                        callView(view -> view.getMsgBox().finishRefreshOrLoading());
                    }
                });
    }

    public MutableLiveData<IncomeDetailBean> getDetailLiveData() {
        if (detailLiveData == null) {
            detailLiveData = new MutableLiveData<>();
        }
        return detailLiveData;
    }

    public MutableLiveData<Boolean> getLoadingLiveData() {
        if (loadingLiveData == null) {
            loadingLiveData = new MutableLiveData<>();
        }
        return loadingLiveData;
    }

}
