/*
 * Fetches one page of withdraw records for the previous payments screen and publishes it through
 * the records LiveData. A successful reply posts its result list. A reply that is missing or not
 * logically OK posts null. Every loadRecords call starts a new request, and all replies go to the
 * same LiveData.
 */
package com.jalrebex.waimai.staffnew.ui.earning.pay.previous;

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

public class PreviousPaymentViewModel extends BaseActivityViewModel<BaseViewParams> {
  public PreviousPaymentViewModel(SavedStateHandle savedStateHandle) {
    super(savedStateHandle);
  }

  public void loadRecords(int pageNum, int pageSize) {
    sendRequest(EarningsApi.getWithdrawRecords(pageNum, pageSize, true))
        .subscribe(new BaseObserver<WrapWithdrawRecordBean>(this) {
          @Override
          protected void onSuccess(@NonNull WrapWithdrawRecordBean wrapWithdrawRecordBean) {
            // setValue delivers the list to the observing activity. The activity's current pageNum
            // then decides whether this list replaces or extends the one already shown.
            getRecords().setValue(wrapWithdrawRecordBean.getResult());
          }

          @Override
          protected void onLastCall(boolean onError, @Nullable WrapWithdrawRecordBean response, @Nullable Throwable throwable) {
            // A failed page is posted as null, so the screen steps its page number back.
            if (response == null || !response.isLogicOk()) {
              getRecords().setValue(null);
            }
          }
        });
  }

  /**
   * Created on first call, so the activity's observer and the request callbacks share one
   * instance.
   */
  public MutableLiveData<List<WithdrawRecordBean>> getRecords() {
    if (records == null) {
      records = new MutableLiveData<>();
    }
    return records;
  }

  /**
   * The field stays null until getRecords first runs, so reads should go through getRecords.
   */
  public MutableLiveData<List<WithdrawRecordBean>> records;
}
