/*
 * Shows the earning FAQs as a vertical list. init first builds the list with an empty adapter and
 * dividers, then asks the presenter to fetch the questions. The presenter reports back through
 * onFetchFaqsSuccess, which puts the fetched list into the adapter. Tapping a row reads that row's
 * question and answer from the adapter's current data and opens the detail page through the router
 * proxy.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.contract.earningfaqs.EarningFaqsPresenter;
import com.jalrebex.waimai.staffnew.contract.earningfaqs.EarningFaqsView;
import com.jalrebex.waimai.staffnew.adapter.earing.EarningFaqsAdapter;
import com.jalrebex.waimai.staffnew.bean.earning.EarningFaqModel;
import com.jalrebex.waimai.staffnew.presenter.EarningFaqsPresenterImpl;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.api.MapRouteProxy;
import com.valdavel.framework.base.FrameworkBaseActivity;

import java.util.List;

/**
 * desc: 收益常见问题页面
 */

public class EarningFaqsActivity extends FrameworkBaseActivity<EarningFaqsView,EarningFaqsPresenter> implements EarningFaqsView {

    @BindView(R.id.faqs_recyclerview)
    RecyclerView mFaqsRv;

    /**
     * Holds the FAQ rows shown in mFaqsRv; it starts with no data and is filled only by
     * onFetchFaqsSuccess.
     */
    private EarningFaqsAdapter adapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The adapter has to exist before the fetch starts, because the success callback writes
        // straight into it.
        initRecyclerView();
        loadFaqs();
    }

    private void initRecyclerView() {
        adapter = new EarningFaqsAdapter(null);
        mFaqsRv.setLayoutManager(new LinearLayoutManager(this));
        mFaqsRv.setAdapter(adapter);
        mFaqsRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        adapter.setOnItemClickListener((adapter, view, position) -> onFaqItemClick(adapter,view,position));
    }

    private static void onFaqItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current list, so the cast holds as long as only
        // EarningFaqModel items are put into it.
        EarningFaqModel faqModel = (EarningFaqModel) adapter.getData().get(position);
        ArouterProxy.get(MapRouteProxy.class).openFaqDetail(faqModel.getQuestion(), faqModel.getAnswerContent());

    }

    private void loadFaqs(){
        getPresenter().fetchFaqs();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_earnings_faqs;
    }

    @Override
    public EarningFaqsPresenter createPresenter() {
        return new EarningFaqsPresenterImpl();
    }

    @Override
    public void onFetchFaqsSuccess(List<EarningFaqModel> list) {
        // Replaces whatever the adapter held, so a repeated fetch shows only the latest list and
        // does not append to it.
        adapter.setNewData(list);
    }

    public void onFetchFaqsFailure(String msg) {

    }

}
