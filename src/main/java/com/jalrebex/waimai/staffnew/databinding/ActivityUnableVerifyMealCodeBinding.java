/*
 * Binds the views of the activity_unable_verify_meal_code layout to typed public fields, so screen
 * code can reach each view without its own id lookups. A caller either uses inflate, which builds
 * the layout and hands its root to bind, or calls bind directly on a root that is already
 * inflated. bind looks up twenty-four child views by id in a fixed order and throws on the first
 * one that is absent, naming its resource. When all are found, it passes them to the private
 * constructor. The object then holds only final references, and getRoot returns the root view cast
 * to ConstraintLayout.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ActivityUnableVerifyMealCodeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id cl_contact_customer; the field name and the id differ, so search
   * by the id when tracing it in the layout.
   */
  @NonNull
  public final ConstraintLayout contactCustomerLayout;

  @NonNull
  public final ConstraintLayout finalArriveTypeLayout;

  @NonNull
  public final ConstraintLayout clPutDoorInfo;

  /**
   * Filled from fl_bottom_btn, not from an id matching the field name.
   */
  @NonNull
  public final FrameLayout bottomButtonLayout;

  @NonNull
  public final ImageView ivCallCustomer;

  @NonNull
  public final ImageView ivContactCustomer;

  @NonNull
  public final ImageView ivOrderPhoto;

  @NonNull
  public final ImageView ivPutDoorPhoto;

  @NonNull
  public final LinearLayout llCodeNotMatch;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RadioButton rbCodeNotMatch;

  @NonNull
  public final RadioButton rbNotProvideCode;

  /**
   * Filled from toolbar_ext_main_view, and typed as the library's ToolbarExt, so the layout must
   * declare that exact widget class at that id.
   */
  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvArriveTypeTitle;

  /**
   * Filled from tv_contact_customer_subtitle; the field drops the tv prefix that the id keeps.
   */
  @NonNull
  public final TextView contactCustomerSubtitle;

  @NonNull
  public final TextView tvContactCustomerTitle;

  @NonNull
  public final TextView tvErrorReasonTitle;

  @NonNull
  public final TextView tvFinalArriveType;

  @NonNull
  public final TextView tvNotProvideContent;

  @NonNull
  public final TextView tvPutDoorReUpload;

  /**
   * Filled from tv_put_door_take_photo_content.
   */
  @NonNull
  public final TextView putDoorTakePhotoContent;

  @NonNull
  public final TextView tvReUpload;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Typed only as View, so callers get no widget-specific methods; it is filled from v_radio.
   */
  @NonNull
  public final View radioView;

  /**
   * Private, so bind is the only way to build an instance. The positional call in bind must list
   * arguments in exactly this order, and because many parameters share a type, such as the nine
   * TextViews, swapping two of them still compiles but wires the wrong views.
   */
  private ActivityUnableVerifyMealCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contactCustomerLayout,
      @NonNull ConstraintLayout finalArriveTypeLayout,
      @NonNull ConstraintLayout clPutDoorInfo, @NonNull FrameLayout bottomButtonLayout,
      @NonNull ImageView ivCallCustomer, @NonNull ImageView ivContactCustomer,
      @NonNull ImageView ivOrderPhoto, @NonNull ImageView ivPutDoorPhoto,
      @NonNull LinearLayout llCodeNotMatch, @NonNull NestedScrollView nsvContent,
      @NonNull RadioButton rbCodeNotMatch, @NonNull RadioButton rbNotProvideCode,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvArriveTypeTitle,
      @NonNull TextView contactCustomerSubtitle, @NonNull TextView tvContactCustomerTitle,
      @NonNull TextView tvErrorReasonTitle, @NonNull TextView tvFinalArriveType,
      @NonNull TextView tvNotProvideContent, @NonNull TextView tvPutDoorReUpload,
      @NonNull TextView putDoorTakePhotoContent, @NonNull TextView tvReUpload,
      @NonNull TextView tvSubmit, @NonNull View radioView) {
    this.rootView = rootView;
    this.contactCustomerLayout = contactCustomerLayout;
    this.finalArriveTypeLayout = finalArriveTypeLayout;
    this.clPutDoorInfo = clPutDoorInfo;
    this.bottomButtonLayout = bottomButtonLayout;
    this.ivCallCustomer = ivCallCustomer;
    this.ivContactCustomer = ivContactCustomer;
    this.ivOrderPhoto = ivOrderPhoto;
    this.ivPutDoorPhoto = ivPutDoorPhoto;
    this.llCodeNotMatch = llCodeNotMatch;
    this.nsvContent = nsvContent;
    this.rbCodeNotMatch = rbCodeNotMatch;
    this.rbNotProvideCode = rbNotProvideCode;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvArriveTypeTitle = tvArriveTypeTitle;
    this.contactCustomerSubtitle = contactCustomerSubtitle;
    this.tvContactCustomerTitle = tvContactCustomerTitle;
    this.tvErrorReasonTitle = tvErrorReasonTitle;
    this.tvFinalArriveType = tvFinalArriveType;
    this.tvNotProvideContent = tvNotProvideContent;
    this.tvPutDoorReUpload = tvPutDoorReUpload;
    this.putDoorTakePhotoContent = putDoorTakePhotoContent;
    this.tvReUpload = tvReUpload;
    this.tvSubmit = tvSubmit;
    this.radioView = radioView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one step. If attachToParent is true, parent must be
   * non-null, because parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityUnableVerifyMealCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout's own root rather than parent, which
    // bind needs; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(LayoutIds.activity_unable_verify_meal_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only once the root has already been
    // attached to parent.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which returns null when no view has that id.
   * The generic result is cast to the declared local type, so a view of the wrong class at a right
   * id throws ClassCastException here rather than returning null.
   */
  @NonNull
  public static ActivityUnableVerifyMealCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, skipping
    // the constructor. Lookups stop at the first miss. For example, if iv_order_photo is absent,
    // id already equals ViewIds.iv_order_photo when the break happens, the seven views after it
    // are never looked up, and the thrown message names iv_order_photo.
    missingId: {
      id = ViewIds.cl_contact_customer;
      ConstraintLayout contactCustomerLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactCustomerLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_final_arrive_type;
      ConstraintLayout finalArriveTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (finalArriveTypeLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_put_door_info;
      ConstraintLayout clPutDoorInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPutDoorInfo == null) {
        break missingId;
      }

      id = ViewIds.fl_bottom_btn;
      FrameLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = ViewIds.iv_call_customer;
      ImageView ivCallCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCallCustomer == null) {
        break missingId;
      }

      id = ViewIds.iv_contact_customer;
      ImageView ivContactCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivContactCustomer == null) {
        break missingId;
      }

      id = ViewIds.iv_order_photo;
      ImageView ivOrderPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderPhoto == null) {
        break missingId;
      }

      id = ViewIds.iv_put_door_photo;
      ImageView ivPutDoorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPutDoorPhoto == null) {
        break missingId;
      }

      id = ViewIds.ll_code_not_match;
      LinearLayout llCodeNotMatch = ViewBindings.findChildViewById(rootView, id);
      if (llCodeNotMatch == null) {
        break missingId;
      }

      id = ViewIds.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = ViewIds.rb_code_not_match;
      RadioButton rbCodeNotMatch = ViewBindings.findChildViewById(rootView, id);
      if (rbCodeNotMatch == null) {
        break missingId;
      }

      id = ViewIds.rb_not_provide_code;
      RadioButton rbNotProvideCode = ViewBindings.findChildViewById(rootView, id);
      if (rbNotProvideCode == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.tv_arrive_type_title;
      TextView tvArriveTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveTypeTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_contact_customer_subtitle;
      TextView contactCustomerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (contactCustomerSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tv_contact_customer_title;
      TextView tvContactCustomerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCustomerTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_error_reason_title;
      TextView tvErrorReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorReasonTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_final_arrive_type;
      TextView tvFinalArriveType = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalArriveType == null) {
        break missingId;
      }

      id = ViewIds.tv_not_provide_content;
      TextView tvNotProvideContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotProvideContent == null) {
        break missingId;
      }

      id = ViewIds.tv_put_door_re_upload;
      TextView tvPutDoorReUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvPutDoorReUpload == null) {
        break missingId;
      }

      id = ViewIds.tv_put_door_take_photo_content;
      TextView putDoorTakePhotoContent = ViewBindings.findChildViewById(rootView, id);
      if (putDoorTakePhotoContent == null) {
        break missingId;
      }

      id = ViewIds.tv_re_upload;
      TextView tvReUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvReUpload == null) {
        break missingId;
      }

      id = ViewIds.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = ViewIds.v_radio;
      View radioView = ViewBindings.findChildViewById(rootView, id);
      if (radioView == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout; any other root
      // type throws ClassCastException even when every child was found.
      return new ActivityUnableVerifyMealCodeBinding((ConstraintLayout) rootView,
          contactCustomerLayout, finalArriveTypeLayout, clPutDoorInfo, bottomButtonLayout,
          ivCallCustomer, ivContactCustomer, ivOrderPhoto, ivPutDoorPhoto,
          llCodeNotMatch, nsvContent, rbCodeNotMatch, rbNotProvideCode, toolbarExtMainView,
          tvArriveTypeTitle, contactCustomerSubtitle, tvContactCustomerTitle, tvErrorReasonTitle,
          tvFinalArriveType, tvNotProvideContent, tvPutDoorReUpload, putDoorTakePhotoContent,
          tvReUpload, tvSubmit, radioView);
    }
    // Reached only through a break, so id holds the resource id of the view that was not found.
    // getResourceName turns it into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers never receive a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
