/*
 * Assigns the product name and count text views found in a root view to
 * OrderDetailProductAdapter's annotated fields, and clears them on unbind. A missing or wrongly
 * typed view makes the lookup fail. A second unbind throws because target is already null.
 */
package com.jalrebex.waimai.staffnew.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class OrderDetailProductAdapter_ViewBinding implements Unbinder {
    private OrderDetailProductAdapter target;

    public OrderDetailProductAdapter_ViewBinding(OrderDetailProductAdapter target, View source) {
        this.target = target;

        target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
        target.mTvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'mTvProductNum'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderDetailProductAdapter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvProductName = null;
        target.mTvProductNum = null;
    }
}
