/*
 * Shows a list of String items, one item_batch_book row each, with every row bind routed through
 * an overridable hook.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.book.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;

public class BatchBookAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BatchBookAdapter() {
        super(R.layout.item_batch_book);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindBatchItem(helper, item);
    }

    /**
     * Receives each row bind from convert; a subclass overrides this to fill the row's views.
     */
    protected void bindBatchItem(BaseViewHolder helper, String item){

    }

}
