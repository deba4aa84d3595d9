package com.jalrebex.waimai.staffnew.viewholder;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 固点订单item
 */
public class FixpointOrderViewHolder extends BaseViewHolder {
    /**
     * Has no bound views, and the base class is given a null item view.
     */
    protected FixpointOrderViewHolder() {
        super(null);
    }
}
