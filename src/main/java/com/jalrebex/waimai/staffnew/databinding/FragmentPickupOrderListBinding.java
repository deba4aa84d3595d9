/*
 * Ties the pickup order list layout to typed fields: a nested loading-dialog binding, a
 * RecyclerView, a SmartRefreshLayout and a SortView. inflate builds
 * LayoutIds.fragment_pickup_order_list, optionally adds it to parent and calls bind. bind looks up
 * four ids in a fixed order, wraps the first view in MBaseLoadingDialogBinding, and throws
 * NullPointerException naming the first id it cannot find. Otherwise it casts the root to
 * ConstraintLayout and builds the instance.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrebex.waimai.staffnew.widget.view.SortView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valdavel.framework.databinding.MBaseLoadingDialogBinding;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class FragmentPickupOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Holds a binding rather than a view, so the loading views are reached one level further down
   * through it.
   */
  @NonNull
  public final MBaseLoadingDialogBinding loadingDialog;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SortView orderSort;

  private FragmentPickupOrderListBinding(@NonNull ConstraintLayout root,
      @NonNull MBaseLoadingDialogBinding loadingDialog, @NonNull RecyclerView orderList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SortView orderSort) {
    this.root = root;
    this.loadingDialog = loadingDialog;
    this.orderList = orderList;
    this.refreshLayout = refreshLayout;
    this.orderSort = orderSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPickupOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it may be null unless attachToParent is true, in
    // which case addView needs it.
    View root = inflater.inflate(LayoutIds.fragment_pickup_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from their ids: pb_loading becomes loadingDialog, rv_order_list becomes
      // orderList, srl_order_list becomes refreshLayout and sv_order_sort becomes orderSort.
      id = ViewIds.pb_loading;
      View loadingDialog = ViewBindings.findChildViewById(rootView, id);
      if (loadingDialog == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding at once, before the remaining ids are
      // checked, so that bind call runs even when a later lookup then fails.
      MBaseLoadingDialogBinding binding_loadingDialog = MBaseLoadingDialogBinding.bind(loadingDialog);

      id = ViewIds.rv_order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = ViewIds.srl_order_list;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.sv_order_sort;
      SortView orderSort = ViewBindings.findChildViewById(rootView, id);
      if (orderSort == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new FragmentPickupOrderListBinding((ConstraintLayout) rootView, binding_loadingDialog,
          orderList, refreshLayout, orderSort);
    }
    // id still holds the lookup that broke out of the block. For example, if only the RecyclerView
    // is absent, the message carries the full resource name of rv_order_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
