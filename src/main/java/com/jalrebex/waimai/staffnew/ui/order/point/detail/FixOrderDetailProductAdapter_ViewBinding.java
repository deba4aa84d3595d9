/*
 * Assigns the adapter's five product text fields from a row view by id and clears them on unbind;
 * a missing or wrongly typed view throws during binding, and a second unbind throws an
 * IllegalStateException.
 */
package com.jalrebex.waimai.staffnew.ui.order.point.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class FixOrderDetailProductAdapter_ViewBinding implements Unbinder {

    private FixOrderDetailProductAdapter target;

    /**
     * The view must contain all five product ids; the lookups stop at the first failure.
     */
    public FixOrderDetailProductAdapter_ViewBinding(FixOrderDetailProductAdapter target, View view) {
        this.target = target;
        target.mTvProductName = Utils.findRequiredViewAsType(view, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
        target.mTvProductSize = Utils.findRequiredViewAsType(view, R.id.tv_product_size, "field 'mTvProductSize'", TextView.class);
        target.mTvProductNum = Utils.findRequiredViewAsType(view, R.id.tv_product_num, "field 'mTvProductNum'", TextView.class);
        target.mTvProductMoney = Utils.findRequiredViewAsType(view, R.id.tv_product_money, "field 'mTvProductMoney'", TextView.class);
        target.mTvProductDetail = Utils.findRequiredViewAsType(view, R.id.tv_product_detail, "field 'mTvProductDetail'", TextView.class);
    }

    @Override
    public void unbind() {
        FixOrderDetailProductAdapter target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The target is dropped first, so a repeated unbind reaches the check above and fails.
        this.target = null;

        target.mTvProductName = null;
        target.mTvProductSize = null;
        target.mTvProductNum = null;
        target.mTvProductMoney = null;
        target.mTvProductDetail = null;
    }
}
