/*
 * Binds the activity_fill_tobacco_wine_info layout to typed fields: two radio buttons, a
 * RecyclerView, an AddPhotoUploadView, a toolbar and several text and container views. inflate
 * builds the layout and defers to bind, and bind resolves twelve children under the given root one
 * after another. The first lookup that returns null ends the search, and its resource name goes
 * into a NullPointerException. Only a fully resolved tree reaches the private constructor, so
 * users of the binding can read any public field without a null check.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.jalrebex.waimai.staffnew.widget.view.AddPhotoUploadView;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Created only through bind; every field is final and filled once in the constructor.
 */
public final class ActivityFillTobaccoWineInfoBinding implements ViewBinding {
  /**
   * Root of the inflated or supplied tree, returned by getRoot; it must be a ConstraintLayout
   * because bind casts it to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddPhotoUploadView apuvUploadPic;

  @NonNull
  public final ConstraintLayout clCompleteDeliveryInfo;

  @NonNull
  public final FrameLayout flBottomBtn;

  /**
   * The two radio buttons are found separately by their own ids; nothing here groups them or sets
   * which one is checked.
   */
  @NonNull
  public final RadioButton rbOptionCompleteDelivery;

  @NonNull
  public final RadioButton rbOptionNotComplete;

  @NonNull
  public final RecyclerView rvReasonOption;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvBottomBtn;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvCompleteOptionContent;

  @NonNull
  public final TextView tvCustomerNameAge;

  @NonNull
  public final TextView tvTopContent;

  private ActivityFillTobaccoWineInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddPhotoUploadView apuvUploadPic,
      @NonNull ConstraintLayout clCompleteDeliveryInfo, @NonNull FrameLayout flBottomBtn,
      @NonNull RadioButton rbOptionCompleteDelivery, @NonNull RadioButton rbOptionNotComplete,
      @NonNull RecyclerView rvReasonOption, @NonNull ToolbarExt toolbarExtMainView,
      @NonNull TextView tvBottomBtn, @NonNull TextView tvBottomTips,
      @NonNull TextView tvCompleteOptionContent, @NonNull TextView tvCustomerNameAge,
      @NonNull TextView tvTopContent) {
    this.rootView = rootView;
    this.apuvUploadPic = apuvUploadPic;
    this.clCompleteDeliveryInfo = clCompleteDeliveryInfo;
    this.flBottomBtn = flBottomBtn;
    this.rbOptionCompleteDelivery = rbOptionCompleteDelivery;
    this.rbOptionNotComplete = rbOptionNotComplete;
    this.rvReasonOption = rvReasonOption;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvBottomBtn = tvBottomBtn;
    this.tvBottomTips = tvBottomTips;
    this.tvCompleteOptionContent = tvCompleteOptionContent;
    this.tvCustomerNameAge = tvCustomerNameAge;
    this.tvTopContent = tvTopContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillTobaccoWineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater gets the parent only for layout params, with attachToRoot false; the view is
    // added to the parent explicitly below when attachToParent is set.
    View root = inflater.inflate(LayoutIds.activity_fill_tobacco_wine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path is used whether or not the view was attached, so the lookups are the same
    // in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityFillTobaccoWineInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Ids are checked in field order, and the break leaves id at the first failure. For example,
    // if rv_reason_option is absent, the first five lookups succeed, id stays at
    // ViewIds.rv_reason_option, the throw names it, and the six later ids are never checked.
    missingId: {
      id = ViewIds.apuv_upload_pic;
      AddPhotoUploadView apuvUploadPic = ViewBindings.findChildViewById(rootView, id);
      if (apuvUploadPic == null) {
        break missingId;
      }

      id = ViewIds.cl_complete_delivery_info;
      ConstraintLayout clCompleteDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCompleteDeliveryInfo == null) {
        break missingId;
      }

      id = ViewIds.fl_bottom_btn;
      FrameLayout flBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (flBottomBtn == null) {
        break missingId;
      }

      id = ViewIds.rb_option_complete_delivery;
      RadioButton rbOptionCompleteDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rbOptionCompleteDelivery == null) {
        break missingId;
      }

      id = ViewIds.rb_option_not_complete;
      RadioButton rbOptionNotComplete = ViewBindings.findChildViewById(rootView, id);
      if (rbOptionNotComplete == null) {
        break missingId;
      }

      id = ViewIds.rv_reason_option;
      RecyclerView rvReasonOption = ViewBindings.findChildViewById(rootView, id);
      if (rvReasonOption == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.tv_bottom_btn;
      TextView tvBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBtn == null) {
        break missingId;
      }

      id = ViewIds.tv_bottom_tips;
      TextView tvBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = ViewIds.tv_complete_option_content;
      TextView tvCompleteOptionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteOptionContent == null) {
        break missingId;
      }

      id = ViewIds.tv_customer_name_age;
      TextView tvCustomerNameAge = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNameAge == null) {
        break missingId;
      }

      id = ViewIds.tv_top_content;
      TextView tvTopContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopContent == null) {
        break missingId;
      }

      // All twelve children were found, so the constructor receives no nulls; the root cast is the
      // last thing that can still fail here.
      return new ActivityFillTobaccoWineInfoBinding((ConstraintLayout) rootView, apuvUploadPic,
          clCompleteDeliveryInfo, flBottomBtn, rbOptionCompleteDelivery, rbOptionNotComplete,
          rvReasonOption, toolbarExtMainView, tvBottomBtn, tvBottomTips, tvCompleteOptionContent,
          tvCustomerNameAge, tvTopContent);
    }
    // Only the break path reaches here, and the message carries the resource name rather than the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
