/*
 * Looks up the five product text views in a given root view and stores them in the adapter's
 * annotated fields; unbind clears them again. Each lookup requires the view to exist with the
 * expected type, and the quoted field name is used in the error when it does not.
 */
package com.jalrebex.waimai.staffnew.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class FixOrderDetailProductAdapter_ViewBinding implements Unbinder {
    private FixOrderDetailProductAdapter target;

    public FixOrderDetailProductAdapter_ViewBinding(FixOrderDetailProductAdapter target, View source) {
        this.target = target;

        target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
        target.mTvProductSize = Utils.findRequiredViewAsType(source, R.id.tv_product_size, "field 'mTvProductSize'", TextView.class);
        target.mTvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'mTvProductNum'", TextView.class);
        target.mTvProductMoney = Utils.findRequiredViewAsType(source, R.id.tv_product_money, "field 'mTvProductMoney'", TextView.class);
        target.mTvProductDetail = Utils.findRequiredViewAsType(source, R.id.tv_product_detail, "field 'mTvProductDetail'", TextView.class);
    }

    @Override
    public void unbind() {
        FixOrderDetailProductAdapter target = this.target;
        // Each binding can be unbound once. A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvProductName = null;
        target.mTvProductSize = null;
        target.mTvProductNum = null;
        target.mTvProductMoney = null;
        target.mTvProductDetail = null;
    }
}
