/*
 * Shows one withdrawal's details: the amount, the period it covers, a paid or paying status label
 * and a timeline of payment steps, plus a customer-service dial action. The start and end dates
 * come from the view params. bindData observes the view model's record LiveData and then asks it
 * to load the record for those dates. Each non-null record fills the labels, has the view model
 * turn its process list into timeline rows, and hands those rows to the adapter. The adapter is
 * created in initView, so a record must not be delivered before initView has run.
 */
package com.jalrebex.waimai.staffnew.ui.earning.withdraw.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore;
import com.jalrebex.waimai.staffnew.common.tool.PhoneActions;
import com.jalrebex.waimai.staffnew.ui.earning.withdraw.detail.entity.WithdrawDetailsViewParams;
import com.jalrebex.waimai.staffnew.ui.earning.withdraw.detail.entity.WithdrawTimeLineModel;
import com.jalrebex.waimai.staffnew.ui.earning.withdraw.record.entity.WithdrawRecordBean;
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity;

import java.util.List;

/**
 * 提现详情页面
 */
@Route(path = "/app/ui/earning/withdraw/detail/WithdrawDetailsActivity")
public class WithdrawDetailsActivity extends BaseAnalyticsActivity<WithdrawDetailsViewParams, WithdrawDetailsViewModel> {

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_statistic_period)
    TextView tvStatisticPeriod;

    @BindView(R.id.rv_process_timeline)
    RecyclerView rvProcessTimeline;
    @BindView(R.id.tv_call_custom_service)
    TextView tvCallCustomService;

    private WithdrawProcessTimeAdapter timeLineAdapter;
    /**
     * The query range is copied from the view params in initVariable and passed unchanged to
     * loadRecord.
     */
    public String startDate;
    public String endDate;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_withdrawals_detail;
    }

    @Override
    public int getViewCode() {
        return 20008;
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        startDate = getViewParams().getStartDate();
        endDate = getViewParams().getEndDate();
    }


    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        initTimeLine();
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        setClickListenersById(R.id.tv_call_custom_service);
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        getViewModel().getRecordLiveData().observe(this, this::onRecordLoaded);
        getViewModel().loadRecord(startDate, endDate);
    }

    /**
     * Status 5 shows the paid text and colour and status 4 the paying ones; any other value leaves
     * the label with empty text and colour value 0.
     */
    private void showPaidStatus(WithdrawRecordBean element) {
        String status = "";
        int color = 0;
        if (5 == element.getPaidStatus()) {  //已提现
            status = getString(R.string.string_Paid);
            color = ContextCompat.getColor(this, R.color.c_00CD98);
        } else if (4 == element.getPaidStatus()) { //待提现
            status = getString(R.string.string_Paying);
            color = ContextCompat.getColor(this, R.color.c_289af8);
        }
        tvStatus.setText(status);
        tvStatus.setTextColor(color);
    }


    /**
     * The list starts with null data and is replaced in onRecordLoaded; the customer-service
     * button is hidden from the start.
     */
    private void initTimeLine() {
        tvCallCustomService.setVisibility(View.GONE);
        timeLineAdapter = new WithdrawProcessTimeAdapter(null);
        rvProcessTimeline.setLayoutManager(new LinearLayoutManager(this));
        rvProcessTimeline.setAdapter(timeLineAdapter);
    }

    @Override
    public void onViewClick(View v) {
        // Only the customer-service id registered in initListener is handled; other ids are
        // ignored.
        if (v.getId() == R.id.tv_call_custom_service) {
            //联系客服
            onCallCustomService();
        }

    }

    private void onCallCustomService() {
        // The number is read from the global config singleton each time this runs, not cached.
        PhoneActions.dialPhone(this, GlobalConfigStore.Companion.getInstance().getServicePhone());
    }

    @Override
    protected Class<WithdrawDetailsViewModel> getViewModelClass() {
        return WithdrawDetailsViewModel.class;
    }

    /**
     * A null record is ignored and leaves the previous content shown. The period joins start and
     * end with " - ", so start "S" and end "E" give "S - E".
     */
    public void onRecordLoaded(WithdrawRecordBean element) {
        if (element == null) {
            return;
        }
        tvTotalAmount.setText(element.getSalary());
        tvStatisticPeriod.setText(String.format("%s - %s", element.getStartDate(), element.getEndDate()));
        List<WithdrawTimeLineModel> timeLineModels = getViewModel().buildTimeLines(this, element.getProcessVOList());
        timeLineAdapter.setList(timeLineModels);
        showPaidStatus(element);
    }
}
