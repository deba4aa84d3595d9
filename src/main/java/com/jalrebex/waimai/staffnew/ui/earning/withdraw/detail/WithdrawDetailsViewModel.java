/*
 * Loads one withdrawal record for a date range and turns its process steps into timeline rows for
 * the details screen. loadRecord sends the request and, on success, pushes the record into the
 * lazily created recordLiveData that the activity observes. buildTimeLines maps status 4 and 5
 * steps to titled rows, using hasPaidNode to decide whether the pending row counts as done.
 */
package com.jalrebex.waimai.staffnew.ui.earning.withdraw.detail;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import earnings2.EarningsApi;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.earning.withdraw.detail.entity.WithdrawDetailsViewParams;
import com.jalrebex.waimai.staffnew.ui.earning.withdraw.detail.entity.WithdrawTimeLineModel;
import com.jalrebex.waimai.staffnew.ui.earning.withdraw.record.entity.ProcessVOBean;
import com.jalrebex.waimai.staffnew.ui.earning.withdraw.record.entity.WithdrawRecordBean;
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel;
import com.valdavel.framework.net.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class WithdrawDetailsViewModel extends BaseActivityViewModel<WithdrawDetailsViewParams> {

    /**
     * Created on the first call to getRecordLiveData; read it through that getter, because the
     * field itself is null until then.
     */
    public MutableLiveData<WithdrawRecordBean> recordLiveData;

    public WithdrawDetailsViewModel(SavedStateHandle state) {
        super(state);
    }

    public void loadRecord(String startDate, String endDate) {
        sendRequest(EarningsApi.getWithdrawDetail(startDate, endDate))
                .subscribe(new BaseObserver<WithdrawRecordBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull WithdrawRecordBean res) {
                        // LiveData's setValue must run on the main thread. Only success is handled
                        // here, so a failed request leaves the LiveData unchanged.
                        getRecordLiveData().setValue(res);
                    }
                });
    }

    public MutableLiveData<WithdrawRecordBean> getRecordLiveData() {
        if (recordLiveData == null) {
            recordLiveData = new MutableLiveData<>();
        }
        return recordLiveData;
    }


    /**
     * Rows follow the source order, steps with other statuses are dropped, and the list must not
     * be null. Statuses [4, 5] give confirmed (0), pending (0), received (0); status [4] alone
     * gives confirmed (0), pending (2).
     */
    public List<WithdrawTimeLineModel> buildTimeLines(Context context, List<ProcessVOBean> processVOBeans) {
        List<WithdrawTimeLineModel> result = new ArrayList<>();
        for (ProcessVOBean o : processVOBeans) {
            if (o.getStatus() == 4) {  //申请成功
                result.add(new WithdrawTimeLineModel(context.getString(R.string.Payment_confirmed), o.getDateTime(), 0));

                // This second row is pending (2) unless the source list holds a status 5 element.
                // Without one it is 2, with one it is 0. The adapter draws 2 as unfinished.
                result.add(new WithdrawTimeLineModel(context.getString(R.string.Pending_payment), o.getDateTime(), hasPaidNode(processVOBeans) ? 0 : 2));

            } else if (o.getStatus() == 5) {  //申请成功后 第二节点状态变化
                result.add(new WithdrawTimeLineModel(context.getString(R.string.Payment_received), o.getDateTime(), 0));
            }
        }
        return result;
    }

    private static boolean hasPaidNode(List<ProcessVOBean> processVOBeans) {
        for (ProcessVOBean o : processVOBeans) {
            if (o.getStatus() == 5) {
                return true;
            }
        }
        return false;
    }
}
