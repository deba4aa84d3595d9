/*
 * Shows one withdrawal record for the date range received in mStartDateParam and mEndDateParam:
 * its amount, period, paid status and a timeline of processing steps. init prepares the timeline
 * list, then loadDetails shows the loading view and asks WithdrawPresenterImpl for the record. The
 * presenter answers through onFetchWithdrawDetailsSuccess or onFetchWithdrawDetailsFailure, and it
 * also turns the record's process list into timeline rows. A retry from the error view simply runs
 * loadDetails again.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.adapter.withdraw.WithdrawProcessTimeAdapter;
import com.jalrebex.waimai.staffnew.bean.WithdrawTimeLineBean;
import com.jalrebex.waimai.staffnew.bean.earning.WithdrawRecordModel;
import com.jalrebex.waimai.staffnew.contract.WithdrawContract;
import com.jalrebex.waimai.staffnew.presenter.WithdrawPresenterImpl;
import com.ixrotix.panda.android.lib.tool.IntentUtils;
import com.valdavel.framework.base.FrameworkBaseActivity;
import com.valdavel.framework.manager.LocationManager2;
import com.valdavel.framework.widget.layout.TopbarLayout;

import java.util.List;

public class WithdrawDetailsActivity extends FrameworkBaseActivity<WithdrawContract.WithdrawView, WithdrawPresenterImpl> implements WithdrawContract.WithdrawView {

    @BindView(R.id.topbar)
    TopbarLayout mTopbar;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_total_amount)
    TextView mTvTotalAmount;
    @BindView(R.id.tv_statistic_period)
    TextView mTvStatisticPeriod;
    @BindView(R.id.rv_process_timeline)
    RecyclerView mProcessTimeline;
    @BindView(R.id.tv_call_custom_service_phone)
    TextView mTvCallCustomService;

    private WithdrawProcessTimeAdapter adapter;

    /**
     * Public so the ARouter injector can set them; either may be null when its extra was missing.
     */
    public String mStartDateParam;
    public String mEndDateParam;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawals_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initViews();
        loadDetails();
    }

    private void initViews() {
        // Hidden from the start, and nothing in this class makes it visible again.
        mTvCallCustomService.setVisibility(View.GONE);
        adapter = new WithdrawProcessTimeAdapter(null);
        mProcessTimeline.setLayoutManager(new LinearLayoutManager(this));
        mProcessTimeline.setAdapter(adapter);
    }

    private void loadDetails() {
        showLoadingView();
        getPresenter().fetchWithdrawDetails(mStartDateParam, mEndDateParam);
    }

    /**
     * Only paidStatus 5 and 4 are mapped; any other value, for example 3, leaves empty text with
     * colour 0, which is fully transparent.
     */
    private void showStatus(WithdrawRecordModel dataBean) {
        String status = "";
        int textColor = 0;

        if (5 == dataBean.getPaidStatus()) {
            status = getString(R.string.string_Paid);
            textColor = getResources().getColor(R.color.color_00CD98);

        } else if (4 == dataBean.getPaidStatus()) {
            status = getString(R.string.string_Paying);
            textColor = getResources().getColor(R.color.color_299AF6);
        }

        mTvStatus.setText(status);
        mTvStatus.setTextColor(textColor);
    }

    @OnClick({R.id.tv_call_custom_service_phone})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_call_custom_service_phone) {
            IntentUtils.dial(this, LocationManager2.getCustomerServicePhone());
        }
    }

    @Override
    public WithdrawPresenterImpl createPresenter() {
        return new WithdrawPresenterImpl();
    }

    @Override
    public void onFetchWithdrawDetailsSuccess(WithdrawRecordModel dataBean) {
        // The content view is shown even for a null record, leaving the layout's default texts.
        showContentView();

        if (dataBean == null) {
            return;
        }

        mTvTotalAmount.setText(dataBean.getSalary());
        // The period shows the record's own dates as "start - end", not the request parameters.
        mTvStatisticPeriod.setText(dataBean.getStartDate() + " - " + dataBean.getEndDate());

        // setNewData replaces the whole timeline, so a reload does not duplicate rows.
        List<WithdrawTimeLineBean> timeToProcess = getPresenter().buildTimeLine(dataBean.getProcessVOList());
        adapter.setNewData(timeToProcess);

        showStatus(dataBean);
    }

    @Override
    public void onFetchWithdrawDetailsFailure(String errorMsg) {
        // The error message is not shown; onRetryClick below reloads through loadDetails.
        showErrorView();
    }

    @Override
    protected void onRetryClick(View view) {
        loadDetails();
    }

}
