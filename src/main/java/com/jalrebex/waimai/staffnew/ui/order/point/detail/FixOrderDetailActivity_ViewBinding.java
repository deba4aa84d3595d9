/*
 * Wires the order detail activity's view fields to the views under a root view and releases them
 * again. The constructor looks up each view by resource id with Utils.findRequiredViewAsType,
 * which throws an IllegalStateException naming the field when a view is absent or of another type.
 * It then assigns the view straight into the activity's package-private field. unbind may run
 * once: it drops the target, sets every bound field back to null, and throws on a second call.
 */
package com.jalrebex.waimai.staffnew.ui.order.point.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout;

/**
 * Holds the activity only between construction and unbind; a null value marks the bindings as
 * cleared.
 */
public class FixOrderDetailActivity_ViewBinding implements Unbinder {

    private FixOrderDetailActivity target;

    /**
     * The view is the root that is searched; every id below must be present under it, or
     * construction fails at the first missing one.
     */
    public FixOrderDetailActivity_ViewBinding(FixOrderDetailActivity target, View view) {
        this.target = target;
        // Each quoted description appears only in the exception message when its lookup fails.
        target.mTvOrderType = Utils.findRequiredViewAsType(view, R.id.tv_order_type, "field 'mTvOrderType'", TextView.class);
        target.mTvOrderName = Utils.findRequiredViewAsType(view, R.id.tv_order_name, "field 'mTvOrderName'", TextView.class);
        target.mRlItemTop = Utils.findRequiredViewAsType(view, R.id.rl_item_top, "field 'mRlItemTop'", RelativeLayout.class);
        target.mTvOrderPointName = Utils.findRequiredViewAsType(view, R.id.tv_order_point_name, "field 'mTvOrderPointName'", TextView.class);
        target.mIvPointGuide = Utils.findRequiredViewAsType(view, R.id.iv_point_guide, "field 'mIvPointGuide'", ImageView.class);
        target.mTvOrderTime = Utils.findRequiredViewAsType(view, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
        target.mTvOrderNum = Utils.findRequiredViewAsType(view, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
        target.mTvSumMoney = Utils.findRequiredViewAsType(view, R.id.tv_sum_money, "field 'mTvSumMoney'", TextView.class);
        // The RecyclerView gets its layout manager and adapter later, in the activity's
        // bindProductsAndFees, not here.
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvOrderNote = Utils.findRequiredViewAsType(view, R.id.tv_order_note, "field 'mTvOrderNote'", TextView.class);
        target.mTvOrderTax = Utils.findRequiredViewAsType(view, R.id.tv_order_tax, "field 'mTvOrderTax'", TextView.class);
        target.mTvFeePakeage = Utils.findRequiredViewAsType(view, R.id.tv_fee_pakeage, "field 'mTvFeePakeage'", TextView.class);
        target.mTvFeeTableware = Utils.findRequiredViewAsType(view, R.id.tv_fee_tableware, "field 'mTvFeeTableware'", TextView.class);
        target.mTvFullReduction = Utils.findRequiredViewAsType(view, R.id.tv_full_reduction, "field 'mTvFullReduction'", TextView.class);
        target.mTvFeeDeduce = Utils.findRequiredViewAsType(view, R.id.tv_fee_deduce, "field 'mTvFeeDeduce'", TextView.class);
        target.mTvFeeTip = Utils.findRequiredViewAsType(view, R.id.tv_fee_tip, "field 'mTvFeeTip'", TextView.class);
        target.mTvFeeRed = Utils.findRequiredViewAsType(view, R.id.tv_fee_red, "field 'mTvFeeRed'", TextView.class);
        target.mTvFeeTotal = Utils.findRequiredViewAsType(view, R.id.tv_fee_total, "field 'mTvFeeTotal'", TextView.class);
        target.mTvCopy = Utils.findRequiredViewAsType(view, R.id.tv_copy, "field 'mTvCopy'", TextView.class);
        target.mTvOrdersn = Utils.findRequiredViewAsType(view, R.id.tv_ordersn, "field 'mTvOrdersn'", TextView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(view, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvOrderXiadanTime = Utils.findRequiredViewAsType(view, R.id.tv_order_xiadan_time, "field 'mTvOrderXiadanTime'", TextView.class);
        target.mTvOrderPayWay = Utils.findRequiredViewAsType(view, R.id.tv_order_pay_way, "field 'mTvOrderPayWay'", TextView.class);
        target.mTvUserGetOrderTime = Utils.findRequiredViewAsType(view, R.id.tv_user_get_order_time, "field 'mTvUserGetOrderTime'", TextView.class);
        target.mTvSuggestTime = Utils.findRequiredViewAsType(view, R.id.tv_suggest_time, "field 'mTvSuggestTime'", TextView.class);
        target.mTvTotalMoney = Utils.findRequiredViewAsType(view, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
        target.mBtnStatus = Utils.findRequiredViewAsType(view, R.id.btn_status, "field 'mBtnStatus'", Button.class);
        // The activity's loadOrderDetail reads mTopbar.mTvTitle to set the title, so it depends on
        // this assignment having happened.
        target.mTopbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'mTopbar'", TopbarLayout.class);
        target.mRlBottom = Utils.findRequiredViewAsType(view, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
    }

    /**
     * The target is copied to a local before the field is cleared, so the nulling below still
     * reaches the activity.
     */
    @Override
    public void unbind() {
        FixOrderDetailActivity target = this.target;
        // A second unbind finds no target and fails instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields so any later unbind call sees the bindings as already gone.
        this.target = null;

        // Every field set in the constructor is set back to null here, so adding a bound view
        // means adding it in both places.
        target.mTvOrderType = null;
        target.mTvOrderName = null;
        target.mRlItemTop = null;
        target.mTvOrderPointName = null;
        target.mIvPointGuide = null;
        target.mTvOrderTime = null;
        target.mTvOrderNum = null;
        target.mTvSumMoney = null;
        target.mRecyclerView = null;
        target.mTvOrderNote = null;
        target.mTvOrderTax = null;
        target.mTvFeePakeage = null;
        target.mTvFeeTableware = null;
        target.mTvFullReduction = null;
        target.mTvFeeDeduce = null;
        target.mTvFeeTip = null;
        target.mTvFeeRed = null;
        target.mTvFeeTotal = null;
        target.mTvCopy = null;
        target.mTvOrdersn = null;
        target.mTvUserName = null;
        target.mTvOrderXiadanTime = null;
        target.mTvOrderPayWay = null;
        target.mTvUserGetOrderTime = null;
        target.mTvSuggestTime = null;
        target.mTvTotalMoney = null;
        target.mBtnStatus = null;
        target.mTopbar = null;
        target.mRlBottom = null;
    }
}
