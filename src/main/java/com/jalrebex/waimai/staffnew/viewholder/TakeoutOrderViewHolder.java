package com.jalrebex.waimai.staffnew.viewholder;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TakeoutOrderViewHolder extends BaseViewHolder {
    /**
     * Has no bound views, and the base class is given a null item view.
     */
    protected TakeoutOrderViewHolder() {
        super(null);
    }
}
