/*
 * Binds the fourteen child views of a layout with an order-photo ImageView, a message EditText,
 * three ConstraintLayout sections, eight TextViews and a toolbar. inflate creates the layout from
 * its resource and passes the root to bind. bind looks up every child by ID and stops at the first
 * absent one, throwing a NullPointerException that names it. Otherwise it passes all fourteen
 * views to the private constructor. The lookup order and the constructor's parameter order differ,
 * so the argument list in bind is what pairs each ID with its field.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ActivityDeliveryUserTakePhotoBinding implements ViewBinding {
  /**
   * The layout root, distinct from the three ConstraintLayout child fields below; exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the cl_bottom_btn ID.
   */
  @NonNull
  public final ConstraintLayout bottomButtonLayout;

  @NonNull
  public final ConstraintLayout messageToCustomerLayout;

  @NonNull
  public final ConstraintLayout takePhotoLayout;

  @NonNull
  public final EditText etMessageToCustomer;

  @NonNull
  public final ImageView ivOrderPhoto;

  @NonNull
  public final TextView arrivedToCustomerText;

  @NonNull
  public final TextView completeOrderText;

  @NonNull
  public final TextView tvMessageToCustomerTitle;

  @NonNull
  public final TextView photoExampleText;

  @NonNull
  public final TextView tvReUpload;

  @NonNull
  public final TextView takePhotoDescText;

  @NonNull
  public final TextView takePhotoTitleFlagText;

  @NonNull
  public final TextView tvTakePhotoTitle;

  @NonNull
  public final ToolbarExt toolbarExt;

  /**
   * Takes takePhotoTitleFlagText before tvTakePhotoTitle, the reverse of the order bind looks them
   * up in.
   */
  private ActivityDeliveryUserTakePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomButtonLayout,
      @NonNull ConstraintLayout messageToCustomerLayout, @NonNull ConstraintLayout takePhotoLayout,
      @NonNull EditText etMessageToCustomer, @NonNull ImageView ivOrderPhoto,
      @NonNull TextView arrivedToCustomerText, @NonNull TextView completeOrderText,
      @NonNull TextView tvMessageToCustomerTitle, @NonNull TextView photoExampleText,
      @NonNull TextView tvReUpload, @NonNull TextView takePhotoDescText,
      @NonNull TextView takePhotoTitleFlagText, @NonNull TextView tvTakePhotoTitle,
      @NonNull ToolbarExt toolbarExt) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.messageToCustomerLayout = messageToCustomerLayout;
    this.takePhotoLayout = takePhotoLayout;
    this.etMessageToCustomer = etMessageToCustomer;
    this.ivOrderPhoto = ivOrderPhoto;
    this.arrivedToCustomerText = arrivedToCustomerText;
    this.completeOrderText = completeOrderText;
    this.tvMessageToCustomerTitle = tvMessageToCustomerTitle;
    this.photoExampleText = photoExampleText;
    this.tvReUpload = tvReUpload;
    this.takePhotoDescText = takePhotoDescText;
    this.takePhotoTitleFlagText = takePhotoTitleFlagText;
    this.tvTakePhotoTitle = tvTakePhotoTitle;
    this.toolbarExt = toolbarExt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryUserTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root rather than parent, so bind gets
    // the view it expects.
    View root = inflater.inflate(LayoutIds.activity_delivery_user_take_photo, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryUserTakePhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves the failing ID in id. A complete pass
    // returns from inside the block and skips the throw.
    missingId: {
      // The cl_ IDs are checked first. If cl_take_photo and tv_re_upload are both absent, the
      // exception names cl_take_photo.
      id = ViewIds.cl_bottom_btn;
      ConstraintLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_message_to_customer;
      ConstraintLayout messageToCustomerLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageToCustomerLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_take_photo;
      ConstraintLayout takePhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoLayout == null) {
        break missingId;
      }

      id = ViewIds.et_message_to_customer;
      EditText etMessageToCustomer = ViewBindings.findChildViewById(rootView, id);
      if (etMessageToCustomer == null) {
        break missingId;
      }

      id = ViewIds.iv_order_photo;
      ImageView ivOrderPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderPhoto == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExt == null) {
        break missingId;
      }

      id = ViewIds.tv_arrived_to_customer;
      TextView arrivedToCustomerText = ViewBindings.findChildViewById(rootView, id);
      if (arrivedToCustomerText == null) {
        break missingId;
      }

      id = ViewIds.tv_complete_order;
      TextView completeOrderText = ViewBindings.findChildViewById(rootView, id);
      if (completeOrderText == null) {
        break missingId;
      }

      id = ViewIds.tv_message_to_customer_title;
      TextView tvMessageToCustomerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageToCustomerTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_photo_example;
      TextView photoExampleText = ViewBindings.findChildViewById(rootView, id);
      if (photoExampleText == null) {
        break missingId;
      }

      id = ViewIds.tv_re_upload;
      TextView tvReUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvReUpload == null) {
        break missingId;
      }

      id = ViewIds.tv_take_photo_desc;
      TextView takePhotoDescText = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoDescText == null) {
        break missingId;
      }

      // Looked up before the flag text, but the constructor takes the flag first. Both are
      // TextViews, so the two arguments must stay in constructor order.
      id = ViewIds.tv_take_photo_title;
      TextView tvTakePhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhotoTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_take_photo_title_flag;
      TextView takePhotoTitleFlagText = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoTitleFlagText == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root, otherwise ClassCastException.
      // takePhotoTitleFlagText is passed before tvTakePhotoTitle to match the constructor;
      // swapping them would compile and store each view in the other's field.
      return new ActivityDeliveryUserTakePhotoBinding((ConstraintLayout) rootView,
          bottomButtonLayout, messageToCustomerLayout, takePhotoLayout, etMessageToCustomer, ivOrderPhoto,
          arrivedToCustomerText, completeOrderText, tvMessageToCustomerTitle, photoExampleText,
          tvReUpload, takePhotoDescText, takePhotoTitleFlagText, tvTakePhotoTitle, toolbarExt);
    }
    // Converts the ID that failed to its package:type/entry name so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
