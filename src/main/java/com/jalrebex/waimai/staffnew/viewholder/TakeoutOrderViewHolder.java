package com.jalrebex.waimai.staffnew.viewholder;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TakeoutOrderViewHolder extends BaseViewHolder {
    /**
     * Has no bound views; the base class is given the item view.
     */
    protected TakeoutOrderViewHolder(View view) {
        super(view);
    }
}
