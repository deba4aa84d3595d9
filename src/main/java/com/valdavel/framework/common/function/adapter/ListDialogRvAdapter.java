/*
 * Binds ListDialogFragment.ListItem rows for the list dialog: each row shows the item's name, and
 * the divider is hidden only on the last row.
 */
package com.valdavel.framework.common.function.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valdavel.framework.common.function.ListDialogFragment;

import java.util.List;

import app.ui.resources.Id;

public class ListDialogRvAdapter extends BaseQuickAdapter<ListDialogFragment.ListItem, BaseViewHolder> {

    public ListDialogRvAdapter(int layoutResId, @Nullable List<ListDialogFragment.ListItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ListDialogFragment.ListItem item) {
        helper.setText(Id.item_tv_name, item.getName());

        // With 3 items, positions 0 and 1 keep the divider, and position 2, which equals
        // getItemCount() - 1, hides it.
        boolean isLast = helper.getAdapterPosition() == getItemCount() - 1;
        helper.setVisible(Id.item_dialog_line, !isLast);
    }
}
