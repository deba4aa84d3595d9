/*
 * Connects OrderDetailProductFragment's six view fields to the views in its inflated layout and
 * releases them again. The constructor looks up each id in the source view and assigns the cast
 * result to the matching field. unbind nulls those fields and may run only once per binding.
 */
package com.jalrebex.waimai.staffnew.fragment.orderdetail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class OrderDetailProductFragment_ViewBinding implements Unbinder {
  private OrderDetailProductFragment target;

  public OrderDetailProductFragment_ViewBinding(OrderDetailProductFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted field name appears in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvFeeTotal = Utils.findRequiredViewAsType(source, R.id.tv_fee_total, "field 'mTvFeeTotal'", TextView.class);
    target.mTvFeeTip = Utils.findRequiredViewAsType(source, R.id.tv_fee_tip, "field 'mTvFeeTip'", TextView.class);
    target.mTvInstruction = Utils.findRequiredViewAsType(source, R.id.tv_instruction, "field 'mTvInstruction'", TextView.class);
    target.mTvInstructionContent = Utils.findRequiredViewAsType(source, R.id.tv_instruction_content, "field 'mTvInstructionContent'", TextView.class);
    target.mRlTip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'mRlTip'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailProductFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the old views once they are no longer
    // used.
    target.mRecyclerView = null;
    target.mTvFeeTotal = null;
    target.mTvFeeTip = null;
    target.mTvInstruction = null;
    target.mTvInstructionContent = null;
    target.mRlTip = null;
  }
}
