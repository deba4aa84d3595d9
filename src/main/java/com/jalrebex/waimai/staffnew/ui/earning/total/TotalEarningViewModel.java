/*
 * Fetches one page of total earnings for a date range and hands the outcome to the activity
 * through two lazily created LiveData objects. It also turns the activity's date strings back into
 * millis for the date filter. fetchEarnings posts the result bean only on success. At the end of
 * every call, successful or not, it posts to the loading LiveData and stops the refresh or
 * load-more indicator on the view's MsgBox.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.ui.earning.total.entity.TotalEarningsResultBean;
import com.valdavel.framework.base.activity.message.MsgBox;
import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel;
import com.valdavel.framework.net.observer.BaseObserver;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.valdavel.framework.base.BaseView;
import earnings2.EarningsApi;

/**
 * 总收益页
 */
public class TotalEarningViewModel extends BaseActivityViewModel<BaseViewParams> {
    /**
     * 日期填充格式
     */
    public static String DATE_PATTERN = "yyyy-MM-dd";

    private MutableLiveData<Boolean> loadingLiveData;
    private MutableLiveData<TotalEarningsResultBean> resultLiveData;

    public TotalEarningViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    /**
     * 获取总收益
     */
    public void fetchEarnings(int pageNumber, String startDate, String endDate) {

        // The page number comes from the activity and starts at 1. The dates are the activity's
        // formatted strings, and are empty when no filter has been set.
        sendRequest(EarningsApi.getTotalEarnings(pageNumber, startDate, endDate)).subscribe(new BaseObserver<TotalEarningsResultBean>(this) {
            @Override
            protected void onLastCall(boolean isSuccess, @Nullable TotalEarningsResultBean result, @Nullable Throwable throwable) {
                // The failure arguments show this runs for failures as well as successes. So the
                // loading overlay is cleared and the indicator stops even when onSuccess is
                // skipped.
                getLoadingLiveData().setValue(true);
                callView((view) -> finishRefreshing(view));
            }

            @Override
            protected void onSuccess(@NonNull TotalEarningsResultBean response) {
                // Only a successful response reaches the activity's onEarningsResult. A failed
                // page posts nothing, so the activity's pageNumber stays where it was.
                getResultLiveData().setValue(response);
            }

            // Receives the view handed over by callView and stops whichever refresh or load-more
            // animation its MsgBox is showing.
            private static void finishRefreshing(BaseView view) {
                MsgBox msgBox = view.getMsgBox();
                msgBox.finishRefreshOrLoading();
            }
        });
    }

    /**
     * 解析时间到时间戳
     */
    public long parseDateToMillis(String date) {
        // A blank string, a ParseException or a null parse result all return the current time
        // instead of failing.
        if (StringUtils.isBlank(date)) {
            return System.currentTimeMillis();
        }
        // Parses with the same DATE_PATTERN the activity uses to format filter dates. A label such
        // as one written by onDateFilterResult therefore becomes midnight of that day in the
        // default time zone.
        DateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.getDefault());
        try {
            Date parsed = format.parse(date);
            return parsed != null ? parsed.getTime() : System.currentTimeMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return System.currentTimeMillis();
    }

    public MutableLiveData<Boolean> getLoadingLiveData() {
        // Created on first access, so the activity's observer and the fetch callbacks share one
        // instance whichever reaches it first.
        if (loadingLiveData == null) {
            loadingLiveData = new MutableLiveData<>();
        }
        return loadingLiveData;
    }

    public MutableLiveData<TotalEarningsResultBean> getResultLiveData() {
        if (resultLiveData == null) {
            resultLiveData = new MutableLiveData<>();
        }
        return resultLiveData;
    }
}
