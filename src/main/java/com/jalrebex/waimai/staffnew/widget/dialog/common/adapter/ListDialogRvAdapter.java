/*
 * Binds each list-dialog model to a row that shows its name, with a divider line under every row
 * except the last.
 */
package com.jalrebex.waimai.staffnew.widget.dialog.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.widget.dialog.common.ListDialogFragment;

import java.util.List;

public class ListDialogRvAdapter extends BaseQuickAdapter<ListDialogFragment.ListDialogModel, BaseViewHolder> {

    public ListDialogRvAdapter(int layoutResId, List<ListDialogFragment.ListDialogModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListDialogFragment.ListDialogModel item) {
        helper.setText(R.id.item_tv_name, item.getName());
        // With three items, rows 0 and 1 show the divider, and row 2, whose position equals
        // getItemCount() - 1, hides it.
        helper.setVisible(R.id.item_dialog_line, !(helper.getAdapterPosition() == (getItemCount() - 1)));
    }
}
