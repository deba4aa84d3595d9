/*
 * Binds each ListDialog.ListItem into a row of the given layout for a RecyclerView list. It writes
 * the item's label into the name text and shows the divider line under every row except the last.
 */
package com.valdavel.framework.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdavel.framework.R;
import com.valdavel.framework.dialog.ListDialog;

import java.util.List;

public class ListDialogRvAdapter extends BaseQuickAdapter<ListDialog.ListItem, BaseViewHolder> {

    public ListDialogRvAdapter(int layoutResId, List<ListDialog.ListItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListDialog.ListItem item) {
        bindItemView(helper, item);
    }

    protected void bindItemView(BaseViewHolder helper, ListDialog.ListItem item) {
        helper.setText(R.id.item_tv_name, item.getLabel());

        // With 4 items the positions are 0 to 3, so only position 3 counts as last and hides its
        // divider.
        boolean isLast = (helper.getAdapterPosition() == (getItemCount() - 1));
        helper.setVisible(R.id.item_dialog_line, !isLast);
    }

}
