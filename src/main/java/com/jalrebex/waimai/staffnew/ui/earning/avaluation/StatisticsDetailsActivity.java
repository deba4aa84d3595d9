/*
 * Shows a list of statistics rows in a RecyclerView. loadData first sets up the list with an empty
 * adapter and a footer view, then shows the loading state and asks the presenter for the details.
 * When the presenter calls showDetails, the success state replaces loading, the adapter receives
 * the rows and the footer is attached again.
 */
package com.jalrebex.waimai.staffnew.ui.earning.avaluation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.earning.avaluation.entity.StatisticsDetailsModel;
import com.kingja.loadsir.callback.SuccessCallback;
import com.valdavel.framework.base.activity.FrameworkBaseActivity;
import com.valdavel.framework.mvp.presenter.MvpPresenter;
import java.util.List;

public class StatisticsDetailsActivity extends FrameworkBaseActivity implements StatisticsDetailsContract.StatisticsDetailsView {

    @BindView(R.id.rv_details)
    RecyclerView mRv;

    private StatisticsDetailsAdapter adapter;
    private View footerView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_statistics;
    }

    @Override
    public MvpPresenter createPresenter() {
        // Delegates to initParams, so each call builds a new StatisticsDetailsPresenter.
        return initParams();
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        initRecyclerView();
        requestData();

    }

    private void initRecyclerView() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; rows appear only once showDetails passes a list.
        adapter = new StatisticsDetailsAdapter(null);
        mRv.setAdapter(adapter);
        // Inflated once with no parent and reused by refreshFooter on every result.
        footerView = LayoutInflater.from(this).inflate(R.layout.footer_rv_statistics_details, null);

    }


    private void requestData() {
        // This loading state stays until showDetails calls showStatus with SuccessCallback.
        showLoading();
        ((StatisticsDetailsContract.StatisticsDetailsPresenterContract) getPresenter()).fetchStatisticsDetails();
    }


    @Override
    public void showDetails(List<StatisticsDetailsModel.StatisticsDetailsModelItem> list) {
        showStatus(SuccessCallback.class);
        adapter.setList(list);
        refreshFooter();

    }

    private void refreshFooter() {
        // Removing first keeps the same footer view from being added twice when showDetails runs
        // more than once.
        adapter.removeAllFooterView();
        adapter.addFooterView(footerView);

    }

    public StatisticsDetailsContract.StatisticsDetailsPresenterContract initParams() {
        return new StatisticsDetailsPresenter();
    }

    @Override
    public int getViewCode() {
        return 20019;
    }

}
