/*
 * Registers the batch booking row layout and casts each item to String for bindBatch, which has an
 * empty body, so rows keep the inflated layout unchanged.
 */
package com.jalrebex.waimai.staffnew.adapter.planning;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;

public class BatchBookAdapter extends BaseQuickAdapter {
    public BatchBookAdapter() {
        super(R.layout.item_batch_book);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindBatch(helper, (String) item);
    }

    protected void bindBatch(BaseViewHolder holder, String item) {

    }

}
