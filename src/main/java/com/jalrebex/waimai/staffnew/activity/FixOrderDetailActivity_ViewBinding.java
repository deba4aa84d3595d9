/*
 * Connects FixOrderDetailActivity's view fields to the views in its layout and later releases
 * them. The constructor looks each field up by resource id in the given root view and assigns it
 * straight into the activity, which is why those fields must not be private. unbind reverses this
 * by nulling every field, and it may be called only once per binding.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class FixOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets this to null, which marks the binding as spent.
   */
  private FixOrderDetailActivity target;

  /**
   * source is the root view that is searched, so the layout holding these ids must already be
   * inflated into it.
   */
  public FixOrderDetailActivity_ViewBinding(FixOrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field from the quoted text, if the id is missing
    // or the view is not of the given class, so a layout change that drops or retypes a view fails
    // here at bind time.
    target.mTvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'mTvOrderType'", TextView.class);
    // Each field name, id and class here must match the @BindView declaration in the activity;
    // changing only one side breaks either compilation or the lookup at run time.
    target.mTvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'mTvOrderName'", TextView.class);
    target.mRlItemTop = Utils.findRequiredViewAsType(source, R.id.rl_item_top, "field 'mRlItemTop'", RelativeLayout.class);
    target.mTvOrderPointName = Utils.findRequiredViewAsType(source, R.id.tv_order_point_name, "field 'mTvOrderPointName'", TextView.class);
    target.mIvPointGuide = Utils.findRequiredViewAsType(source, R.id.iv_point_guide, "field 'mIvPointGuide'", ImageView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mTvSumMoney = Utils.findRequiredViewAsType(source, R.id.tv_sum_money, "field 'mTvSumMoney'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvOrderNote = Utils.findRequiredViewAsType(source, R.id.tv_order_note, "field 'mTvOrderNote'", TextView.class);
    target.mTvOrderTax = Utils.findRequiredViewAsType(source, R.id.tv_order_tax, "field 'mTvOrderTax'", TextView.class);
    target.mTvFeePakeage = Utils.findRequiredViewAsType(source, R.id.tv_fee_pakeage, "field 'mTvFeePakeage'", TextView.class);
    target.mTvFeeTableware = Utils.findRequiredViewAsType(source, R.id.tv_fee_tableware, "field 'mTvFeeTableware'", TextView.class);
    target.mTvFullReduction = Utils.findRequiredViewAsType(source, R.id.tv_full_reduction, "field 'mTvFullReduction'", TextView.class);
    target.mTvFeeDeduce = Utils.findRequiredViewAsType(source, R.id.tv_fee_deduce, "field 'mTvFeeDeduce'", TextView.class);
    target.mTvFeeTip = Utils.findRequiredViewAsType(source, R.id.tv_fee_tip, "field 'mTvFeeTip'", TextView.class);
    target.mTvFeeRed = Utils.findRequiredViewAsType(source, R.id.tv_fee_red, "field 'mTvFeeRed'", TextView.class);
    target.mTvFeeTotal = Utils.findRequiredViewAsType(source, R.id.tv_fee_total, "field 'mTvFeeTotal'", TextView.class);
    target.mTvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'mTvCopy'", TextView.class);
    target.mTvOrdersn = Utils.findRequiredViewAsType(source, R.id.tv_ordersn, "field 'mTvOrdersn'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvOrderXiadanTime = Utils.findRequiredViewAsType(source, R.id.tv_order_xiadan_time, "field 'mTvOrderXiadanTime'", TextView.class);
    target.mTvOrderPayWay = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_way, "field 'mTvOrderPayWay'", TextView.class);
    target.mTvUserGetOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_user_get_order_time, "field 'mTvUserGetOrderTime'", TextView.class);
    target.mTvSuggestTime = Utils.findRequiredViewAsType(source, R.id.tv_suggest_time, "field 'mTvSuggestTime'", TextView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mBtnStatus = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'mBtnStatus'", Button.class);
    // TopbarLayout is a custom view, so the layout must declare this id with that class for the
    // type check to pass.
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopbarLayout.class);
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing this.target before nulling the fields means a second call
    // finds null and throws instead of running twice.
    FixOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; the activity must not touch
    // these fields after unbind, or it gets a NullPointerException.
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
