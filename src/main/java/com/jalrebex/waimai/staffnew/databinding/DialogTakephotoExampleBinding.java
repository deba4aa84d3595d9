/*
 * Binds the dialog_takephoto_example layout to typed fields, so callers reach its child views
 * without repeated lookups. inflate creates the view tree without attaching it, attaches it to
 * parent on request, and hands the root to bind. bind finds each child by id in a fixed order and
 * builds the binding only once every lookup succeeds. The first missing id becomes the message of
 * a NullPointerException. The root must be a ConstraintLayout, and that same object is stored as
 * both rootView and contentLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class DialogTakephotoExampleBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind fills it with the very view it searched, so it is the same
   * object as contentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivErrorPhoto;

  @NonNull
  public final ImageView ivErrorPhotoFlag;

  @NonNull
  public final ImageView ivRightPhoto;

  @NonNull
  public final ImageView ivRightPhotoFlag;

  @NonNull
  public final TextView tvPhotoVsFlag;

  @NonNull
  public final TextView tvPositiveText;

  @NonNull
  public final TextView tvTakePhotoStandard;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked each child argument for
   * null.
   */
  private DialogTakephotoExampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPhoto, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView ivErrorPhoto, @NonNull ImageView ivErrorPhotoFlag,
      @NonNull ImageView ivRightPhoto, @NonNull ImageView ivRightPhotoFlag,
      @NonNull TextView tvPhotoVsFlag, @NonNull TextView tvPositiveText,
      @NonNull TextView tvTakePhotoStandard, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clPhoto = clPhoto;
    this.contentLayout = contentLayout;
    this.ivErrorPhoto = ivErrorPhoto;
    this.ivErrorPhotoFlag = ivErrorPhotoFlag;
    this.ivRightPhoto = ivRightPhoto;
    this.ivRightPhotoFlag = ivRightPhotoFlag;
    this.tvPhotoVsFlag = tvPhotoVsFlag;
    this.tvPositiveText = tvPositiveText;
    this.tvTakePhotoStandard = tvTakePhotoStandard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   * The inflater still receives parent with attach set to false, so the root gets layout params
   * suited to parent while this method does the attaching itself.
   */
  @NonNull
  public static DialogTakephotoExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.dialog_takephoto_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before its lookup, so a break out of missingId leaves id on the view that
   * was not found. For example, if both cl_photo and tv_title are absent, the first step breaks
   * and the message names cl_photo only.
   */
  @NonNull
  public static DialogTakephotoExampleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.cl_photo;
      ConstraintLayout clPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clPhoto == null) {
        break missingId;
      }

      // The root view itself doubles as the content layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The root cast above has already run, so a root of another type fails with
      // ClassCastException before any image lookup.
      id = ViewIds.iv_error_photo;
      ImageView ivErrorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorPhoto == null) {
        break missingId;
      }

      id = ViewIds.iv_error_photo_flag;
      ImageView ivErrorPhotoFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorPhotoFlag == null) {
        break missingId;
      }

      id = ViewIds.iv_right_photo;
      ImageView ivRightPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivRightPhoto == null) {
        break missingId;
      }

      id = ViewIds.iv_right_photo_flag;
      ImageView ivRightPhotoFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivRightPhotoFlag == null) {
        break missingId;
      }

      id = ViewIds.tv_photo_vs_flag;
      TextView tvPhotoVsFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoVsFlag == null) {
        break missingId;
      }

      id = ViewIds.tv_positive_text;
      TextView tvPositiveText = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveText == null) {
        break missingId;
      }

      id = ViewIds.tv_take_photo_standard;
      TextView tvTakePhotoStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhotoStandard == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. rootView is cast again here and is
      // the same object as contentLayout.
      return new DialogTakephotoExampleBinding((ConstraintLayout) rootView, clPhoto, contentLayout,
          ivErrorPhoto, ivErrorPhotoFlag, ivRightPhoto, ivRightPhotoFlag, tvPhotoVsFlag,
          tvPositiveText, tvTakePhotoStandard, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
