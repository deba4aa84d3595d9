/*
 * Recycler adapter that shows plain strings as marker labels, with convert putting each item into
 * its row's text_marker view.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.res.ViewIds;

public class MarkerTextAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(ViewIds.text_marker,item);
    }

    /**
     * Being protected, instances come only from subclasses or this package.
     */
    protected MarkerTextAdapter() {
        super(0);
    }
}
