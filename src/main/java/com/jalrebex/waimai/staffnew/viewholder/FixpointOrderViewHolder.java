package com.jalrebex.waimai.staffnew.viewholder;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 固点订单item
 */
public class FixpointOrderViewHolder extends BaseViewHolder {
    /**
     * Has no bound views; the base class is given the item view.
     */
    protected FixpointOrderViewHolder(View view) {
        super(view);
    }
}
