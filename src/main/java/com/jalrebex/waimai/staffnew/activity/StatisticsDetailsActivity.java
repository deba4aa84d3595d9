/*
 * Shows statistics rows in a RecyclerView. init fills the list with an empty
 * StatisticsDetailsAdapter, inflates a footer view, shows the loading indicator and asks the
 * StatisticsPresenter for data. The presenter answers through the StatisticsContract.View
 * callbacks. On success the rows replace the adapter data and the footer is attached. On failure
 * the message is shown as a toast, and both callbacks hide the loading indicator.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.adapter.statistics.StatisticsDetailsAdapter;
import com.jalrebex.waimai.staffnew.bean.StatisticsDetailsModel;
import com.jalrebex.waimai.staffnew.contract.StatisticsContract;
import com.jalrebex.waimai.staffnew.presenter.StatisticsPresenter;
import com.valdavel.framework.base.FrameworkBaseActivity;
import app.toast.ToastUtil;

import java.util.List;

/**
 * @description 统计详情
 */
public class StatisticsDetailsActivity extends FrameworkBaseActivity<StatisticsContract.View, StatisticsContract.Presenter>
        implements StatisticsContract.View{
    @BindView(R.id.rv_details)
    RecyclerView mRv;

    private StatisticsDetailsAdapter adapter;
    private View footerView;

    @Override
    protected void init(Bundle savedInstanceState) {
        initRecyclerView();

        loadData();
    }

    private void initRecyclerView() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows arrive later through setNewData in getStatisticsSuccess.
        adapter = new StatisticsDetailsAdapter(null);
        mRv.setAdapter(adapter);

        // The footer is inflated once and reused on every successful load.
        footerView = LayoutInflater.from(this)
                .inflate(R.layout.footer_rv_statistics_details, null);
    }

    private void loadData() {
        showLoading();
        getPresenter().getStatistics();
    }

    @Override
    public void getStatisticsSuccess(List<StatisticsDetailsModel.StatisticsDetailsModelItem> rows) {
        hideLoading();

        adapter.setNewData(rows);

        setupFooter();
    }

    public void getStatisticsFailure(String msg) {
        hideLoading();
        ToastUtil.show(msg);
    }

    private void setupFooter() {
        // Removing footers first means a second success call re-adds the same view instead of
        // stacking a duplicate footer.
        adapter.removeAllFooterView();
        adapter.addFooterView(footerView);
    }



    @Override
    public StatisticsContract.Presenter createPresenter() {
        return new StatisticsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statistics;
    }
}
