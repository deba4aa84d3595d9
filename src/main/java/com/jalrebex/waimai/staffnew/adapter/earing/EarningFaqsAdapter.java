/*
 * Lists earning FAQ entries, and each row shows only the question text.
 */
package com.jalrebex.waimai.staffnew.adapter.earing;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.earning.EarningFaqModel;

import java.util.List;

public class EarningFaqsAdapter extends BaseQuickAdapter<EarningFaqModel, BaseViewHolder> {

    public EarningFaqsAdapter(List<EarningFaqModel> data) {
        super(R.layout.item_rv_earning_faqs, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EarningFaqModel model) {
        bindFaq(holder, model);
    }

    protected void bindFaq(BaseViewHolder holder, EarningFaqModel model) {
        // Binds only the question; any answer on the model is not shown in this row.
        holder.setText(R.id.tv_earning_faq, model.getQuestion());
    }
}
