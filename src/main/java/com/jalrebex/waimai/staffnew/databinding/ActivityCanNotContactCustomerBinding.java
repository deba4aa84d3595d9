/*
 * Binds the layout LayoutIds.activity_can_not_contact_customer into one object holding its root
 * and twenty-seven child view fields. inflate builds the view tree, and bind walks it, resolving
 * each child by id in a fixed order and stopping at the first absent one with a
 * NullPointerException that names it. When every lookup succeeds, bind passes the views to the
 * private constructor, whose parameter order differs from the lookup order. The fields are final
 * and fixed for the binding's lifetime. They hold ConstraintLayout sections, a Group, a
 * FrameLayout, image and text views, an EditText, a RecyclerView and a toolbar.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ActivityCanNotContactCustomerBinding implements ViewBinding {
  /**
   * The inflated top-level view; getRoot returns it, and bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility and elevation to the views it
   * references by id, so toggling this field shows or hides those views together rather than a
   * container.
   */
  @NonNull
  public final Group grpCountDown;

  /**
   * Like the next four ConstraintLayout fields, this is a nested section found below the root,
   * distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout clContactCustomer;

  @NonNull
  public final ConstraintLayout clDriverCommitOrder;

  @NonNull
  public final ConstraintLayout clMessageToCustomer;

  @NonNull
  public final ConstraintLayout clReviewProgress;

  @NonNull
  public final ConstraintLayout clTakePhoto;

  /**
   * Comes from id tv_complete_order; the field drops the tv prefix that most other text views here
   * keep.
   */
  @NonNull
  public final TextView completeOrder;

  /**
   * Comes from id tv_count_down_colon; like completeOrder, its field name has no tv prefix.
   */
  @NonNull
  public final TextView countDownColon;

  @NonNull
  public final TextView tvCountDownMin;

  @NonNull
  public final TextView tvCountDownSecond;

  @NonNull
  public final FrameLayout flBottomBtn;

  @NonNull
  public final ImageView ivContactCustomer;

  @NonNull
  public final ImageView ivOrderPhoto;

  @NonNull
  public final EditText etMessageToCustomer;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager; a RecyclerView shows
   * no items until both are set.
   */
  @NonNull
  public final RecyclerView rvReviewProgress;

  /**
   * Resolved from id toolbar_ext_main_view, the same id the other bindings in this package use for
   * their toolbar.
   */
  @NonNull
  public final ToolbarExt toolbar;

  @NonNull
  public final TextView tvContactCustomerDesc;

  @NonNull
  public final TextView tvContactCustomerFlag;

  @NonNull
  public final TextView tvContactCustomerTitle;

  @NonNull
  public final TextView tvMessageToCustomerTitle;

  @NonNull
  public final TextView tvPhotoExample;

  @NonNull
  public final TextView tvReUpload;

  @NonNull
  public final TextView tvTakePhotoDesc;

  @NonNull
  public final TextView tvTakePhotoFlag;

  @NonNull
  public final TextView tvTakePhotoTitle;

  @NonNull
  public final TextView tvToTheTimeLabel;

  @NonNull
  public final TextView tvUnableToPlace;

  /**
   * Private, so only bind creates instances. Arguments arrive in field order, not in bind's
   * alphabetical lookup order, so adding a view means updating the field, this parameter list, the
   * assignment and the call in bind together.
   */
  private ActivityCanNotContactCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group grpCountDown, @NonNull ConstraintLayout clContactCustomer,
      @NonNull ConstraintLayout clDriverCommitOrder, @NonNull ConstraintLayout clMessageToCustomer,
      @NonNull ConstraintLayout clReviewProgress, @NonNull ConstraintLayout clTakePhoto,
      @NonNull TextView completeOrder, @NonNull TextView countDownColon,
      @NonNull TextView tvCountDownMin, @NonNull TextView tvCountDownSecond,
      @NonNull FrameLayout flBottomBtn, @NonNull ImageView ivContactCustomer,
      @NonNull ImageView ivOrderPhoto, @NonNull EditText etMessageToCustomer,
      @NonNull RecyclerView rvReviewProgress, @NonNull ToolbarExt toolbar,
      @NonNull TextView tvContactCustomerDesc, @NonNull TextView tvContactCustomerFlag,
      @NonNull TextView tvContactCustomerTitle, @NonNull TextView tvMessageToCustomerTitle,
      @NonNull TextView tvPhotoExample, @NonNull TextView tvReUpload,
      @NonNull TextView tvTakePhotoDesc, @NonNull TextView tvTakePhotoFlag,
      @NonNull TextView tvTakePhotoTitle, @NonNull TextView tvToTheTimeLabel,
      @NonNull TextView tvUnableToPlace) {
    // Plain one-to-one copies; nothing is checked here, since bind has already rejected every
    // null.
    this.rootView = rootView;
    this.grpCountDown = grpCountDown;
    this.clContactCustomer = clContactCustomer;
    this.clDriverCommitOrder = clDriverCommitOrder;
    this.clMessageToCustomer = clMessageToCustomer;
    this.clReviewProgress = clReviewProgress;
    this.clTakePhoto = clTakePhoto;
    this.completeOrder = completeOrder;
    this.countDownColon = countDownColon;
    this.tvCountDownMin = tvCountDownMin;
    this.tvCountDownSecond = tvCountDownSecond;
    this.flBottomBtn = flBottomBtn;
    this.ivContactCustomer = ivContactCustomer;
    this.ivOrderPhoto = ivOrderPhoto;
    this.etMessageToCustomer = etMessageToCustomer;
    this.rvReviewProgress = rvReviewProgress;
    this.toolbar = toolbar;
    this.tvContactCustomerDesc = tvContactCustomerDesc;
    this.tvContactCustomerFlag = tvContactCustomerFlag;
    this.tvContactCustomerTitle = tvContactCustomerTitle;
    this.tvMessageToCustomerTitle = tvMessageToCustomerTitle;
    this.tvPhotoExample = tvPhotoExample;
    this.tvReUpload = tvReUpload;
    this.tvTakePhotoDesc = tvTakePhotoDesc;
    this.tvTakePhotoFlag = tvTakePhotoFlag;
    this.tvTakePhotoTitle = tvTakePhotoTitle;
    this.tvToTheTimeLabel = tvToTheTimeLabel;
    this.tvUnableToPlace = tvUnableToPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflated with attachToRoot false and added to the parent by hand, so the returned view is this
   * layout's root rather than the parent, which bind needs for its ConstraintLayout cast and child
   * lookups.
   */
  @NonNull
  public static ActivityCanNotContactCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_can_not_contact_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree inflated elsewhere as well as on the one from inflate; it never inflates
   * anything itself.
   */
  @NonNull
  public static ActivityCanNotContactCustomerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break out of this labeled block leaves id holding the
    // first missing view's id. For example, with grp_count_down absent, the five cl_ lookups,
    // et_message_to_customer and fl_bottom_btn succeed, then the break at grp_count_down makes the
    // error name it.
    missingId: {
      id = ViewIds.cl_contact_customer;
      ConstraintLayout clContactCustomer = ViewBindings.findChildViewById(rootView, id);
      if (clContactCustomer == null) {
        break missingId;
      }

      id = ViewIds.cl_driver_commit_order;
      ConstraintLayout clDriverCommitOrder = ViewBindings.findChildViewById(rootView, id);
      if (clDriverCommitOrder == null) {
        break missingId;
      }

      id = ViewIds.cl_message_to_customer;
      ConstraintLayout clMessageToCustomer = ViewBindings.findChildViewById(rootView, id);
      if (clMessageToCustomer == null) {
        break missingId;
      }

      id = ViewIds.cl_review_progress;
      ConstraintLayout clReviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (clReviewProgress == null) {
        break missingId;
      }

      id = ViewIds.cl_take_photo;
      ConstraintLayout clTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (clTakePhoto == null) {
        break missingId;
      }

      id = ViewIds.et_message_to_customer;
      EditText etMessageToCustomer = ViewBindings.findChildViewById(rootView, id);
      if (etMessageToCustomer == null) {
        break missingId;
      }

      id = ViewIds.fl_bottom_btn;
      FrameLayout flBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (flBottomBtn == null) {
        break missingId;
      }

      id = ViewIds.grp_count_down;
      // Found like any other view although a Group draws nothing; it still has an id and sits in
      // the hierarchy, so the same lookup applies.
      Group grpCountDown = ViewBindings.findChildViewById(rootView, id);
      if (grpCountDown == null) {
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

      id = ViewIds.rv_review_progress;
      RecyclerView rvReviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewProgress == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_complete_order;
      TextView completeOrder = ViewBindings.findChildViewById(rootView, id);
      if (completeOrder == null) {
        break missingId;
      }

      id = ViewIds.tv_contact_customer_desc;
      TextView tvContactCustomerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCustomerDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_contact_customer_flag;
      TextView tvContactCustomerFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCustomerFlag == null) {
        break missingId;
      }

      id = ViewIds.tv_contact_customer_title;
      TextView tvContactCustomerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCustomerTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_count_down_colon;
      TextView countDownColon = ViewBindings.findChildViewById(rootView, id);
      if (countDownColon == null) {
        break missingId;
      }

      id = ViewIds.tv_count_down_min;
      TextView tvCountDownMin = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownMin == null) {
        break missingId;
      }

      id = ViewIds.tv_count_down_second;
      TextView tvCountDownSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownSecond == null) {
        break missingId;
      }

      id = ViewIds.tv_message_to_customer_title;
      TextView tvMessageToCustomerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageToCustomerTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_photo_example;
      TextView tvPhotoExample = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoExample == null) {
        break missingId;
      }

      id = ViewIds.tv_re_upload;
      TextView tvReUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvReUpload == null) {
        break missingId;
      }

      id = ViewIds.tv_take_photo_desc;
      TextView tvTakePhotoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhotoDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_take_photo_flag;
      TextView tvTakePhotoFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhotoFlag == null) {
        break missingId;
      }

      id = ViewIds.tv_take_photo_title;
      TextView tvTakePhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhotoTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_to_the_time_label;
      TextView tvToTheTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvToTheTimeLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_unable_to_place;
      TextView tvUnableToPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvUnableToPlace == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found a view; the root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new ActivityCanNotContactCustomerBinding((ConstraintLayout) rootView, grpCountDown,
          clContactCustomer, clDriverCommitOrder, clMessageToCustomer, clReviewProgress,
          clTakePhoto, completeOrder, countDownColon, tvCountDownMin, tvCountDownSecond, flBottomBtn,
          ivContactCustomer, ivOrderPhoto, etMessageToCustomer, rvReviewProgress, toolbar,
          tvContactCustomerDesc, tvContactCustomerFlag, tvContactCustomerTitle,
          tvMessageToCustomerTitle, tvPhotoExample, tvReUpload, tvTakePhotoDesc, tvTakePhotoFlag,
          tvTakePhotoTitle, tvToTheTimeLabel, tvUnableToPlace);
    }
    // Turns the integer id left by the failed step into its full resource name, such as the
    // package-qualified grp_count_down entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never hold a binding
    // with an absent required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
