/*
 * Fetches pages of withdrawal records from EarningsApi and publishes each page through one lazily
 * created LiveData that WithdrawRecordActivity observes. Every request writes into that same
 * LiveData, so the observer sees only the latest page and keeps its own page counter to decide how
 * to merge it.
 */
package com.jalrebex.waimai.staffnew.ui.earning.withdraw.record;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import earnings2.EarningsApi;

import com.jalrebex.waimai.staffnew.ui.earning.withdraw.record.entity.WithdrawRecordBean;
import com.jalrebex.waimai.staffnew.ui.earning.withdraw.record.entity.WrapWithdrawRecordBean;
import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel;
import com.valdavel.framework.net.observer.BaseObserver;

import java.util.List;

public class WithdrawRecordViewModel extends BaseActivityViewModel<BaseViewParams> {
    /**
     * Stays null until getRecords first creates it, so reading the field directly can give null.
     */
    public MutableLiveData<List<WithdrawRecordBean>> records = null;

    public WithdrawRecordViewModel(@NonNull SavedStateHandle handle) {
        super(handle);
    }

    /**
     * A successful response replaces the LiveData value with that page alone; the observer decides
     * whether to replace or append. A failed request sets null, so the observer steps its page back.
     */
    public void requestRecords(int pageIndex, int pageSize, boolean newQuery) {
        sendRequest(EarningsApi.getWithdrawRecords(pageIndex, pageSize, newQuery))
                .subscribe(new BaseObserver<WrapWithdrawRecordBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull WrapWithdrawRecordBean response) {
                        // If the response carries a null result list, the observer receives null
                        // and handles it like a failed page.
                        getRecords().setValue(response.getResult());
                    }

                    @Override
                    protected void onLastCall(boolean onError, @Nullable WrapWithdrawRecordBean response, @Nullable Throwable throwable) {
                        // A response that arrives but fails isLogicOk also counts as a failure
                        // here, not only a missing response.
                        if (response == null || !response.isLogicOk()) {
                            getRecords().setValue(null);
                        }
                    }
                });
    }

    /**
     * Created on the first call and returned unchanged afterwards, so the observer the activity
     * registered keeps receiving every later page.
     */
    public MutableLiveData<List<WithdrawRecordBean>> getRecords() {
        if (records == null) {
            records = new MutableLiveData<>();
        }
        return records;
    }
}
