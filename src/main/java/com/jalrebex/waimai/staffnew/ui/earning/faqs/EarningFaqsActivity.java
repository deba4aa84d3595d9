/*
 * Lists FAQ entries and opens the chosen one as a document. initAdapter sets up the RecyclerView
 * with an empty adapter, and bindData starts loading in the view model and observes its faqList
 * LiveData. Each emission replaces the adapter's rows, and a tap opens DocumentActivity with that
 * entry's question and answer. The adapter field is shared between these steps, so initAdapter
 * must run before any emission or tap arrives.
 */
package com.jalrebex.waimai.staffnew.ui.earning.faqs;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.earning.faqs.entity.DocumentViewParams;
import com.jalrebex.waimai.staffnew.ui.earning.faqs.entity.EarningFaqModel;
import com.jalrebex.waimai.staffnew.ui.earning.faqs.viewmodel.EarningFaqsViewModel;
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

import click.ViewClickHandler;

import java.util.List;

@Route(path = "/app/ui/earning/faqs/EarningFaqsActivity")
public class EarningFaqsActivity extends BaseAnalyticsActivity<DefaultViewParams, EarningFaqsViewModel> {

    @BindView(R.id.faqs_rv) RecyclerView mFaqsRv;

    private EarningFaqsAdapter adapter;

    @Override
    protected Class<EarningFaqsViewModel> getViewModelClass() {
        return EarningFaqsViewModel.class;
    }

    @Override
    public int getViewCode() {
        return 20015;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_faqs;
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        // Passing null starts the adapter with no rows; the real rows arrive through showFaqs.
        adapter = new EarningFaqsAdapter(null);
        mFaqsRv.setLayoutManager(new LinearLayoutManager(this));
        mFaqsRv.setAdapter(adapter);
        mFaqsRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The method reference matches the listener's (adapter, view, position) signature.
        adapter.setOnItemClickListener(this::onFaqClicked);
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // Loading starts before observation, but LiveData delivers its latest value to a newly
        // active observer, so a result set in between still reaches showFaqs.
        getViewModel().loadFaqs();
        getViewModel().faqList.observe(this, this::showFaqs);
    }

    private void showFaqs(List<EarningFaqModel> faqList) {
        // Each emission replaces all rows rather than appending to them.
        adapter.setList(faqList);
    }

    private void onFaqClicked(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, so tapping the fourth row reads
        // data.get(3). The cast is needed because the listener receives a raw BaseQuickAdapter.
        EarningFaqModel faqModel = (EarningFaqModel) adapter.getData().get(position);
        // The path must match the @Route on DocumentActivity. The question becomes its title and
        // the answer content becomes its body text.
        getNavi().open(
                "/app/ui/earning/faqs/DocumentActivity",
                new DocumentViewParams(faqModel.getQuestion(), faqModel.getAnswerContent())
        );
    }

    @Override
    public void onViewClick(View view) {
        ViewClickHandler.handle(this, view);
    }
}
