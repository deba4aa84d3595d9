/*
 * Binds the order summary fragment layout to typed fields. inflate builds the view tree without
 * attaching it, adds it to the parent if asked, then hands the root to bind. bind looks up two
 * RecyclerViews, the SmartRefreshLayout and the ToolbarExt in a fixed order. It either returns a
 * binding holding all of them or throws on the first one it cannot find, so every final field is
 * non-null once the object exists.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class FragmentHomeOrderSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSummaryIndicator;

  @NonNull
  public final RecyclerView rvSummaryIndicatorTitle;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ToolbarExt toolbar;

  private FragmentHomeOrderSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSummaryIndicator, @NonNull RecyclerView rvSummaryIndicatorTitle,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull ToolbarExt toolbar) {
    this.rootView = rootView;
    this.rvSummaryIndicator = rvSummaryIndicator;
    this.rvSummaryIndicatorTitle = rvSummaryIndicatorTitle;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with the third argument false lets the parent supply layout params without attaching
   * anything. When attachToParent is true the parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static FragmentHomeOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_home_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeOrderSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned just before every lookup, so a break leaves id holding the view that
    // failed. For example, if smart_refresh is absent, both RecyclerViews pass and the exception
    // names smart_refresh.
    missingId: {
      id = ViewIds.rv_summary_indicator;
      RecyclerView rvSummaryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvSummaryIndicator == null) {
        break missingId;
      }

      id = ViewIds.rv_summary_Indicator_title;
      RecyclerView rvSummaryIndicatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvSummaryIndicatorTitle == null) {
        break missingId;
      }

      id = ViewIds.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root element is another type fails
      // here with a ClassCastException.
      return new FragmentHomeOrderSummaryBinding((LinearLayout) rootView, rvSummaryIndicator,
          rvSummaryIndicatorTitle, smartRefresh, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
