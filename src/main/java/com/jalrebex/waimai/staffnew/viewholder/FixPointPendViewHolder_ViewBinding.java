/*
 * Binding class that ButterKnife.bind(holder, view) uses for FixPointPendViewHolder. Its
 * constructor looks up the eight views in the item view by id and stores them in the holder's
 * fields, and unbind clears them again, so a holder is bound once and unbound at most once.
 */
package com.jalrebex.waimai.staffnew.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class FixPointPendViewHolder_ViewBinding implements Unbinder {
  private FixPointPendViewHolder target;

  public FixPointPendViewHolder_ViewBinding(FixPointPendViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // quoted field name goes into that error message, so a layout change fails at bind time rather
    // than at first use.
    target.mTvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'mTvOrderType'", TextView.class);
    target.mTvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'mTvOrderName'", TextView.class);
    target.mTvOrderPointName = Utils.findRequiredViewAsType(source, R.id.tv_order_point_name, "field 'mTvOrderPointName'", TextView.class);
    target.mIvPointGuide = Utils.findRequiredViewAsType(source, R.id.iv_point_guide, "field 'mIvPointGuide'", ImageView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mTvSumMoney = Utils.findRequiredViewAsType(source, R.id.tv_sum_money, "field 'mTvSumMoney'", TextView.class);
    target.mFixRecyclerView = Utils.findRequiredViewAsType(source, R.id.fix_recyclerView, "field 'mFixRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FixPointPendViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers keep the returned Unbinder
    // and call it once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrderType = null;
    target.mTvOrderName = null;
    target.mTvOrderPointName = null;
    target.mIvPointGuide = null;
    target.mTvOrderTime = null;
    target.mTvOrderNum = null;
    target.mTvSumMoney = null;
    target.mFixRecyclerView = null;
  }
}
