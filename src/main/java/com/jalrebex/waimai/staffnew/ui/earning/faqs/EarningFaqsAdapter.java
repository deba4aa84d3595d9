/*
 * Adapter for the FAQ list. Each row inflates R.layout.item_faqs and shows only the entry's
 * question in tv_question. The answer is not shown in the row; it reaches DocumentActivity when
 * the row is tapped.
 */
package com.jalrebex.waimai.staffnew.ui.earning.faqs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.earning.faqs.entity.EarningFaqModel;

import java.util.List;

public class EarningFaqsAdapter extends BaseQuickAdapter<EarningFaqModel, BaseViewHolder> {
    public EarningFaqsAdapter(@Nullable List<EarningFaqModel> data) {
        super(R.layout.item_faqs, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, EarningFaqModel item) {
        holder.setText(R.id.tv_question, item.getQuestion());
    }
}
