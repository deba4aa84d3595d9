/*
 * Binds the views of the activity_person_center layout to typed fields, so callers reach them
 * without their own ID lookups. inflate builds the view tree from that layout, optionally attaches
 * it to a parent, and hands the root to bind. bind looks up each required child by ID in a fixed
 * order and passes them to the private constructor only when all are found. An absent child stops
 * binding with a NullPointerException that names the missing ID, so a returned instance has every
 * field set to a non-null view.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.jalrebex.waimai.staffnew.widget.view.CommonTitleDescLayout;
import com.jalrebex.waimai.staffnew.widget.view.StarBar;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Use the {@link ActivityPersonCenterBinding#inflate} static method to create an instance of
 * this class.
 */
public final class ActivityPersonCenterBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and exposed through getRoot, which returns it as a
   * LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child views found by bind; each public field is final and set once in the constructor, and
   * bind builds an instance only after every lookup has returned a non-null view.
   */
  @NonNull
  public final ConstraintLayout clUserPic;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivUserPic;

  @NonNull
  public final ImageView ivVehicleType;

  /**
   * Seven fields share the project's CommonTitleDescLayout type, each bound to its own layout_* ID
   * in the order bind checks them.
   */
  @NonNull
  public final CommonTitleDescLayout layoutCancelAccount;

  @NonNull
  public final CommonTitleDescLayout layoutContactInfo;

  @NonNull
  public final CommonTitleDescLayout layoutPaymentInfo;

  @NonNull
  public final CommonTitleDescLayout layoutUserAuthentication;

  @NonNull
  public final CommonTitleDescLayout layoutUserContract;

  @NonNull
  public final CommonTitleDescLayout layoutUserEmail;

  @NonNull
  public final CommonTitleDescLayout layoutUserPhone;

  @NonNull
  public final RelativeLayout rlIdCertification;

  @NonNull
  public final RelativeLayout rlSafetyTrainingCertificate;

  @NonNull
  public final RelativeLayout rlVehicleType;

  /**
   * Declared as the project's StarBar class, so the view at star_bar must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StarBar starBar;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvCertifiedStatus;

  @NonNull
  public final TextView tvIdCertification;

  @NonNull
  public final TextView tvSafetyTrainingCertificate;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVehicleTypeText;

  /**
   * Typed as plain View, so any view class at v_certificate_group_line satisfies the lookup.
   */
  @NonNull
  public final View vCertificateGroupLine;

  /**
   * Private, so instances come only from bind, where every argument has already passed its null
   * check. Many parameters share a type, so a swapped pair would still compile; the order must
   * match the call at the end of bind.
   */
  private ActivityPersonCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clUserPic, @NonNull ImageView ivFile, @NonNull ImageView ivUserPic,
      @NonNull ImageView ivVehicleType, @NonNull CommonTitleDescLayout layoutCancelAccount,
      @NonNull CommonTitleDescLayout layoutContactInfo,
      @NonNull CommonTitleDescLayout layoutPaymentInfo,
      @NonNull CommonTitleDescLayout layoutUserAuthentication,
      @NonNull CommonTitleDescLayout layoutUserContract,
      @NonNull CommonTitleDescLayout layoutUserEmail,
      @NonNull CommonTitleDescLayout layoutUserPhone, @NonNull RelativeLayout rlIdCertification,
      @NonNull RelativeLayout rlSafetyTrainingCertificate,
      @NonNull RelativeLayout rlVehicleType, @NonNull StarBar starBar,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvCertifiedStatus,
      @NonNull TextView tvIdCertification, @NonNull TextView tvSafetyTrainingCertificate,
      @NonNull TextView tvUserName, @NonNull TextView tvVehicleTypeText,
      @NonNull View vCertificateGroupLine) {
    this.rootView = rootView;
    this.clUserPic = clUserPic;
    this.ivFile = ivFile;
    this.ivUserPic = ivUserPic;
    this.ivVehicleType = ivVehicleType;
    this.layoutCancelAccount = layoutCancelAccount;
    this.layoutContactInfo = layoutContactInfo;
    this.layoutPaymentInfo = layoutPaymentInfo;
    this.layoutUserAuthentication = layoutUserAuthentication;
    this.layoutUserContract = layoutUserContract;
    this.layoutUserEmail = layoutUserEmail;
    this.layoutUserPhone = layoutUserPhone;
    this.rlIdCertification = rlIdCertification;
    this.rlSafetyTrainingCertificate = rlSafetyTrainingCertificate;
    this.rlVehicleType = rlVehicleType;
    this.starBar = starBar;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvCertifiedStatus = tvCertifiedStatus;
    this.tvIdCertification = tvIdCertification;
    this.tvSafetyTrainingCertificate = tvSafetyTrainingCertificate;
    this.tvUserName = tvUserName;
    this.tvVehicleTypeText = tvVehicleTypeText;
    this.vCertificateGroupLine = vCertificateGroupLine;
  }

  /**
   * Covariant override of ViewBinding.getRoot, letting callers use LinearLayout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one call; when attachToParent is true, parent must be
   * non-null, because it is then dereferenced to add the root.
   */
  @NonNull
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // parent; parent is still passed so the root's layout params can be generated for that parent
    // type.
    View root = inflater.inflate(LayoutIds.activity_person_center, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned root the inflated view; bind then runs on it
      // whether or not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree, either from inflate or from a view the caller
   * got elsewhere; rootView must be a LinearLayout, or the cast in the final constructor call
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityPersonCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id always holds the ID just looked up, so a break leaves it naming the view that was not
    // found. For example, if every lookup succeeds up to tv_user_name and that one returns null,
    // control jumps past the return with id equal to ViewIds.tv_user_name, and the views already
    // found are dropped.
    missingId: {
      id = ViewIds.cl_user_pic;
      // Each result type is inferred from the local variable; a view of an incompatible class at
      // that ID throws ClassCastException here instead of being reported as missing.
      ConstraintLayout clUserPic = ViewBindings.findChildViewById(rootView, id);
      if (clUserPic == null) {
        break missingId;
      }

      id = ViewIds.iv_file;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = ViewIds.iv_user_pic;
      ImageView ivUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = ViewIds.iv_vehicle_type;
      ImageView ivVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleType == null) {
        break missingId;
      }

      id = ViewIds.layout_cancel_account;
      CommonTitleDescLayout layoutCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelAccount == null) {
        break missingId;
      }

      id = ViewIds.layout_contact_info;
      CommonTitleDescLayout layoutContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactInfo == null) {
        break missingId;
      }

      id = ViewIds.layout_payment_info;
      CommonTitleDescLayout layoutPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentInfo == null) {
        break missingId;
      }

      id = ViewIds.layout_user_authentication;
      CommonTitleDescLayout layoutUserAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserAuthentication == null) {
        break missingId;
      }

      id = ViewIds.layout_user_contract;
      CommonTitleDescLayout layoutUserContract = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserContract == null) {
        break missingId;
      }

      id = ViewIds.layout_user_email;
      CommonTitleDescLayout layoutUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserEmail == null) {
        break missingId;
      }

      id = ViewIds.layout_user_phone;
      CommonTitleDescLayout layoutUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserPhone == null) {
        break missingId;
      }

      id = ViewIds.rl_id_certification;
      RelativeLayout rlIdCertification = ViewBindings.findChildViewById(rootView, id);
      if (rlIdCertification == null) {
        break missingId;
      }

      id = ViewIds.rl_safety_training_certificate;
      RelativeLayout rlSafetyTrainingCertificate = ViewBindings.findChildViewById(rootView, id);
      if (rlSafetyTrainingCertificate == null) {
        break missingId;
      }

      id = ViewIds.rl_vehicle_type;
      RelativeLayout rlVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (rlVehicleType == null) {
        break missingId;
      }

      id = ViewIds.star_bar;
      StarBar starBar = ViewBindings.findChildViewById(rootView, id);
      if (starBar == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.tv_certified_status;
      TextView tvCertifiedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCertifiedStatus == null) {
        break missingId;
      }

      id = ViewIds.tv_id_certification;
      TextView tvIdCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCertification == null) {
        break missingId;
      }

      id = ViewIds.tv_safety_training_certificate;
      TextView tvSafetyTrainingCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvSafetyTrainingCertificate == null) {
        break missingId;
      }

      id = ViewIds.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = ViewIds.tv_vehicle_type_text;
      TextView tvVehicleTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTypeText == null) {
        break missingId;
      }

      id = ViewIds.v_certificate_group_line;
      View vCertificateGroupLine = ViewBindings.findChildViewById(rootView, id);
      if (vCertificateGroupLine == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the cast ties this binding to a root that is a
      // LinearLayout.
      return new ActivityPersonCenterBinding((LinearLayout) rootView, clUserPic, ivFile, ivUserPic,
          ivVehicleType, layoutCancelAccount, layoutContactInfo, layoutPaymentInfo,
          layoutUserAuthentication, layoutUserContract, layoutUserEmail, layoutUserPhone,
          rlIdCertification, rlSafetyTrainingCertificate, rlVehicleType, starBar,
          toolbarExtMainView, tvCertifiedStatus, tvIdCertification, tvSafetyTrainingCertificate,
          tvUserName, tvVehicleTypeText, vCertificateGroupLine);
    }
    // Turns the numeric ID into its resource name, in the package:type/entry form Resources uses,
    // so the message is readable; this line is reached only through a break out of the labeled
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for an absent view, whichever lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
