/*
 * Shows one question-and-answer document: when the view initialises, the title and content from
 * DocumentViewParams are copied into two TextViews. No view model work is done here.
 * EarningFaqsActivity opens this screen with a FAQ's question and answer.
 */
package com.jalrebex.waimai.staffnew.ui.earning.faqs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.earning.faqs.entity.DocumentViewParams;
import com.jalrebex.waimai.staffnew.ui.earning.faqs.viewmodel.DocumentViewModel;
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity;

import click.ViewClickHandler;

@Route(path = "/app/ui/earning/faqs/DocumentActivity")
public class DocumentActivity extends BaseAnalyticsActivity<DocumentViewParams, DocumentViewModel> {

    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.tv_answer) TextView mTvAnswer;

    @Override
    protected Class<DocumentViewModel> getViewModelClass() {
        return DocumentViewModel.class;
    }

    @Override
    public int getViewCode() {
        return 20016;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_document;
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        // The params are read once here, and nothing later refreshes these two views.
        mTvTitle.setText(getViewParams().getTitle());
        mTvAnswer.setText(getViewParams().getContent());
    }

    @Override
    public void onViewClick(View view) {
        ViewClickHandler.handle(this, view);
    }
}
