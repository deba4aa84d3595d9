/*
 * Binds the activity_seattle_order_income_info layout to thirteen typed views plus its
 * ConstraintLayout root. These are two inner layouts, a scroll view, two RecyclerViews, a
 * ToolbarExt and seven TextViews. inflate builds the tree unattached, adds it to the parent if
 * asked, then calls bind. bind resolves the ids one by one in a fixed order and throws a
 * NullPointerException naming the first missing id, so every field of a returned binding is
 * non-null. Several field names do not match their ids.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Generated for res id R.layout.activity_seattle_order_income_info.
 */
public final class ActivitySeattleOrderIncomeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Filled from cl_order_info; this inner ConstraintLayout is separate from rootLayout, which is
   * the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout orderInfoLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Filled from nsv_content, the same id the income explanation binding uses for its scroll view;
   * lookups search only under the given rootView, so the two do not clash.
   */
  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final RecyclerView rvIncome;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final ToolbarExt toolbar;

  @NonNull
  public final TextView tvHpIncome;

  /**
   * This and the next three fields drop the tv prefix their ids carry, e.g. orderSubTitle comes
   * from tv_order_sub_title.
   */
  @NonNull
  public final TextView hpIncomeTitle;

  @NonNull
  public final TextView orderIncomeTitle;

  @NonNull
  public final TextView orderInfoTitle;

  @NonNull
  public final TextView orderSubTitle;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTip;

  /**
   * Private: only bind creates instances, after finding all thirteen views.
   */
  private ActivitySeattleOrderIncomeInfoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout orderInfoLayout, @NonNull LinearLayout contentLayout,
      @NonNull NestedScrollView scrollContent, @NonNull RecyclerView rvIncome,
      @NonNull RecyclerView rvOrder, @NonNull ToolbarExt toolbar, @NonNull TextView tvHpIncome,
      @NonNull TextView hpIncomeTitle, @NonNull TextView orderIncomeTitle,
      @NonNull TextView orderInfoTitle, @NonNull TextView orderSubTitle,
      @NonNull TextView tvSubTotal, @NonNull TextView tvTip) {
    this.rootLayout = rootLayout;
    this.orderInfoLayout = orderInfoLayout;
    this.contentLayout = contentLayout;
    this.scrollContent = scrollContent;
    this.rvIncome = rvIncome;
    this.rvOrder = rvOrder;
    this.toolbar = toolbar;
    this.tvHpIncome = tvHpIncome;
    this.hpIncomeTitle = hpIncomeTitle;
    this.orderIncomeTitle = orderIncomeTitle;
    this.orderInfoTitle = orderInfoTitle;
    this.orderSubTitle = orderSubTitle;
    this.tvSubTotal = tvSubTotal;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySeattleOrderIncomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflater layout params but is not attached here; the addView below throws
    // when attachToParent is true and parent is null.
    View root = inflater.inflate(LayoutIds.activity_seattle_order_income_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivitySeattleOrderIncomeInfoBinding.bind(root);
  }

  @NonNull
  public static ActivitySeattleOrderIncomeInfoBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it names the view that failed.
    int id;
    // A failed lookup breaks to the throw after this block; falling through to the return inside
    // means all thirteen lookups passed.
    missingId: {
      id = ViewIds.cl_order_info;
      ConstraintLayout orderInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout == null) {
        break missingId;
      }

      id = ViewIds.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.nsv_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = ViewIds.rv_income;
      RecyclerView rvIncome = ViewBindings.findChildViewById(rootView, id);
      if (rvIncome == null) {
        break missingId;
      }

      id = ViewIds.rv_order;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      // Found under toolbar_ext_main_view, the id every toolbar field in these bindings is read
      // from.
      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_hp_income;
      TextView tvHpIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvHpIncome == null) {
        break missingId;
      }

      id = ViewIds.tv_hp_income_title;
      TextView hpIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (hpIncomeTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_order_income_title;
      TextView orderIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderIncomeTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_order_info_title;
      TextView orderInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_order_sub_title;
      TextView orderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderSubTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_sub_total;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = ViewIds.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here instead of the missing-view error.
      return new ActivitySeattleOrderIncomeInfoBinding((ConstraintLayout) rootView, orderInfoLayout,
          contentLayout, scrollContent, rvIncome, rvOrder, toolbar, tvHpIncome, hpIncomeTitle,
          orderIncomeTitle, orderInfoTitle, orderSubTitle, tvSubTotal, tvTip);
    }
    // Example: with every view up to tv_sub_total present but tv_tip absent, id equals
    // ViewIds.tv_tip and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
