/*
 * Binds the history order statistics layout, holding its toolbar, refresh layout, two
 * RecyclerViews, an image and three text views as final fields. inflate creates the view tree
 * without attaching it, optionally adds it to the parent, then delegates to bind, which looks each
 * child up by ID in a fixed order. The first missing child stops the lookups and becomes a
 * NullPointerException carrying that ID's resource name. Otherwise every field is filled and the
 * binding is returned.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ActivityHistoryOrderStatisticsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the view with ID iv_question, so the field name differs from the resource name.
   */
  @NonNull
  public final ImageView question;

  @NonNull
  public final RecyclerView rvListContent;

  @NonNull
  public final RecyclerView rvListTitle;

  @NonNull
  public final SmartRefreshLayout srlOrderList;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSelectTime;

  private ActivityHistoryOrderStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView question, @NonNull RecyclerView rvListContent,
      @NonNull RecyclerView rvListTitle, @NonNull SmartRefreshLayout srlOrderList,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvDesc,
      @NonNull TextView tvNumber, @NonNull TextView tvSelectTime) {
    this.rootView = rootView;
    this.question = question;
    this.rvListContent = rvListContent;
    this.rvListTitle = rvListTitle;
    this.srlOrderList = srlOrderList;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvDesc = tvDesc;
    this.tvNumber = tvNumber;
    this.tvSelectTime = tvSelectTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryOrderStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use its layout params, while false defers attachment to the
    // explicit addView below.
    View root = inflater.inflate(LayoutIds.activity_history_order_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryOrderStatisticsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report its name.
    int id;
    // Labelled block: each failed lookup breaks out to the error path below with id still set to
    // the missing view, skipping the remaining lookups.
    missingId: {
      id = ViewIds.iv_question;
      ImageView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = ViewIds.rv_list_content;
      RecyclerView rvListContent = ViewBindings.findChildViewById(rootView, id);
      if (rvListContent == null) {
        break missingId;
      }

      id = ViewIds.rv_list_title;
      RecyclerView rvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvListTitle == null) {
        break missingId;
      }

      id = ViewIds.srl_order_list;
      SmartRefreshLayout srlOrderList = ViewBindings.findChildViewById(rootView, id);
      if (srlOrderList == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = ViewIds.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast requires the layout root to be
      // a ConstraintLayout.
      return new ActivityHistoryOrderStatisticsBinding((ConstraintLayout) rootView, question,
          rvListContent, rvListTitle, srlOrderList, toolbarExtMainView, tvDesc, tvNumber,
          tvSelectTime);
    }
    // For example, if tv_desc is absent, id equals ViewIds.tv_desc here and the message names that
    // resource. getResourceName itself throws if the resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
