/*
 * Binds the inaccurate positioning layout, which holds a toolbar, an order photo image, a bottom
 * button container and five text views for the certificate title and subtitle, the photo example,
 * re-upload and submit. inflate produces the root without attaching it, adds it to the parent only
 * when asked, and passes it to bind. bind resolves each child by ID in declaration order and stops
 * at the first one absent, throwing a NullPointerException that names it. A successful pass fills
 * every final field, so holders never see a null view.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityInaccuratePositioningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so a layout lacking it fails before any other view is checked.
   */
  @NonNull
  public final FrameLayout flBottomBtn;

  @NonNull
  public final ImageView ivOrderPhoto;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvCertificateSubtitle;

  @NonNull
  public final TextView tvCertificateTitle;

  @NonNull
  public final TextView tvPhotoExample;

  @NonNull
  public final TextView tvReUpload;

  @NonNull
  public final TextView tvSubmit;

  private ActivityInaccuratePositioningBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBottomBtn, @NonNull ImageView ivOrderPhoto,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvCertificateSubtitle,
      @NonNull TextView tvCertificateTitle, @NonNull TextView tvPhotoExample,
      @NonNull TextView tvReUpload, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.flBottomBtn = flBottomBtn;
    this.ivOrderPhoto = ivOrderPhoto;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvCertificateSubtitle = tvCertificateSubtitle;
    this.tvCertificateTitle = tvCertificateTitle;
    this.tvPhotoExample = tvPhotoExample;
    this.tvReUpload = tvReUpload;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInaccuratePositioningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment, if any, happens through addView, so
    // bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(LayoutIds.activity_inaccurate_positioning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInaccuratePositioningBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report its name.
    int id;
    // Eight lookups share this block; any null breaks straight to the error path with id naming
    // that view.
    missingId: {
      id = ViewIds.fl_bottom_btn;
      FrameLayout flBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (flBottomBtn == null) {
        break missingId;
      }

      id = ViewIds.iv_order_photo;
      ImageView ivOrderPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderPhoto == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.tv_certificate_subtitle;
      TextView tvCertificateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tv_certificate_title;
      TextView tvCertificateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateTitle == null) {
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

      // tv_submit is checked last, so it is reported missing only when every earlier view exists.
      id = ViewIds.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // after all lookups have passed.
      return new ActivityInaccuratePositioningBinding((ConstraintLayout) rootView, flBottomBtn,
          ivOrderPhoto, toolbarExtMainView, tvCertificateSubtitle, tvCertificateTitle,
          tvPhotoExample, tvReUpload, tvSubmit);
    }
    // Turns the integer ID into its full resource name for the message, so a missing tv_re_upload
    // is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
